package com.mg.subtitle.view;

import android.content.Context;

/**
 * A line between list rows, drawn with the theme's list divider; orientation 1 (vertical) puts
 * it under each row, 0 (horizontal) beside it.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
