/*
 * A LinearLayout that inflates the start_tips_view layout through data binding and shows the given
 * tips text in its text view. The text is set once, at construction.
 */
package com.mg.subtitle.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.StartTipsViewBinding;

public class StartTipsView extends LinearLayout {

    private Context context;
    private StartTipsViewBinding binding;

    public StartTipsView(Context context, String tips) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout as a child of this LinearLayout, so the view
        // shows up without a separate addView call.
        binding = DataBindingUtil.inflate(inflater, R.layout.start_tips_view, this, true);
        binding.tipsTextView.setText(tips);
    }


}
