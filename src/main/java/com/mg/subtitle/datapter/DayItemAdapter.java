/*
 * Binds each DayVO task to a day_item_view row with its title, content, reward amount, an icon
 * chosen by type, a tip and an action button. The button's label and style depend on the task's
 * state and type. For unfinished type "2" tasks it also passes getDownUrl to
 * AppLauncher.isAppInstalled and uses the answer to pick the label.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.subtitle.utils.AppLauncher;
import com.mg.subtitle.module.userinfo.task.DayVO;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

public class DayItemAdapter extends BaseQuickAdapter<DayVO, BaseViewHolder> {

    /**
     * Context used for the string, color and install lookups during binding; the adapter holds it
     * for its whole lifetime.
     */
    private final Context mContext;

    public DayItemAdapter(Context context, List<DayVO> data) {
        super(R.layout.day_item_view, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DayVO item) {
        helper.setText(R.id.day_title_textview, item.getName());
        helper.setText(R.id.day_content_textview, item.getContent());
        // Unfinished type "2" tasks take their label from the install check: obtain when it
        // reports true, download otherwise. Example: state false, type "2", not installed shows
        // task_download_str.
        if (!item.isState() && "2".equals(item.getType())) {
            if (AppLauncher.isAppInstalled(mContext, item.getDownUrl())) {
                helper.setText(R.id.day_btn, mContext.getString(R.string.task_obtain));
            } else {
                helper.setText(R.id.day_btn, mContext.getString(R.string.task_download_str));
            }
        } else {
            // Done tasks get the completed label. Every other task gets obtain.
            helper.setText(R.id.day_btn, mContext.getString(item.isState() ? R.string.task_completed : R.string.task_obtain));
        }
        // Done tasks get the completed background and color, every other task the normal button
        // style, so a recycled row keeps no stale style.
        helper.setBackgroundResource(R.id.day_btn, item.isState() ? R.drawable.task_btn_complete_bg : R.drawable.task_btn_bg);
        helper.setTextColor(R.id.day_btn, ContextCompat.getColor(mContext, item.isState() ? R.color.color_41bdff : com.mg.base.R.color.white));
        // The reward is shown with a plus sign, so num 10 becomes "+10".
        helper.setText(R.id.num_textview, "+" + item.getNum());
        // getType() must be non-null here, because a switch on a null String throws, unlike the
        // "2".equals check above. Types "1" and "8" share the play icon, and any unlisted type,
        // such as "4", falls through to the pingjia icon.
        switch (item.getType()) {
            case "1":
                helper.setImageResource(R.id.day_icon_imagview, R.mipmap.task_play_icon);
                break;
            case "2":
                helper.setImageResource(R.id.day_icon_imagview, R.mipmap.task_down_icon);
                break;
            case "3":
                helper.setImageResource(R.id.day_icon_imagview, R.mipmap.task_share_icon);
                break;
            case "7":
                helper.setImageResource(R.id.day_icon_imagview, R.mipmap.task_register_icon);
                break;
            case "8":
                helper.setImageResource(R.id.day_icon_imagview, R.mipmap.task_play_icon);
                break;
            default:
                helper.setImageResource(R.id.day_icon_imagview, R.mipmap.task_pingjia_icon);
                break;
        }
        helper.setText(R.id.day_type_imagview, item.getTips());
    }
}
