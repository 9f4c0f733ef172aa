/*
 * Shows the permission_dialog layout and passes clicks on its open button to a caller-supplied
 * callback. The listener is attached in onCreate and reads the callback field at click time, so
 * setCallback works whether it is called before or after the dialog is shown. With no callback
 * set, a click does nothing, and the dialog stays open in either case.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mg.translation.R;

public class PermissionDialog extends androidx.appcompat.app.AppCompatDialog {
    private TextView openButton;
    private PermissionCallback callback;

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_dialog);
        openButton = findViewById(R.id.open_btn);
        openButton.setOnClickListener(this::onOpenClicked);
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    private void onOpenClicked(final View view) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public interface PermissionCallback {
        void onConfirm();
    }
}
