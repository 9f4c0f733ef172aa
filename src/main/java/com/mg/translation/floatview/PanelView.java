/*
 * Lists the engines from TranslateManager.getTranslateTypeList in a RecyclerView, coloured for
 * night or day mode, with the saved engine shown in blue. Tapping one saves its flag, tells
 * TranslateManager, posts the flag as a string on the TRANSLATE_TYPE_CHANGE_ACTION event, shows
 * its name as a tip and closes the panel.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.PrefsManager;
import com.mg.translation.R;
import com.mg.translation.TranslateManager;
import com.mg.translation.databinding.SpeedTypeItemViewBinding;
import com.mg.translation.databinding.SpeedTypeLayoutBinding;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.AppConstants;

import java.util.List;

/**
 * The panel that the menu opens: the translation engines to choose from. A choice is saved as the
 * "translate_type" preference and told to the listener by its name.
 */
public class PanelView extends LinearLayout {

    public interface PanelListener {
        void onTip(String text);

        void close();
    }

    public PanelView(Context context, boolean isNight, PanelListener listener) {
        super(context);
        SpeedTypeLayoutBinding binding = SpeedTypeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.contentRootView.setBackgroundColor(isNight ? Color.argb(240, 33, 33, 33) : Color.argb(240, 250, 250, 250));
        binding.titleTextView.setTextColor(isNight ? Color.WHITE : Color.BLACK);
        binding.titleTextView.setText(R.string.translation_setting_translation_title);
        binding.closeButton.setOnClickListener(v -> listener.close());
        // The engine list is read once, when the panel is built; the adapter never reloads it.
        List<TranslateTypeVO> types = TranslateManager.getInstance(context).getTranslateTypeList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<TypeHolder>() {
            @NonNull
            @Override
            public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TypeHolder(SpeedTypeItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
                TranslateTypeVO type = types.get(position);
                // The saved choice is read at every bind, defaulting to 2, so each bound row
                // reflects the current preference.
                int selected = PrefsManager.getInstance(context).getInt(AppConstants.TRANSLATE_TYPE_KEY, 2);
                holder.binding.textView.setText(type.getName());
                holder.binding.textView.setTextColor(type.getFlag() == selected ? Color.rgb(0x37, 0x90, 0xfa) : isNight ? Color.WHITE : Color.BLACK);
                holder.itemView.setOnClickListener(v -> {
                    // The preference is written before onTranslateTypeChanged and the event are
                    // sent, so anything that reads it from them finds the new flag; close comes
                    // last.
                    PrefsManager.getInstance(context).putInt(AppConstants.TRANSLATE_TYPE_KEY, type.getFlag());
                    TranslateManager.getInstance(context).onTranslateTypeChanged();
                    LiveEventBus.get(AppConstants.TRANSLATE_TYPE_CHANGE_ACTION, String.class).post(String.valueOf(type.getFlag()));
                    listener.onTip(type.getName());
                    listener.close();
                });
            }

            @Override
            public int getItemCount() {
                return types.size();
            }
        });
    }

    private static class TypeHolder extends RecyclerView.ViewHolder {
        final SpeedTypeItemViewBinding binding;

        TypeHolder(SpeedTypeItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
