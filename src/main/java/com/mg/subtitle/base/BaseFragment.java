/*
 * Base class for data-bound fragments. onCreateView inflates getLayoutId() into binding. The class
 * offers helpers for toasts, tip, loading, error, VIP, language and translate-type dialogs. Each
 * helper keeps its dialog in its own field and dismisses the previous one before showing a new
 * one. The tip, toast, loading and VIP-expiry helpers return early when the fragment is not added.
 * markLoaded sets the ready and loaded flags. runWhenReady defers an action until the view exists.
 * onDestroy closes only the loading dialog.
 */
package com.mg.subtitle.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import account.AccountManager;
import com.mg.subtitle.dialog.ErrorDialog;
import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.subtitle.dialog.VipExpireDialog;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.pop.LanguageSelectDialog;
import com.mg.subtitle.module.pop.TranslateTypeDialog;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.subtitle.module.userinfo.vip.VipSheetDialog;
import com.mg.subtitle.module.userinfo.vip.VipViewModel;
import com.mg.yurao.R;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    private CommonDialog tipDialog;
    private ErrorDialog errorDialog;
    private VipSheetDialog vipDialog;
    /**
     * Set to true only by markLoaded, together with loaded. Nothing in this class resets either
     * flag.
     */
    protected boolean ready;
    protected boolean loaded;

    protected LoadingDialog loadingDialog;
    protected abstract int getLayoutId();

    /**
     * Null confirm and cancel labels keep the dialog's default texts.
     */
    public void showTip(String txt, CommonDialog.ActionListener actionListener) {
        showTipDialog(txt, null, null, actionListener);
    }
    /**
     * The cancel button keeps the dialog's default text.
     */
    public void showTipWithConfirm(String txt, String confirm, CommonDialog.ActionListener actionListener) {
        showTipDialog(txt, confirm, null, actionListener);
    }

    /**
     * The isAdded check comes first because requireActivity() throws when the fragment has no
     * host. After the check, any old dialog is replaced, the new one is shown, and then the text,
     * labels and listener are applied.
     */
    public void showTipDialog(String txt, String confirm, String cancel, CommonDialog.ActionListener actionListener) {
        if (!isAdded()) {
            return;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = new CommonDialog(requireActivity(), R.style.dialog);
        tipDialog.show();
        tipDialog.setTipText(txt);
        if (confirm != null) {
            tipDialog.setConfirmText(confirm);
        }
        if (cancel != null) {
            tipDialog.setCancelText(cancel);
        }
        if (actionListener != null) {
            tipDialog.setActionListener(actionListener);
        }
    }

    public void showToastRes(int strRes) {
        showToast(requireContext().getString(strRes));
    }

    /**
     * Drops the toast silently when the fragment is not attached.
     */
    public void showToast(CharSequence toast) {
        if (!isAdded()) {
            return;
        }
        Toast.makeText(requireContext(),
                toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: res "" or null shows the fallbackRes string, while res "Saved" is shown as it is.
     */
    public void showToastWithFallback(String res, int fallbackRes) {
        showToast(TextUtils.isEmpty(res) ? requireContext().getString(fallbackRes) : res);
    }

    /**
     * Requires the host to be an AppCompatActivity. It returns without change when there is no
     * host or no action bar, and it shows a hidden action bar before setting the title.
     */
    public void setActionBarTitle(String title) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.show();
        actionBar.setTitle(title);
    }

    public void showLoading() {
        showLoadingDialog(false, null);
    }

    /**
     * Same rules as the activity version. The dialog is reused, and a null or empty message leaves
     * the earlier text in place.
     */
    public void showLoadingDialog(boolean canCancel, String message) {
        if (!isAdded()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity(), true);
        }
        loadingDialog.setCancelable(canCancel);

        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }
        loadingDialog.setCanceledOnTouchOutside(canCancel);
        loadingDialog.show();
    }

    private VipExpireDialog vipExpireDialog;

    /**
     * Replaces any open VIP-expiry dialog. The text is set after show().
     */
    public void showVipExpireDialog(String text, VipExpireDialog.Listener listener) {
        if (!isAdded()) {
            return;
        }
        if (vipExpireDialog != null) {
            vipExpireDialog.dismiss();
            vipExpireDialog = null;
        }
        vipExpireDialog = new VipExpireDialog(requireActivity(), listener, R.style.dialog);
        vipExpireDialog.show();
        vipExpireDialog.setTipsText(text);
    }

    /**
     * Replaces any earlier error dialog; the listener is attached after show().
     */
    public void showErrorDialog(ErrorDialog.Listener listener) {
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        errorDialog = new ErrorDialog(requireActivity(), R.style.dialog);
        errorDialog.show();
        errorDialog.setListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the loading dialog is closed here; the other dialog fields are left as they are.
        dismissLoading();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Marks the content as loaded. Subclasses can check isReady or isLoaded to skip loading it
     * again.
     */
    public void markLoaded() {
        ready = true;
        loaded = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Runs the action once the fragment's view exists: at once if it does, else when it is made.
     */
    public void runWhenReady(Runnable action) {
        if (getView() != null) {
            action.run();
            return;
        }
        // The observer is tied to the fragment's own lifecycle. It ignores null owners, which mark
        // a destroyed view, and removes itself on the first non-null owner, so the action runs
        // exactly once.
        getViewLifecycleOwnerLiveData().observe(this, new androidx.lifecycle.Observer<androidx.lifecycle.LifecycleOwner>() {
            @Override
            public void onChanged(androidx.lifecycle.LifecycleOwner owner) {
                if (owner != null) {
                    getViewLifecycleOwnerLiveData().removeObserver(this);
                    action.run();
                }
            }
        });
    }


    /**
     * A non-empty session string is shown as a toast first. The account is then logged out and
     * LoginActivity is started, while this fragment stays in place.
     */
    public void logoutAndLogin(String session) {
        if (!TextUtils.isEmpty(session)) {
            showToast(session);
        }
        AccountManager.getInstance(requireContext().getApplicationContext()).logout();
        //go login
        LoginActivity.start(requireContext());

    }

    private TranslateTypeDialog translateTypeDialog;
    private LanguageSelectDialog languageSelectDialog;

    public void showTranslateTypeDialog() {
        if (translateTypeDialog != null) {
            translateTypeDialog.dismiss();
            translateTypeDialog = null;
        }
        translateTypeDialog = new TranslateTypeDialog(requireActivity(), R.style.BottomDialogStyle);
        translateTypeDialog.show();
    }

    /**
     * source and type are passed unchanged to the new LanguageSelectDialog.
     */
    public void showLanguageSelectDialog(boolean source,int type) {
        if (languageSelectDialog != null) {
            languageSelectDialog.dismiss();
            languageSelectDialog = null;
        }
        languageSelectDialog = new LanguageSelectDialog(requireActivity(), R.style.BottomDialogStyle, source,type);
        languageSelectDialog.show();
    }

    /**
     * Must be called while the fragment's view exists, because getViewLifecycleOwner() throws
     * otherwise. The earlier sheet is dismissed and the field is overwritten. A purchase error
     * reported by the sheet leads to showBuyErrorDialog.
     */
    public void showVipDialog(VipViewModel vipViewModel) {
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
        vipDialog = new VipSheetDialog(requireActivity(), getViewLifecycleOwner(), vipViewModel, () -> showBuyErrorDialog(), R.style.BottomDialogStyle);
        vipDialog.show();
    }

    /**
     * The confirm button uses the vip_new_kefu_str text, and KefuListener handles the press.
     */
    private void showBuyErrorDialog() {
        showTipWithConfirm(requireContext().getString(R.string.load_buy_error), requireContext().getString(R.string.vip_new_kefu_str), new KefuListener(this));
    }
}
