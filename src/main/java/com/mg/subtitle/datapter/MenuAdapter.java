/*
 * Binds PersonalMenuItem rows with an icon and a title, and picks one of three selector
 * backgrounds (top, bottom or middle) so the rows render as a grouped block.
 */
package com.mg.subtitle.datapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.subtitle.module.userinfo.my.PersonalMenuItem;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

public class MenuAdapter extends BaseQuickAdapter<PersonalMenuItem, BaseViewHolder> {
    public MenuAdapter(List<PersonalMenuItem> data) {
        super(R.layout.personal_item_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalMenuItem item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon());

        helper.setText(R.id.tv_title, item.getTitle());

        ConstraintLayout root = helper.getView(R.id.rlRoot);
        // isTop is checked first, so an item that is both top and bottom gets the top shape, and
        // an item with neither flag gets the middle shape. Every branch sets a background, so
        // recycled rows never keep a stale one.
        if (item.isTop()) {
            root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_top));
        } else if (item.isBottom()) {
            root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_bottom));
        } else {
            root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_middle));
        }

    }
}
