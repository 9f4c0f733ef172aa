/*
 * Lists TranslateClassifyVO entries, each with its name and formatted time, and routes three taps
 * per row to a DeleteListen: the delete area, the whole row and the edit button.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.AppUtils;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.yurao.R;

import java.util.List;

import androidx.annotation.NonNull;

public class HistoryClassifyAdapter extends BaseQuickAdapter<TranslateClassifyVO, BaseViewHolder> {
    private final Context mContext;
    /**
     * Optional callback; when it is null, all three taps are ignored.
     */
    private DeleteListen mDeleteListen;

    public HistoryClassifyAdapter(Context context, List<TranslateClassifyVO> data, DeleteListen deleteListen) {
        super(R.layout.history_clsyyify_item_view, data);
        mContext = context;
        mDeleteListen = deleteListen;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TranslateClassifyVO item) {
        // A null item returns early, which leaves the recycled row's old text and listeners in
        // place.
        if (item == null) {
            return;
        }
        helper.setText(R.id.title_textview, item.getName());
        helper.setText(R.id.time_textview, AppUtils.formatMonthDayTime(item.getCurTime()));
        // The listeners are set again on every bind, so a recycled view calls back with the item
        // now bound to it and not an earlier one.
        helper.getView(R.id.delete_layout).setOnClickListener((v) -> {
            if (mDeleteListen != null) {
                mDeleteListen.delete(item);
            }
        });

        helper.getView(com.mg.base.R.id.layout).setOnClickListener((v) -> {
            if (mDeleteListen != null) {
                mDeleteListen.click(item);
            }
        });

        helper.getView(R.id.edit_btn).setOnClickListener((v) -> {
            if (mDeleteListen != null) {
                mDeleteListen.edit(item);
            }
        });
    }


    /**
     * Callback supplied by the host; each method receives the TranslateClassifyVO bound to the
     * tapped row.
     */
    public interface DeleteListen {
        void edit(TranslateClassifyVO item);

        void delete(TranslateClassifyVO item);

        void click(TranslateClassifyVO item);
    }
}
