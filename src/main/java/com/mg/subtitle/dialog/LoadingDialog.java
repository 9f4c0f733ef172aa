/*
 * Shows a titleless loading dialog with a text line that setMessage can replace. The content view
 * is set in the constructor, so setMessage works before show. Window sizing happens in onCreate,
 * when the dialog is first shown, and depends on the flag passed to the two-argument constructor.
 */
package com.mg.subtitle.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.mg.yurao.R;

public class LoadingDialog extends AppCompatDialog {
    private TextView contentView;
    /**
     * Set only by the two-argument constructor, before initView, and read in onCreate; the
     * one-argument constructor leaves it false.
     */
    private boolean dimBackground;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        contentView = findViewById(R.id.tv_content);
    }

    /**
     * 修改默认的提示文字.
     * @param content 修改文字
     */
    public void setMessage(String content){
        // Empty or null text is ignored, keeping the text from the layout or from the previous
        // call.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (contentView == null) {
            return;
        }
        contentView.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if(window == null){
            return;
        }
        // When true, the window background is made transparent and the dim behind the dialog is
        // set to zero, so the screen behind stays undimmed; in both branches the window wraps its
        // content.
        if(dimBackground){
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics display = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(display);
            // The window is sized to its content.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0f);
        } else {
            DisplayMetrics display = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(display);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public LoadingDialog(@NonNull Context context, boolean dim) {
        super(context);
        dimBackground = dim;

        initView();
    }
}
