/*
 * Binds the views of the day_item_view layout into typed final fields, creating the binding either
 * by inflating that layout or from a view already inflated from it. Calls without a component
 * parameter forward the default component from DataBindingUtil to the deprecated overloads. Those
 * overloads ask ViewDataBinding for the binding tied to R.layout.day_item_view. The abstract class
 * is realised by the subclass the library registers for that layout, whose constructor sets each
 * field once.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class DayItemViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView dayButton;

    @androidx.annotation.NonNull
    public final TextView dayContentView;

    @androidx.annotation.NonNull
    public final ImageView dayIconView;

    @androidx.annotation.NonNull
    public final TextView dayTitleView;

    @androidx.annotation.NonNull
    public final TextView dayTypeView;

    @androidx.annotation.NonNull
    public final TextView numView;

    @androidx.annotation.NonNull
    public final RelativeLayout topView;

    /**
     * Unlike the other bindings here, parameters follow field declaration order. localFieldCount
     * is handed to ViewDataBinding to size its observer slots.
     */
    protected DayItemViewBinding(Object bindingComponent, View root, int localFieldCount, TextView dayButton, TextView dayContentView, ImageView dayIconView, TextView dayTitleView, TextView dayTypeView, TextView numView, RelativeLayout topView) {
        super(bindingComponent, root, localFieldCount);
        this.dayButton      = dayButton;
        this.dayContentView = dayContentView;
        this.dayIconView    = dayIconView;
        this.dayTitleView   = dayTitleView;
        this.dayTypeView    = dayTypeView;
        this.numView        = numView;
        this.topView        = topView;
    }

    /**
     * Works only on a root view inflated from day_item_view, since the library resolves the
     * binding by that layout id.
     */
    public static DayItemViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DayItemViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // DayItemViewBinding.
        return (DayItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.day_item_view);
    }

    /**
     * No parent is passed, so the root's layout_ attributes stay unapplied until the view is
     * placed in a container.
     */
    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToParent false lets the root take that parent's layout
     * parameters without being added to it. Passing true adds it during inflation.
     */
    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        return (DayItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.day_item_view, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Equivalent to the four-argument form with a null parent and no attaching.
        return (DayItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.day_item_view, null, false, obj);
    }
}
