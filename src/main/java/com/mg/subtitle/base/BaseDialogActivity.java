/*
 * Activity base that adds a single tip dialog, a reusable loading dialog and Up-button handling.
 * onCreate sets binding from getLayoutId(), applies ImmersionBar when immersive is true, then
 * calls initPreparation, initViews and initData in order. showTipDialog and showLoadingDialog each
 * keep their dialog in a field, which onDestroy and dismissLoading close and null. Pressing the
 * toolbar's Up arrow finishes the activity. statsEnabled gates the MobclickAgent pause and resume
 * reports.
 */
package com.mg.subtitle.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.yurao.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseDialogActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected boolean immersive = true;
    protected boolean statsEnabled = true;

    /**
     * Holds at most one tip dialog. showTipDialog dismisses and replaces it, and onDestroy
     * dismisses it.
     */
    private CommonDialog tipDialog;
    /**
     * Created lazily by showLoadingDialog and reused by later calls until dismissLoading sets it
     * back to null.
     */
    protected LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    /**
     * Always shows the Up arrow; pressing it reaches onOptionsItemSelected, which finishes the
     * activity.
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    private void initPreparation() {
    }

    protected void initData() {
    }

    protected void initViews() {

    }

    /**
     * A null confirm label keeps the dialog's default confirm text.
     */
    public void showTip(String txt, CommonDialog.ActionListener actionListener) {
        showTipDialog(txt, null, actionListener);
    }

    /**
     * Builds a fresh CommonDialog on each call, after dismissing any earlier one. It shows the
     * dialog first and then fills in the text, the optional confirm label and the optional
     * listener. A null listener leaves the dialog without one.
     */
    public void showTipDialog(String txt, String confirm, CommonDialog.ActionListener actionListener) {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new CommonDialog(this, R.style.dialog);
        tipDialog.show();
        tipDialog.setTipText(txt);
        if (confirm != null) {
            tipDialog.setConfirmText(confirm);
        }
        if (actionListener != null) {
            tipDialog.setActionListener(actionListener);
        }
    }

    public void showToastRes(int strRes) {
        showToast(getString(strRes));
    }

    public void showToast(CharSequence toast) {
        Toast.makeText(getApplicationContext(),
                toast, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoadingDialog(false, null);
    }

    /**
     * Example: showLoading() passes canCancel=false, so neither the back key nor a tap outside
     * closes the dialog. A null or empty message keeps the text the reused dialog already had,
     * which may be the message from an earlier call.
     */
    public void showLoadingDialog(boolean canCancel, String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }
        loadingDialog.setCancelable(canCancel);

        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }
        loadingDialog.setCanceledOnTouchOutside(canCancel);
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be in place before initViews and initData read it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        if (immersive) {
            initImmersionBar();
        }

        initPreparation();
        initViews();
        initData();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Respond to the action bar's Up/Home button
        int itemId = item.getItemId();
        // android.R.id.home is the id the action bar gives its Up/Home button.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .supportActionBar(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Reports the pause to MobclickAgent only when statsEnabled is true, matching onResume.
     */
    public void onPause() {
        super.onPause();
        if (statsEnabled) {
            MobclickAgent.onPause(this);
        }
    }

    public void onResume() {
        super.onResume();
        if (statsEnabled) {
            MobclickAgent.onResume(this);

        }
    }

    /**
     * Closes a tip or loading dialog still showing, so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * Does nothing if no loading dialog exists. Setting the field to null makes the next
     * showLoadingDialog build a new one.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
