/*
 * Drives the personal profile screen: the user's name and avatar, the VIP status area, and a menu
 * of settings, history, contact, help, about and update entries. On each resume it first renders
 * from the locally stored current user. For a logged-in user who is not subscribed, it then
 * fetches the user from the server, saves it and reconciles the VIP flag against server time. A
 * VIP change is saved locally, posted on NO_AD_COUNT_CHANGE so both event observers re-render the
 * screen, and written back to the server. The user field holds the last user read from BasicApp
 * and gates the invite and account actions.
 */
package com.mg.subtitle.module.userinfo.my;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.subtitle.module.userinfo.task.TaskFragment;
import com.mg.base.Analytics;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.MenuAdapter;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.module.setting.SettingsActivity;
import com.mg.subtitle.module.setting.about.AboutActivity;
import com.mg.subtitle.module.userinfo.account.AccountActivity;
import com.mg.subtitle.module.userinfo.histoty.HistoryActivity;
import com.mg.subtitle.module.userinfo.invite.InviteActivity;
import com.mg.subtitle.module.userinfo.task.TaskActivity;
import com.mg.subtitle.module.userinfo.vip.VipViewModel;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.ImageLoader;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.PersonalFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;

public class PersonalFragment extends BaseFragment<PersonalFragmentBinding> {


    /**
     * Both view models are scoped to this fragment and created in onViewCreated, before initViews
     * and before the first onResume uses userViewModel.
     */
    private CloudDataViewModel userViewModel;
    private VipViewModel vipViewModel;

    /**
     * Refreshed from BasicApp by updateUserInfo and refreshVipView. Null means no one is logged
     * in, which sends invite and account clicks to logoutAndLogin instead.
     */
    private PhoneUser user;

