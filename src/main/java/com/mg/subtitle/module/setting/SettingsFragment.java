/*
 * Builds the result-display settings screen: grids of style and text color choices, an alpha
 * slider, a text size slider and an auto-save switch. Each control writes its value through
 * AppUtils or PrefsManager, redraws the grids and posts an empty-string LiveEventBus event under a
 * matching settings key. onViewCreated calls markLoaded to build the choice lists, then
 * initStyleLists, which wraps those lists in adapters, and then initControls, whose listeners use
 * those adapters. That order is required, because each step uses fields set by the one before.
 */
package com.mg.subtitle.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.vo.ResultStyleVO;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.ResultColorItemAdapter;
import com.mg.subtitle.datapter.ResultStyleItemAdapter;
import com.mg.subtitle.view.GridSpaceItemDecoration;
import com.mg.translation.utils.AppConstants;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentSettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置fragment
 */
public class SettingsFragment extends BaseFragment<FragmentSettingBinding> {

    /**
     * Filled by markLoaded. The click handlers index into these same lists by adapter position.
     */
    private List<ResultStyleVO> styleList;
    private List<ResultStyleVO> colorList;
    private ResultStyleItemAdapter styleAdapter;
    private ResultColorItemAdapter colorAdapter;


    /**
     * Adds a new GridSpaceItemDecoration to each grid on every call, so calling this again on the
     * same views would stack another decoration.
     */
    public void initStyleLists() {
        //风格列表
        GridLayoutManager styleLayoutManager = new GridLayoutManager(requireContext(), 2);
        styleAdapter = new ResultStyleItemAdapter(requireContext(), styleList);
        binding.recyclerView.setLayoutManager(styleLayoutManager);
        int space = requireContext().getResources().getDimensionPixelOffset(R.dimen.result_space);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, space, space));
        binding.recyclerView.setAdapter(styleAdapter);

        styleAdapter.setOnItemClickListener((adapter, view, position) -> onStyleItemClick(adapter, view, position));

        //字体颜色列表
        GridLayoutManager colorLayoutManager = new GridLayoutManager(requireContext(), 2);
        colorAdapter = new ResultColorItemAdapter(requireContext(), colorList);
        binding.textColorRecyclerView.setLayoutManager(colorLayoutManager);
        binding.textColorRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, space, space));
        binding.textColorRecyclerView.setAdapter(colorAdapter);

        colorAdapter.setOnItemClickListener((adapter, view, position) -> onColorItemClick(adapter, view, position));
    }

    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.log("===onItemClick==设置：" + position);
        // Reads styleList by position rather than through the adapter, which relies on the adapter
        // holding this same list.
        ResultStyleVO vo = styleList.get(position);
        AppUtils.setResultBackgroundColor(requireContext(), vo.getColor());
        // Redraws every item so the grid binds again after the stored background color changes.
        styleAdapter.notifyDataSetChanged();
        LiveEventBus.get(AppConstants.SETTING_BACKGROUND_VALUE_CHANGE_ACTION, String.class).post("");
    }

    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.log("===onItemClick==设置：" + position);
        ResultStyleVO vo = colorList.get(position);
        AppUtils.setResultTextColor(requireContext(), vo.getColor());
        colorAdapter.notifyDataSetChanged();
        // The payload is an empty string; only the key differs between the four settings events.
        LiveEventBus.get(AppConstants.SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION, String.class).post("");
    }

    public void initControls() {
        int value = AppUtils.getResultAlpha(requireContext());
        // The stored alpha of 0–255 is shown as 0–100, with 255 shown as 0%. Each int cast
        // truncates: a stored 128 shows as 49, and moving the bar to 49 writes back 130.
        int progress = (int) ((1 - value / 255f) * 100);
        Logger.log("alpha:" + value + "\tprogress:" + progress);
        binding.alphaProgressView.setText(progress + "%");
        // Set before the listener is attached, so restoring the saved value neither writes it back
        // nor posts an event.
        binding.alphaSeekBar.setProgress(progress);

        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so every progress change, including each step while
                // dragging, is saved and posted.
                int curValue = (int) ((1 - progress / 100f) * 255);
                binding.alphaProgressView.setText(progress + "%");
                Logger.log("curAlpha:" + curValue);
                AppUtils.setResultAlpha(requireContext(), curValue);
                // Only the style grid is redrawn here, while a text size change below redraws both
                // grids.
                styleAdapter.notifyDataSetChanged();
                LiveEventBus.get(AppConstants.SETTING_ALPHA_VALUE_CHANGE_ACTION, String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The stored text size is used directly as the bar position, and each new position is
        // saved unchanged.
        binding.textSizeSeekBar.setProgress(AppUtils.getResultTextSize(requireContext()));
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppUtils.setResultTextSize(requireContext(), progress);
                styleAdapter.notifyDataSetChanged();
                colorAdapter.notifyDataSetChanged();
                LiveEventBus.get(AppConstants.SETTING_TEXTSIZE_VALUE_CHANGE_ACTION, String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //检查当前自动保存的状态
        binding.autoSaveSwitch.setChecked(PrefsManager.getInstance(requireContext().getApplicationContext()).getBoolean("AUTO_SAVE_RESULT_KEY", true));
        // The switch defaults to true when nothing is saved. It is set before the listener so the
        // restore writes nothing.
        binding.autoSaveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoSaveChanged(buttonView, isChecked));

    }

    private void onAutoSaveChanged(CompoundButton view, boolean isChecked) {
        PrefsManager.getInstance(requireContext().getApplicationContext()).putBoolean("AUTO_SAVE_RESULT_KEY", isChecked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markLoaded();
        //风格设置
        initStyleLists();
        //其他可设置项目
        initControls();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }



    /**
     * Builds both lists and must run before initStyleLists, which passes them to the adapters.
     * Both lists are rebuilt on each call, so adapters made from earlier lists would keep showing
     * those.
     */
    @Override
    public void markLoaded() {
        super.markLoaded();
        //风格列表
        styleList = new ArrayList<>();
        // Every style entry shares the same two trailing values and differs only in its first
        // number and its label.
        ResultStyleVO vo = new ResultStyleVO(0, 135, 14, requireContext().getString(R.string.result_clolor_black_str));
        styleList.add(vo);
        vo = new ResultStyleVO(2, 135, 14, requireContext().getString(R.string.result_clolor_green_str));
        styleList.add(vo);
        vo = new ResultStyleVO(1, 135, 14, requireContext().getString(R.string.result_clolor_blue_str));
        styleList.add(vo);
        vo = new ResultStyleVO(5, 135, 14, requireContext().getString(R.string.result_clolor_yellow_str));
        styleList.add(vo);
        vo = new ResultStyleVO(4, 135, 14, requireContext().getString(R.string.result_clolor_red_str));
        styleList.add(vo);
        vo = new ResultStyleVO(3, 135, 14, requireContext().getString(R.string.result_clolor_purple_str));
        styleList.add(vo);

        //字体颜色列表
        colorList = new ArrayList<>();
        // Color entries use the two-argument constructor with a color resource. Their order here
        // is their order in the grid.
        vo = new ResultStyleVO(0, R.color.result_black_item);
        colorList.add(vo);
        vo = new ResultStyleVO(7, R.color.result_grey_item);
        colorList.add(vo);
        vo = new ResultStyleVO(6, R.color.result_white_item);
        colorList.add(vo);
        vo = new ResultStyleVO(5, R.color.result_yellow_item);
        colorList.add(vo);
        vo = new ResultStyleVO(4, R.color.result_red_item);
        colorList.add(vo);
        vo = new ResultStyleVO(2, R.color.result_green_item);
        colorList.add(vo);
    }
}
