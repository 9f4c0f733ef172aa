package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.translation.R;
import com.mg.translation.adapter.ResultAdapter;
import com.mg.translation.databinding.SpeedSettingViewBinding;
import com.mg.translation.databinding.SpeedStyleItemViewBinding;
import com.mg.translation.utils.AppConstants;

import java.util.function.IntConsumer;

/**
 * The overlay with the result window's style: hide the recognised text, hide the option bar, text
 * size, transparency, background and text colour. Each change is saved and posted under the
 * settings screen's event names, so the result windows shown restyle at once.
 */
public class SettingsPanel extends LinearLayout {
    /** The voice panel's option bar is hidden. */
    public static final String HIDE_OPTION_KEY = "SPEED_HIDE_OPTION_KEY";
    /** Background colour codes, as the settings screen lists them. */
    private static final int[] BACKGROUNDS = {0, 2, 1, 5, 4, 3};
    /** Text colour codes, as the settings screen lists them. */
    private static final int[] TEXT_COLORS = {0, 7, 6, 5, 4, 2};

    public interface Listener {
        void onDestroy();
    }

    private final SpeedSettingViewBinding binding;

    public SettingsPanel(Context context, Listener listener) {
        super(context);
        binding = SpeedSettingViewBinding.inflate(LayoutInflater.from(context), this, true);
        setBackgroundColor(Color.argb(240, 250, 250, 250));
        PrefsManager prefs = PrefsManager.getInstance(context);
        binding.closeButton.setOnClickListener(v -> listener.onDestroy());

        binding.speedSettingHideSourceSwitch.setChecked(prefs.getBoolean(ResultAdapter.HIDE_SOURCE_KEY, false));
        binding.speedSettingHideSourceSwitch.setOnCheckedChangeListener((view, checked) -> {
            prefs.putBoolean(ResultAdapter.HIDE_SOURCE_KEY, checked);
            post(AppConstants.SETTING_HIDE_SOURCE_VALUE_CHANGE_ACTION);
        });
        binding.speedOptionSwitch.setChecked(prefs.getBoolean(HIDE_OPTION_KEY, false));
        binding.speedOptionSwitch.setOnCheckedChangeListener((view, checked) -> {
            prefs.putBoolean(HIDE_OPTION_KEY, checked);
            post(AppConstants.SPEED_OPTION_VALUE_CHANGE_ACTION);
        });

        binding.textSizeSeekBar.setProgress(AppUtils.getResultTextSize(context));
        binding.sizeTextSize.setText(String.valueOf(AppUtils.getResultTextSize(context)));
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new Change(progress -> {
            AppUtils.setResultTextSize(context, progress);
            binding.sizeTextSize.setText(String.valueOf(progress));
            post(AppConstants.SETTING_TEXTSIZE_VALUE_CHANGE_ACTION);
        }));
        // Shown as transparency in percent, as the settings screen shows it.
        int transparency = (int) ((1 - AppUtils.getResultAlpha(context) / 255f) * 100);
        binding.textAphaSeekBar.setProgress(transparency);
        binding.alphaTextSize.setText(transparency + "%");
        binding.textAphaSeekBar.setOnSeekBarChangeListener(new Change(progress -> {
            AppUtils.setResultAlpha(context, (int) ((1 - progress / 100f) * 255));
            binding.alphaTextSize.setText(progress + "%");
            post(AppConstants.SETTING_ALPHA_VALUE_CHANGE_ACTION);
        }));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, BACKGROUNDS.length));
        binding.recyclerView.setAdapter(new ColorAdapter(BACKGROUNDS, true, code -> {
            AppUtils.setResultBackgroundColor(context, code);
            post(AppConstants.SETTING_BACKGROUND_VALUE_CHANGE_ACTION);
        }));
        binding.textColorRecyclerView.setLayoutManager(new GridLayoutManager(context, TEXT_COLORS.length));
        binding.textColorRecyclerView.setAdapter(new ColorAdapter(TEXT_COLORS, false, code -> {
            AppUtils.setResultTextColor(context, code);
            post(AppConstants.SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION);
        }));
    }

    private static void post(String event) {
        LiveEventBus.get(event, String.class).post("");
    }

    private static class Change implements SeekBar.OnSeekBarChangeListener {
        private final IntConsumer onChange;

        Change(IntConsumer onChange) {
            this.onChange = onChange;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onChange.accept(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * A row of colour swatches: backgrounds show the result window's background of that colour,
     * text colours the colour itself.
     */
    private static class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
        private final int[] codes;
        private final boolean background;
        private final IntConsumer onPick;

        ColorAdapter(int[] codes, boolean background, IntConsumer onPick) {
            this.codes = codes;
            this.background = background;
            this.onPick = onPick;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SpeedStyleItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int code = codes[position];
            Context context = holder.itemView.getContext();
            if (background) {
                holder.binding.colorView.setImageResource(AppUtils.getResultItemBg(code, false));
            } else {
                holder.binding.colorView.setBackgroundColor(AppUtils.getResultItemColor(context, code));
            }
            // The chosen colour's frame is blue.
            int chosen = background ? AppUtils.getResultBackgroundColor(context) : AppUtils.getResultTextColor(context);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, code == chosen ? R.color.color_3790fa : R.color.overlay_swatch_frame));
            holder.itemView.setContentDescription(context.getString(colorName(code)));
            holder.itemView.setOnClickListener(v -> {
                onPick.accept(code);
                notifyDataSetChanged();
            });
        }

        /** The name of a colour code of AppUtils.getResultItemColor. */
        private static int colorName(int code) {
            switch (code) {
                case 1:
                    return R.string.result_clolor_blue_str;
                case 2:
                    return R.string.result_clolor_green_str;
                case 3:
                    return R.string.result_clolor_purple_str;
                case 4:
                    return R.string.result_clolor_red_str;
                case 5:
                    return R.string.result_clolor_yellow_str;
                case 6:
                    return R.string.overlay_color_white_str;
                case 7:
                    return R.string.overlay_color_grey_str;
                default:
                    return R.string.result_clolor_black_str;
            }
        }

        @Override
        public int getItemCount() {
            return codes.length;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final SpeedStyleItemViewBinding binding;

            Holder(SpeedStyleItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
