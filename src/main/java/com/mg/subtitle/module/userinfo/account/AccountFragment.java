/*
 * Account screen that shows the user's membership tier and lets them log out, redeem an invite
 * code or redeem a welfare code. Each code runs through a chain of callbacks: a dialog collects
 * the text, a CloudDataViewModel lookup validates it, the server clock is awaited if not yet
 * known, and a grant call extends the VIP expiry before the local user is saved and
 * "NO_AD_COUNT_CHANGE" is posted. currentUser is reloaded from BasicApp in every onResume and read
 * by all grant paths, so those paths assume the screen has resumed with a logged-in user.
 */
package com.mg.subtitle.module.userinfo.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.WelfareVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.AccountLayoutBinding;

import account.AccountManager;

public class AccountFragment extends BaseFragment<AccountLayoutBinding> {
    /**
     * Created in onViewCreated; every click path ends in a call on it, so nothing may reach it
     * before the view exists.
     */
    private CloudDataViewModel viewModel;
    /**
     * Refreshed on each onResume; a null user closes the activity, and logout clears it once the
     * session ends.
     */
    private PhoneUser currentUser;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    /**
     * Each call adds a fresh observer to the LiveData returned by the lookup, tied to the view
     * lifecycle, so results that arrive after the view is gone are dropped. The loading indicator
     * stays up until a later step dismisses it.
     */
    public void submitInviteCode(String inviteCode) {
        showLoading();
        viewModel.findPhoneUserByInvite(inviteCode).observe(getViewLifecycleOwner(), response -> onInviteCodeChecked(inviteCode, response));
    }

    /**
     * A successful lookup that finds the code's owner grants the reward twice: to the current
     * user, who redeemed the code, and to the owner. Both grants read server time, so when it is
     * not ready they wait on the time LiveData. A null owner or a failed lookup ends with a toast
     * and the loading indicator removed.
     */
    private void onInviteCodeChecked(String inviteCode, ApiResponse response) {
        if (response.isSuccess()) {
            PhoneUser user = (PhoneUser) response.getData();
            if (user != null) {
                if (ServerTimeUtils.isServerTimeReady()) {
                    grantInviteReward(currentUser, inviteCode, true);
                    grantInviteReward(user, inviteCode, false);
                } else {
                    ServerTimeUtils.getServerTimeLiveData().observe(getViewLifecycleOwner(), curTime -> onTimeCheckedForUser(inviteCode, user, curTime));
                }
            } else {
                dismissLoading();
                showToastRes(R.string.invite_code_not_exits_str);
            }
        } else {
            dismissLoading();
            showToastRes(R.string.invite_code_check_error_str);
        }
    }

    public void submitWelfareCode(String welfareCode) {
        showLoading();
        viewModel.findWelfareByCode(welfareCode).observe(getViewLifecycleOwner(), response -> onWelfareCodeChecked(response));
    }

    private void onWelfareCodeChecked(ApiResponse response) {
        if (response.isSuccess()) {
            WelfareVO welfare = (WelfareVO) response.getData();
            if (welfare != null) {
                // A non-empty user object id means the code is already bound to a user, so it is
                // rejected without any grant.
                if (!TextUtils.isEmpty(welfare.getUser_objectid())) {
                    dismissLoading();
                    showToastRes(R.string.welfare_code_exits_tips_str);
                } else {
                    if (ServerTimeUtils.isServerTimeReady()) {
                        grantWelfareReward(currentUser, welfare);
                    } else {
                        ServerTimeUtils.getServerTimeLiveData().observe(getViewLifecycleOwner(), curTime -> onWelfareTimeChecked(welfare, curTime));
                    }
                }
            } else {
                dismissLoading();
                showToastRes(R.string.welfare_code_not_exits_str);
            }
        } else {
            dismissLoading();
            showToastRes(R.string.welfare_code_check_error_str);
        }
    }

