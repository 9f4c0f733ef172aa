/*
 * Holds typed references to the views of the activity_base layout: a FrameLayout named content and
 * the included top head binding. Every inflate and bind overload ends in a ViewDataBinding call
 * that names R.layout.activity_base, and the result is only cast here. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so both forms share one path.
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

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    /**
     * Binding of the included top head layout, not a View: its own views are reached through this
     * object.
     */
    @NonNull
    public final TopHeadViewBinding topHead;

    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TopHeadViewBinding topHead, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topHead = topHead;
        this.content = content;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the tree comes back unattached and the caller must
        // add getRoot() to a container itself.
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_base);
    }
}
