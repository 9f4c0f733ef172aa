/*
 * Gives typed access to the six views of vip_item_view: a root frame, a tips layout, name, price
 * and tip texts, and a flag icon. Every factory method passes R.layout.vip_item_view to
 * ViewDataBinding and casts the result to this type, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent(). The fields are the whole interface; no variables are
 * declared.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class VipItemViewBinding extends ViewDataBinding {
    /**
     * The root FrameLayout; the view whose id is item_view is tipsLayout, not this field.
     */
    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final ImageView flagIcon;

    /**
     * View with id tips_name.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tipText;

    /**
     * View with id item_view.
     */
    @NonNull
    public final LinearLayout tipsLayout;

    /**
     * priceText, tipText and nameText are all TextView, so swapping two of them here compiles but
     * binds each field to another view.
     */
    protected VipItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemView, LinearLayout tipsLayout, TextView priceText, ImageView flagIcon, TextView tipText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.tipsLayout = tipsLayout;
        this.priceText = priceText;
        this.flagIcon = flagIcon;
        this.tipText = tipText;
        this.nameText = nameText;
    }

    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Unattached inflate without a parent; the caller adds the root to a container.
        return (VipItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_view, null, false, component);
    }

    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VipItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_view, root, attachToRoot, component);
    }

    public static VipItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipItemViewBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_view);
    }
}
