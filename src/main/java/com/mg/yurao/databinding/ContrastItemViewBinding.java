/*
 * Gives typed access to the six views of contrast_item_view: two images, two texts (titleText and
 * destText), a bottom spacer and the root. The class holds only final view references and factory
 * methods; dirty tracking is left to a subclass. Both inflate forms and bind resolve to
 * ViewDataBinding calls on R.layout.contrast_item_view, the shorter overloads supplying
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding for contrast_item_view. itemLayout is the root ConstraintLayout; bottomSpaceLayout is the
 * view with id bottm_sapce.
 */
public abstract class ContrastItemViewBinding extends ViewDataBinding {
    /**
     * View with id iv_arrow_right.
     */
    @NonNull
    public final ImageView arrowImage;

    /**
     * View with id tv_dest; no binding expression sets either text, so the caller fills them.
     */
    @NonNull
    public final TextView destText;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout bottomSpaceLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: iconImage and arrowImage share a type, as do
     * titleText and destText, so swapping them still compiles but points each field at the other
     * view.
     */
    protected ContrastItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSpaceLayout, ImageView iconImage, ImageView arrowImage, ConstraintLayout itemLayout, TextView titleText, TextView destText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpaceLayout = bottomSpaceLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.destText = destText;
    }

    @NonNull
    public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Unattached inflate without a parent: the caller adds the root to a container and gets no
        // layout parameters from one.
        return (ContrastItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contrast_item_view, null, false, component);
    }

    @NonNull
    public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContrastItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contrast_item_view, root, attachToRoot, component);
    }

    public static ContrastItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContrastItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContrastItemViewBinding) ViewDataBinding.bind(component, view, R.layout.contrast_item_view);
    }
}
