/*
 * Signs the user in with a Google account and turns that account into an app user record. A click
 * on the Google option works only after the privacy box is ticked. It shows a loading state and
 * launches the Google sign-in intent through signInLauncher. handleSignInResult takes the
 * account's ID, email, name and photo URL and passes them to loginWithGoogleAccount, which asks
 * CloudDataViewModel for the matching user and hands the reply to handleLoginResult. That step
 * saves the user through AccountManager and closes the screen. The loading state stays up across
 * the whole chain and is dismissed on each failure path or when the login reply arrives.
 */
package com.mg.subtitle.module.userinfo.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityLoginBinding;

import account.AccountManager;

public class LoginActivity extends BaseDialogActivity<ActivityLoginBinding> {

    private static final String EMAIL_SCOPE = "email";
    /**
     * Built in initGoogleSignIn during onCreate; onLoginClick reads it, so it must exist before
     * the Google option can be clicked.
     */
    private GoogleSignInClient googleSignInClient;
    private CloudDataViewModel userViewModel;


    // Google 登录结果回调
    ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleSignInResult);


    /**
     * Receives the user found or created for the Google account, or null when the lookup failed. A
     * new user has its new flag cleared before saving, so the stored record no longer counts as
     * new, and the screen closes only when the tip dialog is confirmed or cancelled. An existing
     * user is saved and toasted, and the screen closes at once.
     */
    private void handleLoginResult(PhoneUser response) {
        dismissLoading();
        if (response == null) {
            showToastRes(R.string.login_common_fail);
            return;
        }
        if (response.isNew()) {
            response.setNew(false);
            AccountManager.getInstance(getApplicationContext()).saveUser(response);
            String strRegister = getString(R.string.register_successfull_get_timestr);
            showTip(strRegister, new LoginFinishListener(this));
        } else {
            AccountManager.getInstance(getApplicationContext()).saveUser(response);
            showToast(BasicApp.getInstance().getString(R.string.login_common_successfull_str));
            finish();
        }
    }

    /**
     * getResult throws ApiException when sign-in did not succeed, including when the user backs
     * out. That path, a null result and a null account all dismiss loading and show the generic
     * failure toast. On success, loading stays visible until handleLoginResult dismisses it after
     * the server reply.
     */
    private void handleSignInResult(ActivityResult result) {
        if (result == null) {
            dismissLoading();
            showToastRes(R.string.login_common_fail);
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                // 取出用户信息
                String photoUrl = null; // 头像 URL 为 null
                if (account.getPhotoUrl() != null) { // 检查头像是否为 null
                    photoUrl = account.getPhotoUrl().toString();
                }
                loginWithGoogleAccount(
                        account.getId(), // 获取唯一的 Google ID
                        account.getEmail(), // User's email
                        account.getDisplayName(), // 用户的姓名
                        photoUrl
                );
            } else {
                dismissLoading();
                showToastRes(R.string.login_common_fail);
            }

        } catch (ApiException e) {
            e.printStackTrace();
            dismissLoading();
            showToastRes(R.string.login_common_fail);
        }
    }

    /**
     * 启动 Google 登录流程
     */
    private void onLoginClick(View view) {
        // The loading state is shown only after this check, so a refusal leaves no spinner behind.
        if (!binding.privacyCheckBox.isChecked()) {
            showToast(getString(R.string.login_common_agree_protocol_Str));
            return;
        }
        showLoading();
        Intent signInIntent = googleSignInClient.getSignInIntent();
        signInLauncher.launch(signInIntent);
    }

    /**
     *  邮箱登录
     */
    private void onEmailLoginClick(View view) {
        if (!binding.privacyCheckBox.isChecked()) {
            showToast(getString(R.string.login_common_agree_protocol_Str));
            return;
        }
        showLoading();
    }


    private void onPrivacyClick(View view) {
        // 显示隐私政策
        WebActivity.start(getApplicationContext(), getString(R.string.welcome_privacy_str), AppConstants.payPrivacyUrl);
    }

    private void onServiceClick(View view) {
        // 显示用户服务协议
        WebActivity.start(getApplicationContext(), getString(R.string.welcome_service_str), AppConstants.payAgreeUrl);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as
     * the application context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * 找到用户，自动登录。新用户初始化自动登录
     */
    public void loginWithGoogleAccount(String thirdId, String email, String userName, String iconUrl) {
        // Observed with this activity as owner, so the reply is delivered only while the activity
        // is at least started, and the observer is removed on destroy.
        userViewModel.checkUserInfo(thirdId, email, userName, iconUrl).observe(this, this::handleLoginResult);
    }

    /**
     * 初始化 Google 登录
     */
    public void initGoogleSignIn() {
        // Email and profile are requested so the returned account carries the email, display name
        // and photo URL that are forwarded to loginWithGoogleAccount.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar
                .with(this)
                .fullScreen(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.toolbar, null);


        // Scoped to this activity's ViewModelStore; it must be set before any click can reach
        // loginWithGoogleAccount.
        userViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory())
                .get(CloudDataViewModel.class);

        binding.googleTextView.setOnClickListener(this::onLoginClick);
        binding.huaweiTextView.setOnClickListener(this::onEmailLoginClick);
        // Underlines the privacy and service-agreement texts; each one opens its document in
        // WebActivity.
        binding.privacyTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.privacyTextView.setOnClickListener(this::onPrivacyClick);
        binding.userTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.userTextView.setOnClickListener(this::onServiceClick);

        initGoogleSignIn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any loading state still showing, for example when the screen closes while
        // sign-in or the server lookup is pending.
        dismissLoading();
    }
}
