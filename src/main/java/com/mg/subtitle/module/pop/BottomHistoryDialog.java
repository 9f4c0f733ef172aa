/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers delete and edit for a
 * history entry and forwards the choice to an optional ActionListener. onCreate inflates the
 * layout, wires the close, delete and edit buttons, then sizes and styles the window. Every button
 * dismisses the dialog.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.base.ScreenUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BottomHistoryBinding;

public class BottomHistoryDialog extends Dialog {
    private Context context;
    /**
     * Optional; when it is null, delete and edit only close the dialog.
     */
    private ActionListener actionListener;
    public void setActionListener(ActionListener actionListener){
        this.actionListener = actionListener;
    }
    private BottomHistoryBinding binding;

    public BottomHistoryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BottomHistoryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    private void onCancelClick(View v) {
        dismiss();
    }
    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    private void onDeleteClick(View v) {
        if (actionListener != null) {
            actionListener.onDelete();
        }
        dismiss();
    }

    private void onEditClick(View v) {
        if (actionListener != null) {
            actionListener.onEdit();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_history_layout,null ,false);
        setContentView(binding.getRoot());
        bindClickListeners();
        configureWindow();
    }

    public interface ActionListener{
        void onDelete();
        void onEdit();
    }

    /**
     * Uses binding, so it only works after onCreate has inflated the layout.
     */
    public void bindClickListeners() {
        binding.closeButton.setOnClickListener(this::onCancelClick);
        binding.deleteImageView.setOnClickListener(this::onDeleteClick);
        binding.editorImageView.setOnClickListener(this::onEditClick);
    }

    /**
     * Full screen width at the bottom with a transparent window background, so only the layout's
     * own shape shows; tapping outside or pressing back cancels.
     */
    public void configureWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
