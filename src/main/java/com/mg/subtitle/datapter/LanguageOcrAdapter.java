/*
 * Lists OcrTypeVO options and highlights the one whose flag equals the "ocr_type" preference. The
 * preference is read again on every bind, so after it changes a notifyDataSetChanged redraws the
 * selection.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PrefsManager;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import androidx.annotation.NonNull;

public class LanguageOcrAdapter extends BaseQuickAdapter<OcrTypeVO, BaseViewHolder> {

    private final Context mContext;

    public LanguageOcrAdapter(Context context, List<OcrTypeVO> data) {
        super(R.layout.bottom_item_view, data);
        this.mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, OcrTypeVO ocrType) {
        if (ocrType == null) {
            return;
        }
        // The default 2 applies when no preference is stored, so on first run the item with flag 2
        // is the one highlighted.
        int flag = PrefsManager.getInstance(mContext).getInt("ocr_type", 2);
        // The selected row gets a white background and primary-colored text. Every other row gets
        // the ripple background and black text, which resets recycled rows.
        if (ocrType.getFlag() == flag) {
            holder.setBackgroundColor(com.mg.base.R.id.layout, ContextCompat.getColor(mContext, com.mg.base.R.color.white));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.getView(com.mg.base.R.id.layout).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ripple_bg));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, com.mg.base.R.color.black));
        }
        holder.setText(R.id.textview, ocrType.getName());
    }
}
