/*
 * Exposes the activity_base_full layout through a single FrameLayout, contentFrame, with no
 * variables and no included bindings. Each inflate overload passes R.layout.activity_base_full to
 * ViewDataBinding.inflateInternal and casts the result; the forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from this layout
 * instead of creating a new tree.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class ActivityBaseFullBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Protected, so only a subclass can be built; callers get instances from inflate or bind.
     */
    protected ActivityBaseFullBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBaseFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_full, null, false, component);
    }

    @NonNull
    public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false root only supplies
        // layout parameters, and a null root gives neither.
        return (ActivityBaseFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_full, root, attachToRoot, component);
    }

    public static ActivityBaseFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseFullBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseFullBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_full);
    }
}
