/*
 * Gives typed access to the six views of history_clsyyify_item_view: a container, title and time
 * texts, an edit button, and a delete layout with its icon. The resource name differs from the
 * class name, so every factory passes R.layout.history_clsyyify_item_view explicitly to
 * ViewDataBinding. Overloads without a component supply DataBindingUtil.getDefaultComponent();
 * bind wraps an existing view while inflate builds a new one.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class HistoryItemViewBinding extends ViewDataBinding {
    /**
     * View with id shoppingtrollery_delete.
     */
    @NonNull
    public final ImageView deleteIcon;

    /**
     * The view with id layout, a RelativeLayout; it is not the root, which the subclass keeps
     * privately.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * deleteIcon and editButton are both ImageView and titleText and timeText both TextView, so
     * arguments swapped within a pair still compile but bind each field to the other view.
     */
    protected HistoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deleteLayout, ImageView editButton, RelativeLayout container, ImageView deleteIcon, TextView titleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.editButton = editButton;
        this.container = container;
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @NonNull
    public static HistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means layout parameters on the layout's root element are not applied; the
        // three-argument form with attachToRoot false takes a parent for them.
        return (HistoryItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_clsyyify_item_view, null, false, component);
    }

    @NonNull
    public static HistoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HistoryItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_clsyyify_item_view, root, attachToRoot, component);
    }

    public static HistoryItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryItemViewBinding) ViewDataBinding.bind(component, view, R.layout.history_clsyyify_item_view);
    }
}
