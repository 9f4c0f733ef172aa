/*
 * A two-button confirm and cancel dialog. onCreate inflates the layout and binds the tip, confirm,
 * cancel and spacer views, and each button click dismisses the dialog before passing the click to
 * the optional ActionListener. The setters only change views that are already bound, so they take
 * effect only after onCreate has run (on show or create). If called earlier, they do nothing.
 */
package com.mg.subtitle.module.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.mg.yurao.R;

/**
 * 通用弹窗
 */
public class CommonDialog extends AppCompatDialog {

    TextView tipTextView;
    TextView cancelTextView;
    TextView confirmTextView;
    private View spaceView;

    /**
     * Optional. When null, the buttons still dismiss the dialog but report nothing.
     */
    private ActionListener actionListener;

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dismisses first, so the listener runs after the dialog has begun closing.
     */
    private void onCancelClick(View view) {
        dismiss();
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (actionListener != null) {
            actionListener.onConfirm();
        }
    }

    /**
     * Takes the confirm text first and the cancel text second. Each is skipped if its view is not
     * bound yet.
     */
    public void setTexts(String confirm,String cancel) {
        if (confirmTextView != null) {
            confirmTextView.setText(confirm);
        }
        if (cancelTextView != null) {
            cancelTextView.setText(cancel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dialog);
        this.tipTextView = findViewById(R.id.tip_textview);
        this.confirmTextView = findViewById(R.id.comfirm_textview);
        this.cancelTextView = findViewById(R.id.cancel_textview);
        this.spaceView = findViewById(R.id.space_view);
        // This is the same view as cancelTextView. confirmTextView is used unchecked below, so the
        // layout must contain comfirm_textview or onCreate throws.
        findViewById(R.id.cancel_textview).setOnClickListener(view -> onCancelClick(view));
        this.confirmTextView.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * 隐藏取消以及中间的空间，只显示一个按钮
     */
    public void hideCancelAndSpace() {
        if (cancelTextView != null) {
            cancelTextView.setVisibility(View.GONE);
        }
        if (spaceView != null) {
            spaceView.setVisibility(View.GONE);
        }
        // With cancel and the spacer gone, confirm is switched to the bottom_bottom_bg drawable so
        // it stands as the only button.
        if (confirmTextView != null) {
            confirmTextView.setBackgroundResource(R.drawable.bottom_bottom_bg);
        }
    }

    public void setCancelText(String str) {
        if (cancelTextView != null) {
            cancelTextView.setText(str);
        }
    }


    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {

        void onCancel();

        void onConfirm();

    }

    public void setTipText(String str) {
        if (tipTextView != null) {
            tipTextView.setText(str);
        }
    }

    public void setConfirmText(String str) {
        if (confirmTextView != null) {
            confirmTextView.setText(str);
        }
    }

}
