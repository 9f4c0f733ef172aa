/*
 * Shows each TranslateResultVO as a history_detail_item_view row, with its from-content and
 * to-content in two text views.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.vo.TranslateResultVO;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

public class HistoryDetailAdapter extends BaseQuickAdapter<TranslateResultVO, BaseViewHolder> {
    private final Context mContext;

    public HistoryDetailAdapter(Context context, List<TranslateResultVO> values) {
        super(R.layout.history_detail_item_view, values);
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TranslateResultVO item) {
        // A null item returns early, so the recycled row keeps whatever text it showed before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.translation_result_source_textview, item.getFromContent());
        helper.setText(R.id.translation_result_translate_textview, item.getToContent());
    }


}
