/*
 * Shows one text label whose content comes from SlideshowViewModel: the fragment inflates its
 * layout, finds the label and observes the view model's text LiveData, so each new value replaces
 * the label text.
 */
package com.mg.subtitle.module.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.mg.yurao.R;

public class SlideshowFragment extends Fragment {

    private SlideshowViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
       // Scoped to this fragment's own store, so the view model survives configuration changes but
       // is not shared with the host activity.
       viewModel  = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory())
               .get(SlideshowViewModel.class);
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = root.findViewById(R.id.text_slideshow);
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the captured
        // TextView is never touched afterwards.
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }

}
