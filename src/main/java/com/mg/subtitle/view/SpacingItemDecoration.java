/*
 * A RecyclerView decoration that puts a fixed gap above every item except the one at adapter
 * position 0, so the list has no gap before its first row.
 */
package com.mg.subtitle.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view no longer bound to the adapter reports NO_POSITION (-1), which is not 0, so it
        // also gets the gap.
        int position = parent.getChildAdapterPosition(view);
        if (position != 0) {
            outRect.top = spacing; // 除第一个item外，其他item上方留出间距
        }
    }
}
