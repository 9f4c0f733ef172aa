/*
 * Shows the VIP expiry tip with two choices on the shared common dialog layout: opening VIP or
 * watching a video. Each choice is reported to the listener given at construction, and then the
 * dialog closes. setTipsText can replace the tip once the dialog has been created.
 */
package com.mg.subtitle.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.CommonDialogBinding;

public class VipExpireDialog extends AppCompatDialog {
    private final Context mContext;
    /**
     * May be null, in which case both buttons only dismiss the dialog.
     */
    private Listener listener;
    private CommonDialogBinding binding;

    public VipExpireDialog(@NonNull Context context, 
                           Listener listener, 
                           int themeResId) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    private void onVipOpenClick(View v) {
        if (listener != null) {
            listener.onVipOpen();
        }
        dismiss();
    }

    private void onWatchVideoClick(View v) {
        if (listener != null) {
            listener.onWatchVideo();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // binding is assigned only here, on first show.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_common_dialog, null, true);
        setContentView(binding.getRoot());
        binding.tipView.setText(mContext.getString(R.string.translation_vip_expire_tips));
        binding.cancelButton.setText(R.string.new_look_video);
        binding.confirmButton.setText(R.string.mine_vip_open_str);
        binding.confirmButton.setOnClickListener(this::onVipOpenClick);
        binding.cancelButton.setOnClickListener(this::onWatchVideoClick);
    }

    public interface Listener {
        void onVipOpen();

        void onWatchVideo();
    }

    /**
     * Requires onCreate to have run, because binding is null until then; called after show, it
     * replaces the default tip text.
     */
    public void setTipsText(String text) {
        binding.tipView.setText(text);
    }
}
