/*
 * Shows the personal page: a header with the user's name and avatar, a VIP banner, shortcut tiles
 * and a fixed menu list. onCreate reads the back-button flag from the arguments. onViewCreated
 * creates the VIP view model and then calls initViews, which wires click handlers and observers.
 * onResume redraws the header and the banner from the app's current user and purchase list. The
 * cached user field is read by the invite and account clicks to decide whether to send the user to
 * login, and the last menu row runs a Play in-app update check.
 */
package com.mg.subtitle.module.userinfo.my;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.mg.base.Analytics;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.ScreenUtils;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.MenuAdapter;
import com.mg.subtitle.module.setting.SettingsActivity;
import com.mg.subtitle.module.setting.about.AboutActivity;
import com.mg.subtitle.module.userinfo.account.AccountActivity;
import com.mg.subtitle.module.userinfo.histoty.HistoryActivity;
import com.mg.subtitle.module.userinfo.invite.InviteActivity;
import com.mg.subtitle.module.userinfo.task.TaskActivity;
import com.mg.subtitle.module.userinfo.vip.VipViewModel;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.ImageLoader;
import com.mg.subtitle.utils.VipUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.PersonalMineFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息模块
 */
public class MineFragment extends BaseFragment<PersonalMineFragmentBinding> {
    /**
     * Cached current user, refreshed by refreshUserInfo and updateVipState; null means not logged
     * in, which makes the invite and account clicks go to login instead.
     */
    private PhoneUser user;
    /**
     * Whether the back button is shown; set from the fragment arguments in onCreate.
     */
    private boolean hasBack;
    /**
     * Fragment-scoped VIP view model created in onViewCreated and passed to the VIP dialog by both
     * VIP clicks.
     */
    private VipViewModel viewModel;


    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires; it receives the outcome of the Play update screen.
     */
    ActivityResultLauncher<IntentSenderRequest> updateResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    MineFragment::onUpdateResult);


    /**
     * Builds the six menu rows in display order. onMenuItemClick dispatches on list position (0
     * for settings through 5 for update), not on the first constructor value, so adding or
     * reordering rows here needs the switch changed to match.
     */
    private List<PersonalMenuItem> buildMenuItems() {
        List<PersonalMenuItem> menuItemList = new ArrayList<>();
        //设置
        PersonalMenuItem settingsItem = new PersonalMenuItem(1,
                R.drawable.person_icon_setting,
                requireContext().getString(R.string.action_settings));
        // Only the top row gets setFirst and only the bottom row gets setLast.
        settingsItem.setFirst(true);
        menuItemList.add(settingsItem);

        //历史记录
        menuItemList.add(new PersonalMenuItem(2,
                R.drawable.person_icon_history,
                requireContext().getString(R.string.history_title_str)));
        //联系我们
        menuItemList.add(new PersonalMenuItem(2,
                R.drawable.person_icon_contact,
                requireContext().getString(R.string.contact_us_str)));
        //帮助
        menuItemList.add(new PersonalMenuItem(3,
                R.drawable.person_icon_help,
                requireContext().getString(R.string.action_help)));
        //关于
        menuItemList.add(new PersonalMenuItem(4,
                R.drawable.person_icon_about,
                requireContext().getString(R.string.action_about)));

        PersonalMenuItem updateItem = new PersonalMenuItem(5,
                R.drawable.person_icon_update,
                requireContext().getString(R.string.update_title_str));
        //检查更新
        updateItem.setLast(true);
        menuItemList.add(updateItem);

        return menuItemList;

    }


    /**
     * The key "isHasBack" must match the one onCreate reads; a fragment created without these
     * arguments keeps hasBack false.
     */
    public static MineFragment newInstance(boolean hasBack) {
        Bundle args = new Bundle();
        args.putBoolean("isHasBack", hasBack);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.personal_mine_fragment;
    }


    /**
     * Queries Play for update info and hands it to startUpdateFlow; only a success listener is
     * added, so a failed query shows nothing to the user.
     */
    public void checkForUpdate() {
        // 创建 AppUpdateManager 实例
        // 作用：管理应用更新的核心类
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireContext());

        // 获取更新信息
        // 作用：查询当前可用的更新信息
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // 添加成功监听器
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // 更新检查成功后的回调
            // 作用：处理更新信息并启动更新流程
            startUpdateFlow(appUpdateManager, appUpdateInfo);
        });
    }


    private void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo info) {
        // 检查是否有可用更新
        // 作用：判断是否需要进行更新
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // 启动立即更新流程
            // 作用：显示更新界面并开始下载更新
            appUpdateManager.startUpdateFlowForResult(info,
                    updateResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        } else {
            showToastRes(R.string.update_version_no_new_str);
        }
    }

    /**
     * Only logs the result code; the page itself is not changed after the update flow.
     */
    private static void onUpdateResult(ActivityResult result) {
        // 更新结果回调
        // 作用：处理应用更新的返回结果
        Logger.log("更新结果:" + result.getResultCode());
    }


    /**
     * Chooses the banner by priority: a permanent purchase shows the permanent label, else an
     * active subscription shows product names, else remaining acceleration time shows the user's
     * date formatted to the minute. With none of these, the open-VIP icon, text and button are
     * shown instead. Called by the purchase observer, onVipStateChanged and onResume.
     */
    public void updateVipState(List<Purchase> subscriptions) {
        user = BasicApp.getInstance().getCurrentUser();
        String flagTxt = "";
        boolean isShowFirst = false;

        boolean isPermanent = VipUtils.isPermanent(requireContext());//永久会员
        if (isPermanent) {
            isShowFirst = true;
            flagTxt = requireContext().getString(R.string.buy_permanent);
        } else {
            boolean isSubscribe = VipUtils.isSubscribed(requireContext());//订阅会员
            if (isSubscribe) {
                isShowFirst = true;
                // Product names of all purchases are joined with four spaces and the trailing
                // spaces trimmed, so products a and b give "NameA    NameB". A null or empty list,
                // or names that all come back empty, leave the text empty and fall back to the
                // generic subscribed label below.
                if (subscriptions != null && subscriptions.size() > 0) {
                    StringBuilder tmpText = new StringBuilder();
                    Purchase info;
                    for (int i = 0; i < subscriptions.size(); i++) {
                        info = subscriptions.get(i);

                        for (String item : info.getProducts()) {
                            tmpText.append(VipUtils.getProductName(requireContext(), item)).append("    ");
                        }
                    }
                    flagTxt = tmpText.toString().trim();
                }
                if (TextUtils.isEmpty(flagTxt)) {
                    flagTxt = requireContext().getString(R.string.vip_new_subed_str);
                }
            } else {
                // Reached only when the user is neither permanent nor subscribed.
                isShowFirst = VipUtils.hasAccelerationTime(requireContext());//普通免广告次数最后一次加速时间
                if (isShowFirst) {
                    flagTxt = AppUtils.formatDateMinute(user.getDate());
                }
            }

        }


        // The two groups are mutually exclusive: either the flag views are shown and the open-VIP
        // icon, text and button hidden, or the reverse.
        if (isShowFirst) {
            binding.vipFlagEndView.setVisibility(VISIBLE);
            binding.vipFlagFirstView.setVisibility(VISIBLE);
            binding.vipFlagTextView.setText(flagTxt);

            binding.vipIcon.setVisibility(GONE);
            binding.vipTextView.setVisibility(GONE);
            binding.openVipButton.setVisibility(GONE);
            binding.vipFlagLayout.setVisibility(VISIBLE);
        } else {

            binding.vipFlagEndView.setVisibility(GONE);
            binding.vipFlagFirstView.setVisibility(GONE);
            binding.vipIcon.setVisibility(VISIBLE);
            binding.vipTextView.setVisibility(VISIBLE);
            binding.openVipButton.setVisibility(VISIBLE);
            binding.vipFlagLayout.setVisibility(GONE);
        }


    }

    /**
     * Needs binding, so it is run from onViewCreated. Observers use the view lifecycle owner, so
     * they stop when the view is destroyed and are registered again when it is recreated.
     */
    public void initViews() {
        // Pushes the title bar below the status bar with a top margin equal to the status bar
        // height; the new RelativeLayout params replace any set in the layout.
        int top = ScreenUtils.getStatusBarHeight(requireContext());
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // 设置边距
        layoutParams.setMargins(0, top, 0, 0);
        binding.titleLayout.setLayoutParams(layoutParams);

        //登录状态监听
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(getViewLifecycleOwner(), this::onUserInfoChanged);

        //vip状态监听
        BasicApp.getInstance().getPurchases().observe(getViewLifecycleOwner(), this::updateVipState);
        // The same NO_AD_COUNT_CHANGE event also re-renders the VIP banner, so one post refreshes
        // both header and banner. Both observers follow the view lifecycle.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(getViewLifecycleOwner(), this::onVipStateChanged
        );

        // The acceleration-time tile and the open-VIP button both open the same VIP dialog with
        // the shared view model.
        binding.accelerationTimeLayout.setOnClickListener(this::onAddTimeClick);

        binding.shareCenterView.setOnClickListener(this::onInviteClick);

        binding.backButton.setOnClickListener(this::onBackClick);
        // Hidden unless newInstance was given true.
        binding.backButton.setVisibility(hasBack ? VISIBLE : GONE);

        // Avatar and name share one handler, which goes to login when no user is cached.
        binding.avatarImage.setOnClickListener(this::onAccountClick);
        binding.loginTextView.setOnClickListener(this::onAccountClick);

        binding.openVipButton.setOnClickListener(this::onVipClick);

        binding.taskCenterView.setOnClickListener(this::onTaskClick);

        // Row clicks go to onMenuItemClick with the row position.
        BaseQuickAdapter adapter = new MenuAdapter(buildMenuItems());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onMenuItemClick);

    }

    /**
     * Ignores the event text and reloads the header from the current user.
     */
    private void onUserInfoChanged(String text) {
        refreshUserInfo();
    }

    /**
     * Reads the latest purchase list directly; a missing app instance or purchase holder gives
     * null, which updateVipState treats like having no subscriptions.
     */
    private void onVipStateChanged(String text) {
        List<Purchase> purchaseList = null;
        if (BasicApp.getInstance() != null && BasicApp.getInstance().getPurchases() != null)
            purchaseList = BasicApp.getInstance().getPurchases().getValue();
        updateVipState(purchaseList);
    }

    private void onAddTimeClick(View view) {
        Analytics.logEvent(requireContext(), "my_add_time");
        showVipDialog(viewModel);
    }

    /**
     * user may be stale until refreshUserInfo or updateVipState has run; both run in onResume.
     */
    private void onInviteClick(View view) {
        if (user == null) {
            logoutAndLogin(null);
            return;
        }
        Analytics.logEvent(requireContext(), "my_invite");
        startActivity(new Intent(requireContext(), InviteActivity.class));
    }

    private void onBackClick(View view) {
        // Closes the hosting activity, not just this fragment.
        requireActivity().finish();
    }

    private void onAccountClick(View view) {
        if (user == null) {
            logoutAndLogin(null);
            return;
        }
        startActivity(new Intent(requireContext(), AccountActivity.class));
    }

    private void onVipClick(View view) {
        Analytics.logEvent(requireContext(), "my_openVipBtntime");
        showVipDialog(viewModel);
    }

    private void onTaskClick(View view) {
        Analytics.logEvent(requireContext(), "my_task");
        startActivity(new Intent(requireContext(), TaskActivity.class));
    }

    /**
     * position indexes the rows built by buildMenuItems.
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                Analytics.logEvent(requireContext(), "my_setting");
                startActivity(new Intent(requireContext(), SettingsActivity.class));
                break;
            case 1:
                Analytics.logEvent(requireContext(), "my_history");
                Intent historyIntent = new Intent(requireContext(), HistoryActivity.class);
                startActivity(historyIntent);
                break;
            case 2:
                Analytics.logEvent(requireContext(), "my_feedback");
                // Outside the China region feedback goes by email; inside it opens the customer
                // service page in the in-app web view.
                if (!AppUtils.isChinaRegion(requireContext())) {
                    VipUtils.openFeedbackEmail(requireContext());
                } else {
                    //新客服微信
                    WebActivity.start(requireContext(), requireContext().getString(R.string.vip_new_kefu_str), "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                }
                break;
            case 3:
                Analytics.logEvent(requireContext(), "my_help");
                WebActivity.start(requireContext(), getString(R.string.action_help), AppConstants.youtubeShortsUrl);
                break;
            case 4:

                Analytics.logEvent(requireContext(), "my_about");
                startActivity(new Intent(requireContext(), AboutActivity.class));
                break;
            case 5:
                checkForUpdate();
                break;
        }
    }


    /**
     * Without a nickname the name falls back to the device, so brand "brandA" and model "M1" show
     * "brandA M1". The avatar is loaded only when an icon URL exists; otherwise the previous image
     * stays. When logged out, the login prompt, default avatar and login tip are shown.
     */
    public void refreshUserInfo() {
        user = BasicApp.getInstance().getCurrentUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNickName())) {
                binding.loginTextView.setText(user.getNickName());
            } else {
                binding.loginTextView.setText(Build.BRAND + " " + Build.MODEL);
            }

            if (!TextUtils.isEmpty(user.getIconurl())) {
                //头像
                ImageLoader.loadHeadIcon(requireContext(),
                        user.getIconurl(),
                        binding.avatarImage);
            }

            //描述信息
            binding.descTextView.setVisibility(GONE);
        } else {
            binding.descTextView.setVisibility(VISIBLE);
            //登录状态
            binding.loginTextView.setText(requireContext().getString(R.string.personal_common_login));

            //头像
            binding.avatarImage.setImageResource(R.drawable.personal_avatar_default_login);

            //描述信息
            binding.descTextView.setText(requireContext().getString(R.string.mine_login_tip));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment is made without newInstance; hasBack then keeps
        // its default false.
        Bundle args = getArguments();

        if (args != null) {
            hasBack = args.getBoolean("isHasBack");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so changes made in the account, login or VIP screens show when
        // the user returns.
        refreshUserInfo();
        List<Purchase> purchaseList = null;
        if (BasicApp.getInstance() != null && BasicApp.getInstance().getPurchases() != null)
            purchaseList = BasicApp.getInstance().getPurchases().getValue();
        updateVipState(purchaseList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses this fragment's own store, so the view model lives as long as this fragment, not as
        // long as the activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory());
        this.viewModel = viewModelProvider.get(VipViewModel.class);
        // Runs after the view model is set and the binding exists, both of which the handlers
        // wired here rely on.
        initViews();
    }

}
