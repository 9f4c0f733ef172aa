/*
 * Holds typed references to the views of the activity_common_dialog layout and creates them either
 * by inflating that layout or by binding an existing view. The two non-deprecated inflate
 * overloads and the single-argument bind only add DataBindingUtil's default component. They then
 * hand off to the deprecated overloads, which call ViewDataBinding with the layout id. The
 * concrete instance comes from the library's mapping for that id, and its constructor assigns all
 * seven fields exactly once.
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

public abstract class CommonDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView cancelButton;

    @androidx.annotation.NonNull
    public final TextView confirmButton;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    public final View spaceCenterView;

    @androidx.annotation.NonNull
    public final View spaceView;

    @androidx.annotation.NonNull
    public final TextView tipView;

    /**
     * The views arrive in parameter order, not declaration order (rootLayout sits before
     * imageView), so a subclass must supply them positionally as listed. localFieldCount sets how
     * many observable slots ViewDataBinding reserves.
     */
    protected CommonDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, RelativeLayout rootLayout, ImageView imageView, View spaceCenterView, View spaceView, TextView tipView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton      = cancelButton;
        this.confirmButton     = confirmButton;
        this.rootLayout        = rootLayout;
        this.imageView         = imageView;
        this.spaceCenterView   = spaceCenterView;
        this.spaceView         = spaceView;
        this.tipView           = tipView;
    }

    /**
     * The view has to come from activity_common_dialog, because the library resolves the binding
     * by that layout id with the default component.
     */
    public static CommonDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast throws ClassCastException if the view's binding is not a
        // CommonDialogBinding.
        return (CommonDialogBinding) ViewDataBinding.bind(obj, view, R.layout.activity_common_dialog);
    }

    /**
     * Delegates with a null parent and attachToParent false. The root therefore keeps no
     * parent-derived layout parameters until it is added to a container.
     */
    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If viewGroup is given it provides layout parameters, and attachToParent decides whether the
     * root is also added to it during inflation.
     */
    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        return (CommonDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_common_dialog, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Same as the four-argument form with a null parent and no attaching, but with a
        // caller-chosen component.
        return (CommonDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_common_dialog, null, false, obj);
    }
}
