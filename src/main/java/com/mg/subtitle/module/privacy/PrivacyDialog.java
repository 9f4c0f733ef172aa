/*
 * Shows the agreement text with two clickable ranges, which open the privacy page and the service
 * agreement in WebActivity. It also has agree and refuse buttons whose clicks are passed to
 * callbacks set by the caller. The layout is inflated through data binding in onCreate, so
 * setupLinks and adjustSize, which use the binding, work only after the dialog has been created.
 * No code here dismisses the dialog; closing it on either button is left to the callbacks.
 */
package com.mg.subtitle.module.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.subtitle.utils.AppConstants;
import com.mg.base.ScreenUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.AgreementDialogBinding;

public class PrivacyDialog extends Dialog {

    /**
     * Null until onCreate runs.
     */
    private AgreementDialogBinding binding;
    private Context context;

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Either callback may be left null, and its button then does nothing.
     */
    private ClickCallback agreeListener;
    private ClickCallback refuseListener;


    public void setAgreeListener(ClickCallback agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * The span offsets are fixed character positions in welcome_content_str. The range 51–57 opens
     * the privacy page and 58–69 opens the service agreement, with end positions exclusive. The
     * offsets must change whenever that string's text changes, in every locale, because an end
     * past the text length makes setSpan throw IndexOutOfBoundsException.
     */
    public void setupLinks() {
        String str = context.getString(R.string.welcome_content_str);
        SpannableStringBuilder spannedString = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        spannedString.setSpan(foregroundColorSpan, 51, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(context ,context.getString(R.string.welcome_privacy_str),  AppConstants.payPrivacyUrl);
            }
        }, 51, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(context ,context.getString(R.string.welcome_service_str),  AppConstants.payAgreeUrl);
            }
        }, 58, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(foregroundColorSpan, 58, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpans.
        binding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentView.setText(spannedString);
    }

    /**
     * 调整窗口大小
     */
    public void adjustSize() {
        // Only context is checked. binding must already exist, so this must run after onCreate.
        if (context == null) {
            return;
        }
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        // For example, a 1080×2340 screen gives a 972×1404 pixel layout.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        params.height = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        binding.rootLayout.setLayoutParams(params);
    }

    public void setRefuseListener(ClickCallback refuseListener) {
        this.refuseListener = refuseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent. setContentView then installs the root as the
        // dialog's content, and setupLinks needs that binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false);
        setContentView(binding.getRoot());
        setupLinks();

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener == null) {
                    return;
                }
                agreeListener.onClick();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refuseListener == null) {
                    return;
                }
                refuseListener.onClick();
            }
        });
    }

    public interface ClickCallback {
        void onClick();
    }
}
