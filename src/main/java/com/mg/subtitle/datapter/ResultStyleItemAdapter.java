/*
 * Binds a list of result style choices, each shown as a color swatch with text, and marks the
 * choice whose color equals the result background color stored through AppUtils. The marked row
 * previews the stored opacity and text size, while every other row uses the opacity and text size
 * carried by its own item.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

public class ResultStyleItemAdapter extends BaseQuickAdapter<ResultStyleVO, BaseViewHolder> {
    private final Context mContext;
    /**
     * Re-read on every bind, so a changed stored color shows once the list is rebound.
     */
    private int mBackColor = 0;

    public ResultStyleItemAdapter(Context context, List<ResultStyleVO> list) {
        super(R.layout.result_style_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResultStyleVO vo) {
        if (vo == null) {
            Logger.log("======null");
        } else {
            // Registers the row container so the library routes its taps to the adapter's child
            // click listener.
            addChildClickViewIds(R.id.item_view);
            TextView textView = holder.getView(R.id.color_name);
            textView.setBackgroundResource(AppUtils.getResultItemBg(vo.getColor(), false));
            textView.setText(vo.getText());
            mBackColor = AppUtils.getResultBackgroundColor(mContext);
            // The match is by exact int color value, so if two items carry the stored color, both
            // rows are marked.
            if (vo.getColor() == mBackColor) {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
                textView.getBackground().setAlpha(AppUtils.getResultAlpha(mContext)); //背景不透明度
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(mContext));  //字体大小
            } else {
                holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
                textView.getBackground().setAlpha(vo.getAlpha()); //背景不透明度
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, vo.getTextSize());  //字体大小
            }
        }
    }
}
