/*
 * BaseQuickAdapter that inflates contrast_item_view for each OcrResultVO and shows its source
 * string and dest string in two text views.
 */
package com.mg.subtitle.datapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 三方翻译结果展示
 */
public class ContrastAdapter extends BaseQuickAdapter<OcrResultVO, BaseViewHolder> {
    public ContrastAdapter(List<OcrResultVO> values) {
        super(R.layout.contrast_item_view, values);
    }

    /**
     * Runs for every bound row and does no null check, so a null item in the list throws here.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OcrResultVO item) {
        helper.setText(R.id.tv_title, item.getSourceStr());
        helper.setText(R.id.tv_dest, item.getDestStr());
    }
}