    // 创建 ActivityResultLauncher 回调对象
    ActivityResultLauncher<IntentSenderRequest> updateLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(), // 启动器类型：IntentSenderForResult
                    PersonalFragment::onUpdateResult
            );

    /**
     * 创建菜单项列表
     */
    private List<PersonalMenuItem> createMenuItems() {
        // onMenuItemClick switches on the clicked position, not on the item id, so this order is
        // binding: 0 settings, 1 history, 2 contact, 3 help, 4 about, 5 update. Adding or
        // reordering an item requires matching changes to that switch.
        List<PersonalMenuItem> menuItemList = new ArrayList<>();
        PersonalMenuItem menuItem = new PersonalMenuItem(1, R.drawable.person_icon_setting,
                requireContext().getString(R.string.action_settings));
        menuItem.setDividerVisible(true);
        menuItemList.add(menuItem);

        menuItem = new PersonalMenuItem(2, R.drawable.person_icon_history,
                requireContext().getString(R.string.history_title_str));
        menuItemList.add(menuItem);

        menuItem = new PersonalMenuItem(2, R.drawable.person_icon_contact,
                requireContext().getString(R.string.contact_us_str));
        menuItemList.add(menuItem);
        menuItem = new PersonalMenuItem(3, R.drawable.person_icon_help,
                requireContext().getString(R.string.action_help));
        menuItemList.add(menuItem);
        menuItem = new PersonalMenuItem(4, R.drawable.person_icon_about,
                requireContext().getString(R.string.action_about));
        menuItemList.add(menuItem);

        menuItem = new PersonalMenuItem(5, R.drawable.person_icon_update,
                requireContext().getString(R.string.update_title_str));
        menuItem.setNewBadge(true);
        menuItemList.add(menuItem);

        return menuItemList;
    }

    /**
     * Re-renders name and avatar whenever NO_AD_COUNT_CHANGE fires; the String payload is not
     * read.
     */
    private void onUserInfoChanged(String s) {
        updateUserInfo();
    }

    /**
     * Passes the latest purchase list when the app and its purchases LiveData exist, otherwise
     * null, and re-renders the VIP area.
     */
    private void onAdCountChanged(String s) {
        List<Purchase> purchases = null;
        if (BasicApp.getInstance() != null && BasicApp.getInstance().getPurchases() != null) {
            purchases = BasicApp.getInstance().getPurchases().getValue();
        }
        refreshVipView(purchases);
    }

    // 检查更新逻辑
    public void checkForUpdate() {
        // Asks Google Play whether a newer version exists. If one is available, an immediate
        // update flow starts through updateLauncher, which is registered as a field because result
        // launchers must be registered before the fragment is created. Otherwise a toast reports
        // that there is no new version.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // 检查是否有可用的更新
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // 发现新版本，启动更新流程
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                );
            } else {
                // 没有可用的更新
                showToastRes(R.string.update_version_no_new_str);
            }
        });
    }

    /**
     * 刷新用户VIP显示状态
     */
    public void refreshVipView(List<Purchase> purchases) {
        // The layout depends on whether TaskFragment.getVipStatusText returns text. With text, the
        // status, version, share button and bottom layout show, and the terms, user and welcome
        // texts hide. With empty text it is the reverse.
        user = BasicApp.getInstance().getCurrentUser();
        String vipStatusText = TaskFragment.getVipStatusText(requireContext());
        if (!TextUtils.isEmpty(vipStatusText)) {
            binding.versionTextView.setVisibility(View.VISIBLE);
            binding.shareImageView.setVisibility(View.VISIBLE);
            binding.vipStatusTextView.setText(vipStatusText);
            binding.termsTextView.setVisibility(View.GONE);
            binding.userTextView.setVisibility(View.GONE);
            binding.welcomeTextView.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.versionTextView.setVisibility(View.GONE);
            binding.shareImageView.setVisibility(View.GONE);
            binding.termsTextView.setVisibility(View.VISIBLE);
            binding.userTextView.setVisibility(View.VISIBLE);
            binding.welcomeTextView.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The flag goes into the arguments Bundle so it survives recreation, since Android rebuilds
     * fragments through the no-argument constructor.
     */
    public static PersonalFragment newInstance(boolean isHasBack) {
        Bundle args = new Bundle();
        args.putBoolean("isHasBack", isHasBack);
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // fetchUserStatus only starts an asynchronous request, so the renders below show local
        // data at once, and handleUserResponse redraws when the reply arrives.
        fetchUserStatus();
        updateUserInfo();

        List<Purchase> purchases = null;
        if (BasicApp.getInstance() != null && BasicApp.getInstance().getPurchases() != null) {
            purchases = BasicApp.getInstance().getPurchases().getValue();
        }
        refreshVipView(purchases);
    }

    /**
     * Called from onViewCreated. Every observer here is bound to the view lifecycle, so it stops
     * with the view and is added again for the next one. One post on NO_AD_COUNT_CHANGE reaches
     * both observers, refreshing name and avatar as well as the VIP area. A change in the
     * purchases LiveData also re-renders the VIP area.
     */
    public void initViews() {
        // 刷新用户信息
        LiveEventBus.get(
                        "NO_AD_COUNT_CHANGE",
                        String.class)
                .observe(
                        getViewLifecycleOwner(),
                        this::onUserInfoChanged
                );

        BasicApp.getInstance().getPurchases().observe(getViewLifecycleOwner(), this::refreshVipView);
        // 本地VIP状态变化刷新页面
        LiveEventBus.get(
                        "NO_AD_COUNT_CHANGE",
                        String.class)
                .observe(
                        getViewLifecycleOwner(),
                        this::onAdCountChanged
                );


        // 时间点击
        binding.messageImageView.setOnClickListener(this::onAddTimeClick);
        // 邀请好友
        binding.inviteTextView.setOnClickListener(this::onInviteClick);
        // 账户页面
        binding.iconView.setOnClickListener(this::onAccountClick);
        binding.welcomeTextView.setOnClickListener(this::onVipClick);
        // 任务
        binding.countTextView.setOnClickListener(this::onTaskClick);


        List<PersonalMenuItem> menuItemList = createMenuItems();
        BaseQuickAdapter menuAdapter = new MenuAdapter(menuItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.menuRecyclerView.setLayoutManager(linearLayoutManager);
        binding.menuRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);
    }

    private void onVipClick(View view) {
        Analytics.logEvent(requireContext(), "my_openVipBtntime");
        showVipDialog(vipViewModel);
    }

    private void onTaskClick(View view) {
        Analytics.logEvent(requireContext(), "my_task");
        // 任务
        Intent starter = new Intent(requireContext(), TaskActivity.class);
        startActivity(starter);
    }

    private void onMenuItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (position) {
            case 0:
                Analytics.logEvent(requireContext(), "my_setting");
                startActivity(new Intent(requireContext(), SettingsActivity.class));
                break;
            case 1:
                Analytics.logEvent(requireContext(), "my_history");
                Intent starter = new Intent(requireContext(), HistoryActivity.class);
                startActivity(starter);
                break;
            case 2:
                Analytics.logEvent(requireContext(), "my_feedback");
                // Outside the China region, contact opens a feedback email; inside it, a
                // customer-service web page.
                if (!AppUtils.isChinaRegion(requireContext())) {
                    VipUtils.openFeedbackEmail(requireContext());
                } else {
                    String contactUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    WebActivity.start(requireContext(), requireContext().getString(R.string.vip_new_kefu_str),
                            contactUrl);
                }
                break;
            case 3:
                Analytics.logEvent(requireContext(), "my_help");
                WebActivity.start(requireContext(), getString(R.string.action_help),
                        AppConstants.youtubeShortsUrl);
                break;
            case 4:
                Analytics.logEvent(requireContext(), "my_about");
                startActivity(new Intent(requireContext(), AboutActivity.class));
                break;
            case 5:
                // The update entry logs no analytics event; it only runs the Play update check.
                checkForUpdate();
                break;

        }
    }

    private void onAddTimeClick(View v) {
        Analytics.logEvent(requireContext(), "my_add_time");
        showVipDialog(vipViewModel);
    }

    private void onInviteClick(View v) {
        if (user == null) {
            logoutAndLogin(null);
            return;
        }
        Analytics.logEvent(requireContext(), "my_invite");

        Intent starter = new Intent(requireContext(), InviteActivity.class);
        startActivity(starter);
    }

    private void onAccountClick(View v) {
        if (user == null) {
            logoutAndLogin(null);
            return;
        }
        startActivity(new Intent(requireContext(), AccountActivity.class));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the fragment's own store, so these view models are not shared with the host
        // activity.
        vipViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory())
                .get(VipViewModel.class);
        userViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory())
                .get(CloudDataViewModel.class);
        initViews();
    }

    /**
     * Fetches the current user's status. Returns early if no user is logged in or the user is subscribed;
     * otherwise it observes the user's remote data and handles the response.
     */
    public void fetchUserStatus() {
        PhoneUser currentUser = null;
        if (BasicApp.getInstance() != null) {
            currentUser = BasicApp.getInstance().getCurrentUser();
        }

        // If user not logged in, return
        if (currentUser == null) {
            return;
        }
        // Subscribed users skip the server refresh, and with it the VIP expiry check in
        // checkVipState.
        if (VipUtils.isSubscribed(requireContext())) {
            Logger.log("订阅用户");
            return;
        }

        // User is logged in
        userViewModel.findPhoneUserById(currentUser.getUserId()).observe(this, this::handleUserResponse);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment;
    }

    /**
     * Recomputes the VIP flag for a non-permanent user. Without a logged-in user, it only starts a
     * server time sync if none is ready. When server time is not ready yet, the decision waits for
     * the server time LiveData and is made in onVipTimeLoaded.
     */
    public void checkVipState() {
        PhoneUser localUser = BasicApp.getInstance().getCurrentUser();
        if (localUser == null) {
            if (!ServerTimeUtils.isServerTimeReady()) {
                ServerTimeUtils.syncServerTime();
            }
            return;
        }
        // 永久VIP直接返回
        if (localUser.isPermanent()) {
            return;
        }
        if (ServerTimeUtils.isServerTimeReady()) {
            // VIP holds while server time has not passed the stored date: with a date of 1500, a
            // server time of 1000 gives true and 2000 gives false.
            boolean isVip = ServerTimeUtils.getServerTime() <= localUser.getDate();
            updateVip(localUser, isVip);
        } else {
            ServerTimeUtils.getServerTimeLiveData().observe(getViewLifecycleOwner(),
                    serverTime -> onVipTimeLoaded(localUser, serverTime));
        }
    }

    // 处理 userResponse
    private void handleUserResponse(ApiResponse<PhoneUser> userResponse) {
        // A null response is ignored.
        if (userResponse != null) {
            PhoneUser remoteUser = userResponse.getData();
            // Saved before the two calls below, which read the current user from BasicApp.
            AccountManager.getInstance(requireContext()).saveUser(remoteUser);
            // 更新用户数据
            updateUserInfo();

            // 检查VIP的逻辑放在云端拉取数据之后完成
            checkVipState();

        }
    }


    /**
     * Logged in: shows the nickname, or the device brand and model such as "Google Pixel 7" when
     * the nickname is empty. It loads the avatar only when an icon URL is set, otherwise the
     * current image stays, and it hides the login hint. Logged out: shows the login text, the
     * default avatar and the login tip.
     */
    public void updateUserInfo() {
        user = BasicApp.getInstance().getCurrentUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNickName())) {
                binding.nicknameTextView.setText(user.getNickName());
            } else {
                binding.nicknameTextView.setText(Build.BRAND + " " + Build.MODEL);
            }
            if (!TextUtils.isEmpty(user.getIconurl())) {
                ImageLoader.loadHeadIcon(requireContext(),
                        user.getIconurl(),
                        binding.avatarImageView);
            }
            binding.phoneTextView.setVisibility(View.GONE);
        } else {
            binding.phoneTextView.setVisibility(View.VISIBLE);
            binding.nicknameTextView.setText(requireContext().getString(R.string.personal_common_login));
            binding.avatarImageView.setImageResource(R.drawable.personal_avatar_default_login);
            binding.phoneTextView.setText(requireContext().getString(R.string.mine_login_tip));
        }
    }

    /**
     * Sets and saves the flag locally, then posts an empty string on NO_AD_COUNT_CHANGE so this
     * fragment's observers re-render name, avatar and VIP area. Finally it writes the flag to the
     * server under the user's objectId; the server's answer is only logged.
     */
    public void updateVip(PhoneUser localUser, boolean isVip) {
        localUser.setVip(isVip);
        AccountManager.getInstance(requireContext()).saveUser(localUser);
        LiveEventBus.get(
                        "NO_AD_COUNT_CHANGE",
                        String.class)
                .post("");
        userViewModel.updateVipState(localUser.getObjectId(), isVip).observe(getViewLifecycleOwner(),
                PersonalFragment::onVipStatusUpdated
        );
    }

    /**
     * A server time of 0 or less counts as a failed load and is only logged as load_time_error.
     * For a valid time, ServerTimeUtils.getServerTime is compared with the stored date. If it is
     * past the date, VIP is turned off. If not, VIP is turned on only when the user is not already
     * VIP, so an unchanged state causes no save, event or server write.
     */
    private void onVipTimeLoaded(PhoneUser localUser, Long serverTime) {
        if (serverTime > 0) {
            if (ServerTimeUtils.getServerTime() > localUser.getDate()) {
                updateVip(localUser, false);
            } else if (!localUser.isVip()) {
                updateVip(localUser, true);
            }
        } else {
            Analytics.logEvent(requireContext(), "load_time_error");
        }
    }

    private static void onVipStatusUpdated(Boolean success) {
        Logger.log("更新会员状态的结果:" + success);
    }

    /**
     * Result of the immediate update flow started by checkForUpdate; only its result code is
     * logged.
     */
    private static void onUpdateResult(ActivityResult result) {
        Logger.log("更新结果:" + result.getResultCode());
    }
}
