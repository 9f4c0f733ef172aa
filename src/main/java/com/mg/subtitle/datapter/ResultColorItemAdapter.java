/*
 * Shows ResultStyleVO color choices, each swatch taking its background from
 * AppUtils.getResultItemBg. The swatch whose color equals the current result text color from
 * AppUtils is marked selected and drawn at the current result text size, while the others use
 * their own text size.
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

public class ResultColorItemAdapter extends BaseQuickAdapter<ResultStyleVO, BaseViewHolder> {
    private final Context mContext;
    /**
     * Holds the result text color read during the latest bind; it starts at 0 and is refreshed on
     * every convert.
     */
    private int mTextColor = 0;

    public ResultColorItemAdapter(Context context, List<ResultStyleVO> values) {
        super(R.layout.result_style_item_view, values);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResultStyleVO item) {
        if (item == null) {
            Logger.log("======null");
            return;
        }
        // Registers item_view with BaseQuickAdapter's child-click handling, so taps on it reach
        // the adapter's child click listener.
        addChildClickViewIds(R.id.item_view);
        TextView colorNameView = holder.getView(R.id.color_name);

        colorNameView.setBackgroundResource(AppUtils.getResultItemBg(item.getColor(), false));
        mTextColor = AppUtils.getResultTextColor(mContext);
        // Example: if the stored text color equals this item's color, the item gets
        // result_style_item_p_bg; otherwise it gets result_style_item_bg, which resets recycled
        // rows.
        if (item.getColor() == mTextColor) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            colorNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(mContext));
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            colorNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
        }


    }
}
