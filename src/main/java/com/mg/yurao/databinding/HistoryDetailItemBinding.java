/*
 * Declares the abstract binding for history_detail_item_view: five final view fields and static
 * bind and inflate factories. Each factory that takes no component forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type. A concrete subclass such as
 * HistoryDetailItemBindingImpl passes in the views it found in the tree.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Holds the views of history_detail_item_view. The fields are set once in the constructor.
 */
public abstract class HistoryDetailItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout layoutView;

    @androidx.annotation.NonNull
    public final TextView sourceFlagView;

    @androidx.annotation.NonNull
    public final TextView sourceTextView;

    @androidx.annotation.NonNull
    public final TextView translateFlagView;

    @androidx.annotation.NonNull
    public final TextView translateTextView;

    /**
     * Views are matched by position. Four arguments are TextViews, so swapping two of them
     * compiles but exchanges the fields silently.
     */
    protected HistoryDetailItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutView, TextView sourceFlagView, TextView sourceTextView, TextView translateFlagView, TextView translateTextView) {
        // The superclass is set up before any field is assigned. HistoryDetailItemBindingImpl
        // passes 0 for localFieldCount, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.layoutView = layoutView;
        this.sourceFlagView = sourceFlagView;
        this.sourceTextView = sourceTextView;
        this.translateFlagView = translateFlagView;
        this.translateTextView = translateTextView;
    }

    /**
     * The view must already be inflated from history_detail_item_view. It is bound with the
     * default binding component.
     */
    public static HistoryDetailItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument bind goes through this method. obj is the binding component and may be
     * null.
     */
    @Deprecated
    public static HistoryDetailItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast throws ClassCastException if the view's binding is not a
        // HistoryDetailItemBinding.
        return (HistoryDetailItemBinding) ViewDataBinding.bind(obj, view, R.layout.history_detail_item_view);
    }

    @androidx.annotation.NonNull
    public static HistoryDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // This uses the default component and no parent, through the two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HistoryDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup and attachToParent are passed through unchanged, together with the default
        // component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HistoryDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // The cast throws ClassCastException if inflating yields a binding of another type.
        return (HistoryDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.history_detail_item_view, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HistoryDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The parent is null, so the root is not attached and gets no container layout params.
        return (HistoryDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.history_detail_item_view, null, false, obj);
    }
}
