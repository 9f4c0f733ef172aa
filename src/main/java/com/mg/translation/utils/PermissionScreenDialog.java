/*
 * Shows the permission_screen_dialog layout through data binding and passes clicks on its open
 * button to an optional callback. The context passed in is kept so onCreate can get a layout
 * inflater from it. A click with no callback set does nothing, and clicks never dismiss the
 * dialog.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.PermissionScreenDialogBinding;

public class PermissionScreenDialog extends androidx.appcompat.app.AppCompatDialog {
    private final Context context;
    private PermissionScreenCallback callback;

    public PermissionScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a null parent the attach flag has no effect, so the inflated root stays detached
        // until setContentView installs it.
        final PermissionScreenDialogBinding binding = DataBindingUtil
                .inflate(
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        , R.layout.permission_screen_dialog, null, true);
        setContentView(binding.getRoot());
        // openButton is the field the binding generates from the button's id in the layout.
        binding.openButton.setOnClickListener(this::onOpenClicked);
    }

    public void setCallback(PermissionScreenCallback callback) {
        this.callback = callback;
    }

    private void onOpenClicked(final View view) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public interface PermissionScreenCallback {
        void onConfirm();
    }
}
