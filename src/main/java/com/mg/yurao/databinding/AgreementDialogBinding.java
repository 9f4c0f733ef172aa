/*
 * Gives typed access to the views of the dialog_agreement layout through final fields, and offers
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Every public factory ends in one of the deprecated overloads, which pass
 * R.layout.dialog_agreement and a binding component to ViewDataBinding. The other overloads fill
 * in DataBindingUtil's default component. The class is abstract, so the returned object is the
 * subclass the data binding library maps to that layout id, and its constructor sets each field
 * once.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class AgreementDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View bottomSpaceView;

    @androidx.annotation.NonNull
    public final LinearLayout bottomView;

    @androidx.annotation.NonNull
    public final TextView cancelButton;

    @androidx.annotation.NonNull
    public final View centerLine;

    @androidx.annotation.NonNull
    public final TextView contentView;

    @androidx.annotation.NonNull
    public final TextView okButton;

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observer slots by it. The view
     * arguments come in a different order than the fields are declared (rootLayout before
     * okButton), so a subclass must pass them in this parameter order.
     */
    protected AgreementDialogBinding(Object bindingComponent, View root, int localFieldCount, View bottomSpaceView, LinearLayout bottomView, TextView cancelButton, View centerLine, RelativeLayout rootLayout, TextView okButton, TextView contentView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSpaceView = bottomSpaceView;
        this.bottomView      = bottomView;
        this.cancelButton    = cancelButton;
        this.centerLine      = centerLine;
        this.rootLayout      = rootLayout;
        this.okButton        = okButton;
        this.contentView     = contentView;
        this.titleView       = titleView;
    }

    /**
     * Uses the default component from DataBindingUtil, so the view must be the root of a
     * dialog_agreement inflation for the library to produce this binding.
     */
    public static AgreementDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgreementDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast throws ClassCastException if the view's binding is not an
        // AgreementDialogBinding.
        return (AgreementDialogBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_agreement);
    }

    /**
     * Goes through the two-argument overload with no parent and no attaching, so LayoutInflater
     * cannot apply the root's layout_ attributes until the caller adds the view somewhere.
     */
    @androidx.annotation.NonNull
    public static AgreementDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null viewGroup supplies layout parameters for the root. attachToParent true also adds
     * the root to it.
     */
    @androidx.annotation.NonNull
    public static AgreementDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AgreementDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.dialog_agreement.
        return (AgreementDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_agreement, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AgreementDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (AgreementDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_agreement, null, false, obj);
    }
}
