/*
 * Binds translation type options in a bottom list and highlights the one whose flag equals the
 * translate_type preference, which defaults to 2 when unset.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PrefsManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import androidx.annotation.NonNull;

public class TranslateTypeAdapter extends BaseQuickAdapter<TranslateTypeVO, BaseViewHolder> {
    private final Context mContext;

    public TranslateTypeAdapter(Context context, List<TranslateTypeVO> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TranslateTypeVO data) {
        if (data == null) {
            return;
        }

        // The preference is read on every bind, so after it changes the list must be rebound for
        // the highlight to move; with the default 2, only the item whose flag is 2 gets the white
        // background and primary text color.
        int type = PrefsManager.getInstance(mContext).getInt("translate_type", 2);
        if (data.getFlag() == type) {
            holder.setBackgroundColor(com.mg.base.R.id.layout, ContextCompat.getColor(mContext, com.mg.base.R.color.white));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            // Unselected rows get the ripple drawable, which also replaces a white background left
            // on a recycled row.
            holder.getView(com.mg.base.R.id.layout).setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ripple_bg));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, com.mg.base.R.color.black));
        }

        holder.setText(R.id.textview, data.getName());
    }
}
