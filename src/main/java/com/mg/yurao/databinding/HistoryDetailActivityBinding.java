/*
 * Gives typed access to the seven views of history_detail_activity: a container, a content frame,
 * a title layout with its title text, a time text, a back button and an export button that is a
 * TextView. Instances come only from the inflate and bind factories, which pass
 * R.layout.history_detail_activity to ViewDataBinding and cast the result; overloads without a
 * component use DataBindingUtil.getDefaultComponent(). No variables or included bindings are
 * declared, so the fields are the whole surface.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class HistoryDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView timeTextView;

    /**
     * A TextView, not a Button; clicks are handled through setOnClickListener like any view.
     */
    @NonNull
    public final TextView exportButton;

    /**
     * Parameters run in a different order from the fields; container and titleLayout are both
     * RelativeLayout and three arguments are TextView, so a swapped argument compiles and binds
     * the wrong view.
     */
    protected HistoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView exportButton, RelativeLayout container, FrameLayout contentFrame, TextView timeTextView, RelativeLayout titleLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.exportButton = exportButton;
        this.container = container;
        this.contentFrame = contentFrame;
        this.timeTextView = timeTextView;
        this.titleLayout = titleLayout;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree; the caller still has to place getRoot() on screen.
        return (HistoryDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_detail_activity, null, false, component);
    }

    @NonNull
    public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HistoryDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_detail_activity, root, attachToRoot, component);
    }

    public static HistoryDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryDetailActivityBinding) ViewDataBinding.bind(component, view, R.layout.history_detail_activity);
    }
}