    /**
     * A positive time means the server clock is now known; zero or a negative value counts as a
     * failed load and the activity closes.
     */
    private void onWelfareTimeChecked(WelfareVO welfare, Long curTime) {
        if (curTime > 0) {
            grantWelfareReward(currentUser, welfare);
        } else {
            dismissLoading();
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    /**
     * Same time gate as onWelfareTimeChecked, but for the invite pair; both grants run in the same
     * order as the immediate path in onInviteCodeChecked.
     */
    private void onTimeCheckedForUser(String inviteCode, PhoneUser user, Long curTime) {
        if (curTime > 0) {
            grantInviteReward(currentUser, inviteCode, true);
            grantInviteReward(user, inviteCode, false);
        } else {
            dismissLoading();
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void initViews() {

    }

    public void bindClickListeners() {
        binding.loginoutButton.setOnClickListener(v -> onLogoutClicked(v));
        binding.inviteButton.setOnClickListener(v -> onInviteClicked(v));
        binding.welfareButton.setOnClickListener(v -> onWelfareClicked(v));
    }

    private void onLogoutClicked(View view) {
        logout();
    }

    private void onInviteClicked(View view) {
        // A non-empty invited-by value means this account already redeemed an invite code, so the
        // dialog is not shown again.
        if (!TextUtils.isEmpty(currentUser.getInviteEd())) {
            showToast(getString(R.string.invite_code_exits_tips_str));
        } else {
            showInviteDialog();
        }
    }

    private void onWelfareClicked(View view) {
        showWelfareDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any loading indicator still showing so it does not outlive the fragment.
        hideLoading();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reading the user here rather than once at creation picks up changes made while another
        // screen was on top.
        currentUser = BasicApp.getInstance().getCurrentUser();
        if (currentUser != null) {
            // Subscription is checked before VIP, so a user who is both is shown as subscribed.
            if (VipUtils.isSubscribed(requireContext())) {
                binding.vipTextView.setText(requireContext().getString(R.string.userinfo_new_user_sub_str));
            } else if (VipUtils.isVip(requireContext())) {
                binding.vipTextView.setText(requireContext().getString(R.string.userinfo_new_user_vip_str));
            } else {
                binding.vipTextView.setText(requireContext().getString(R.string.userinfo_new_user_free_str));
            }
        } else {
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(CloudDataViewModel.class);
        bindClickListeners();
        markLoaded();
        initViews();
    }

    /**
     * The logout runs only after the user confirms the tip; cancelling leaves the session as it
     * was.
     */
    public void logout() {
        showTip(requireContext().getString(R.string.mine_loginout_str), new CommonDialog.ActionListener() {
            @Override
            public void onConfirm() {
                AccountManager.getInstance(requireContext().getApplicationContext()).logout();
                currentUser = null;
                // Posted after the stored session is cleared, so anything reacting to the event
                // sees the logged-out state.
                LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                requireActivity().finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mg_account_layout;
    }


    /**
     * A new EditText is made per call and captured by the positive-button lambda, which reads it
     * when OK is pressed; the negative button only closes the dialog.
     */
    public void showInviteDialog() {
        EditText editText = new EditText(requireActivity());
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.invite_edittext_title_str))
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> onInviteInputConfirmed(editText, dialog, which));
        builder.show();
    }

    /**
     * Rejects an empty code and the user's own invite code before any lookup, so a user cannot
     * reward themselves.
     */
    private void onInviteInputConfirmed(EditText editText, DialogInterface dialog, int which) {
        String inviteCode = editText.getText().toString();
        if (TextUtils.isEmpty(inviteCode)) {
            showToastRes(R.string.invite_code_null_tips_str);
            return;
        }
        if (inviteCode.equals(currentUser.getInvite())) {
            showToastRes(R.string.invite_code_same_tips_str);
            return;
        }
        submitInviteCode(inviteCode);
    }


    public void showWelfareDialog() {
        EditText editText = new EditText(requireActivity());
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.welfare_edittext_title_str))
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> onWelfareInputConfirmed(editText, dialog, which));
        builder.show();
    }

    /**
     * Only emptiness is checked here; whether the code exists or is already used is decided in
     * onWelfareCodeChecked.
     */
    private void onWelfareInputConfirmed(EditText editText, DialogInterface dialog, int which) {
        String welfareCode = editText.getText().toString();
        if (TextUtils.isEmpty(welfareCode)) {
            showToastRes(R.string.welfare_code_null_tips_str);
            return;
        }
        submitWelfareCode(welfareCode);
    }


    /**
     * The new expiry is two days past the later of the server time and the user's current expiry,
     * so remaining VIP time is extended, not lost. Example: server time 1,000,000 and expiry
     * 5,000,000 give start 5,000,000 and a new expiry of 177,800,000; a user with expiry 0 starts
     * from server time. Only the current user's result changes local state and the UI; the owner's
     * grant only dismisses loading.
     */
    public void grantInviteReward(PhoneUser user, String inviteCode, boolean isCurrentUser) {
        long userValid = user.getDate();
        long starTime = ServerTimeUtils.getServerTime() > userValid ? ServerTimeUtils.getServerTime() : userValid;
        long finalCurTime = starTime + 172800000L;
        Logger.log("finalCurTime ：" + finalCurTime + "\tTWO_DAY_TIME:172800000\t" + AppUtils.formatDateMinute(finalCurTime));
        // The callback captures finalCurTime, so the expiry saved locally is the same value sent
        // to the server.
        viewModel.applyInviteReward(user.getObjectId(), inviteCode, finalCurTime, isCurrentUser).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean grantSuccess) {
                dismissLoading();
                if (isCurrentUser) {
                    if (grantSuccess) {
                        currentUser.setInviteEd(inviteCode);
                        currentUser.setVip(true);
                        currentUser.setDate(finalCurTime);
                        // Saved before the ad-count event is posted, so listeners see the new VIP
                        // state and expiry.
                        AccountManager.getInstance(requireContext().getApplicationContext()).saveUser(currentUser);
                        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                        showTip(requireContext().getString(R.string.invite_successfull_str), new CommonDialog.ActionListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        showToastRes(R.string.invite_code_check_error_str);
                    }
                }
            }
        });
    }

