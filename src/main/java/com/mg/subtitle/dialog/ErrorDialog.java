/*
 * Shows an error notice with two actions on the shared common dialog layout. One action opens the
 * market page for the package named in AppConstants, and the other calls back the optional
 * listener so the caller can retry. Both actions close the dialog afterwards. The text and click
 * handlers are set only when onCreate runs, on first show.
 */
package com.mg.subtitle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mg.base.AppUtils;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.CommonDialogBinding;

public class ErrorDialog extends Dialog {
    private final Context mContext;
    /**
     * Optional; when it is unset, the retry button only dismisses the dialog.
     */
    private Listener listener;
    private CommonDialogBinding binding;

    public ErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private void onDownloadClick(View v) {
        AppUtils.openMarket(mContext, AppConstants.googlePackageName);
        dismiss();
    }

    private void onRetryClick(View v) {
        if (listener != null) {
            listener.onRetry();
        }
        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_common_dialog, null, true);
        setContentView(binding.getRoot());

        binding.tipView.setText(mContext.getString(R.string.info_error_content));
        binding.cancelButton.setText(mContext.getString(R.string.main_get_str));
        binding.confirmButton.setText(mContext.getString(R.string.download_title_str));
        // The confirm button, labeled as download, opens the market; the cancel button, given the
        // main_get_str label, acts as retry.
        binding.confirmButton.setOnClickListener(this::onDownloadClick);
        binding.cancelButton.setOnClickListener(this::onRetryClick);
    }

    public interface Listener {
        void onRetry();
    }
}
