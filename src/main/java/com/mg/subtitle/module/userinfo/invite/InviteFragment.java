/*
 * Shows the signed-in user's invite code and invite count, lets them copy or share the code, and
 * lets them redeem someone else's code once. onResume loads the current user and calls
 * refreshInviteInfo, which also creates and stores a code when the user has none. Redeeming runs
 * from the input dialog to checkInviteCode, then a lookup of the code's owner, then grantVipReward
 * for both users. Writes wait until ServerTimeUtils has a server time, and a failed time or user
 * load closes the activity.
 */
package com.mg.subtitle.module.userinfo.invite;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.ScreenUtils;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.InviteFragmentBinding;

import account.AccountManager;

public class InviteFragment extends BaseFragment<InviteFragmentBinding> {
    private CloudDataViewModel inviteViewModel;
    /**
     * Re-read on every resume, changed in place after successful writes, then persisted with
     * AccountManager.
     */
    private PhoneUser currentUser;

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    public void checkInviteCode(String inviteCode) {
        showLoading();
        inviteViewModel.findPhoneUserByInvite(inviteCode).observe(getViewLifecycleOwner(), response -> {
            onInviteCodeChecked(inviteCode, response);
        });
    }

    /**
     * A successful response with no data means no user owns the code, and an unsuccessful one is a
     * lookup error; both dismiss loading here. When a user is found, the reward callbacks dismiss
     * loading instead.
     */
    private void onInviteCodeChecked(String inviteCode, ApiResponse response) {
        if (response.isSuccess()) {
            PhoneUser inviteUser = (PhoneUser) response.getData();
            if (inviteUser != null) {
                // Rewards need the server clock, so when it is not ready yet the grant waits for
                // the first server time value.
                if (ServerTimeUtils.isServerTimeReady()) {
                    grantVipReward(currentUser, inviteCode, true);
                    grantVipReward(inviteUser, inviteCode, false);
                } else {
                    ServerTimeUtils.getServerTimeLiveData().observe(getViewLifecycleOwner(), curTime -> {
                        onInviteTimeLoaded(inviteCode, inviteUser, curTime);
                    });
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

    /**
     * A time of zero or less means the server clock could not be loaded, so nothing is granted and
     * the screen closes.
     */
    private void onInviteTimeLoaded(String inviteCode, PhoneUser inviteUser, Long curTime) {
        if (curTime > 0) {
            grantVipReward(currentUser, inviteCode, true);
            grantVipReward(inviteUser, inviteCode, false);
        } else {
            dismissLoading();
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    public void initViews() {
        // The activity draws under a transparent status bar, so the title bar is pushed down by
        // the status bar height; these new params replace the ones from the layout.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext());
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, statusBarHeight, 0, 0);
        binding.titleLayout.setLayoutParams(params);

        binding.backImageView.setOnClickListener(this::onBackClick);
        binding.inviteCodeTextView.setOnClickListener(this::onCopyClick);
        binding.inviteCodeTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.loginoutButton.setOnClickListener(this::onShareClick);
        binding.inputInviteTextView.setOnClickListener(this::onBindInviteClick);
    }

    /**
     * The new VIP end is the later of server time and the user's current VIP date, plus two days,
     * so remaining time is extended rather than reset. Example: with server time 1,000,000,000 and
     * date 0 the end is 1,172,800,000; with date 2,000,000,000 it is 2,172,800,000. The flag is
     * true for the current user, who typed the code.
     */
    public void grantVipReward(PhoneUser phoneUser, String inviteCode, boolean isInviter) {
        long userVipTime = phoneUser.getDate();
        long curTime = ServerTimeUtils.getServerTime() > userVipTime ? ServerTimeUtils.getServerTime() : userVipTime;
        // extend by two days (in milliseconds)
        long finalCurTime = curTime + 172800000L;
        Logger.log("finalCurTime ：" + finalCurTime + "\tTWO_DAY_TIME:172800000\t" + AppUtils.formatDateMinute(finalCurTime));
        inviteViewModel.applyInviteReward(phoneUser.getObjectId(), inviteCode, finalCurTime, isInviter).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean grantSuccess) {
                // Both reward calls dismiss loading, but only the current user's result changes
                // local state. On success it records the redeemed code, sets VIP and the new end,
                // saves the user, refreshes the screen and shows a tip.
                dismissLoading();
                if (isInviter) {
                    if (grantSuccess) {
                        currentUser.setInviteEd(inviteCode);
                        currentUser.setVip(true);
                        currentUser.setDate(finalCurTime);
                        AccountManager.getInstance(requireContext().getApplicationContext()).saveUser(currentUser);
                        refreshInviteInfo();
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

    public void bindInviteCode(String objectId, String inviteCode) {
        inviteViewModel.updateInviteCode(objectId, inviteCode).observe(getViewLifecycleOwner(), result -> {
            onInviteSetResult(inviteCode, result);
        });
    }

    /**
     * On success the new code is stored locally and shown; on failure the user is told and the
     * screen closes.
     */
    private void onInviteSetResult(String inviteCode, Boolean success) {
        dismissLoading();
        if (success) {
            currentUser.setInvite(inviteCode);
            AccountManager.getInstance(requireContext()).saveUser(currentUser);
            binding.inviteCodeTextView.setText(inviteCode);
        } else {
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    /**
     * A positive time is cached in ServerTimeUtils before the code is bound; otherwise the screen
     * closes.
     */
    private void onServerTimeLoaded(String inviteCode, Long serverTime) {
        if (serverTime > 0) {
            ServerTimeUtils.setServerTime(serverTime);
            bindInviteCode(currentUser.getObjectId(), inviteCode);
        } else {
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    /**
     * Runs on every resume. When the user still has no code, one is built by joining the two parts
     * VipUtils.buildInviteCodeParts returns for the user id. It is written only once a server time
     * is available, and loading stays visible until onInviteSetResult.
     */
    public void refreshInviteInfo() {
        String inviteCode = currentUser.getInvite();
        binding.inviteCodeTextView.setText(inviteCode);
        binding.inviteCountTextView.setText(String.valueOf(currentUser.getInviteCount()));

        // No invite code yet: build one from the user id and store it
        if (TextUtils.isEmpty(inviteCode)) {
            String[] inviteCodeParts = VipUtils.buildInviteCodeParts(currentUser.getUserId());
            inviteCode = inviteCodeParts[0] + inviteCodeParts[1];
            showLoading();
            if (ServerTimeUtils.isServerTimeReady()) {
                bindInviteCode(currentUser.getObjectId(), inviteCode);
            } else {
                String finalInviteCode = inviteCode;
                ServerTimeUtils.getServerTimeLiveData()
                        .observe(getViewLifecycleOwner(), serverTime -> onServerTimeLoaded(finalInviteCode, serverTime));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading the user here rather than in onViewCreated makes changes made elsewhere show on
        // return; a missing user closes the screen.
        currentUser = BasicApp.getInstance().getCurrentUser();
        if (currentUser != null) {
            refreshInviteInfo();
        } else {
            showToastRes(R.string.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    private void onCopyClick(View v) {
        AppUtils.copyToClipboard(requireContext(), binding.inviteCodeTextView.getText().toString());
        showToast(requireContext().getString(R.string.translate_copy_str));
    }

    private void onShareClick(View v) {
        // The shared text is the app name and store link, a comma and tab, then the invite title
        // and the user's own code after a colon.
        String shareText = requireContext().getString(R.string.app_new_name) + AppConstants.googleStoreUrl + ",\t"
                + getString(R.string.invite_code_title_str) + ":" + currentUser.getInvite();
        VipUtils.shareText(requireContext(), shareText);
    }

    private void onBindInviteClick(View v) {
        // A non-empty redeemed code blocks the input dialog, so each user can redeem only one
        // code.
        if (!TextUtils.isEmpty(currentUser.getInviteEd())) {
            showToast(getString(R.string.invite_code_exits_tips_str));
        } else {
            showInviteInputDialog();
        }
    }

    public void showInviteInputDialog() {
        EditText inputView = new EditText(requireActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.invite_edittext_title_str))
                .setView(inputView)
                .setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onInviteInputConfirmed(inputView, dialog, which));
        builder.show();
    }

    private void onInviteInputConfirmed(EditText inputView, DialogInterface dialog, int which) {
        String inviteCode = inputView.getText().toString();
        // Empty input and the user's own code are rejected before any lookup.
        if (TextUtils.isEmpty(inviteCode)) {
            showToastRes(R.string.invite_code_null_tips_str);
        } else if (inviteCode.equals(currentUser.getInvite())) {
            showToastRes(R.string.invite_code_same_tips_str);
        } else {
            checkInviteCode(inviteCode);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before onResume, which runs after this and may reach
        // bindInviteCode through refreshInviteInfo.
        inviteViewModel = new ViewModelProvider(getViewModelStore(),
                getDefaultViewModelProviderFactory()).get(CloudDataViewModel.class);
        initViews();
        markLoaded();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite;
    }
}