    /**
     * Extends the expiry by the welfare's day count, from the same start as grantInviteReward: 7
     * days from a start of 1,000,000 gives 1,000,000 + 604,800,000 = 605,800,000. The long literal
     * keeps the product in long arithmetic, so large day counts do not overflow int.
     */
    public void grantWelfareReward(PhoneUser user, WelfareVO welfare) {
        long userValid = user.getDate();
        long starTime = ServerTimeUtils.getServerTime() > userValid ? ServerTimeUtils.getServerTime() : userValid;
        long finalCurTime = starTime + (welfare.getDay() * 86400000L);
        viewModel.activateVip(user.getObjectId(), finalCurTime).observe(getViewLifecycleOwner(), grantSuccess -> onWelfareRedeemed(welfare, user, finalCurTime, grantSuccess));
    }

    /**
     * On success the welfare record is first bound to the user, then the local user is updated and
     * saved as in the invite path; a failed grant only shows a toast.
     */
    private void onWelfareRedeemed(WelfareVO welfare, PhoneUser user, long finalCurTime, Boolean grantSuccess) {
        dismissLoading();
        if (grantSuccess) {
            markWelfareUsed(welfare.getObjectId(), user.getObjectId());
            currentUser.setVip(true);
            currentUser.setDate(finalCurTime);
            AccountManager.getInstance(requireContext().getApplicationContext()).saveUser(currentUser);
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
            showTip(requireContext().getString(R.string.welfare_successfull_str), new WelfareSuccessListener(this));
        } else {
            showToastRes(R.string.welfare_code_check_error_str);
        }
    }

    /**
     * Binds the welfare record to the user id; the result goes to onNoOpResult and is discarded.
     */
    public void markWelfareUsed(String welfareId, String userId) {
        viewModel.updateWelfareUser(welfareId, userId).observe(getViewLifecycleOwner(), result -> onNoOpResult(result));
    }

    private static void onNoOpResult(Boolean ignored) {
    }
}
