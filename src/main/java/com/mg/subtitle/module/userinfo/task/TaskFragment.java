/*
 * Shows a list of reward tasks: watch an ad, install one of three apps, or leave an in-app review.
 * Finishing a task credits extra subtitle time. loadTasks rebuilds the five rows on every resume
 * and reads each row's done flag from SecretStore. A tap on a row's button goes through
 * onItemChildClick to performTask, which launches another app, starts the review flow, or rewards
 * at once. rewardUser adds the time, saves the flag under the key loadTasks reads, and redraws
 * that row, while refreshVipText shows either VIP status or the remaining time. initViews must
 * create dayAdapter before loadTasks uses it.
 */
package com.mg.subtitle.module.userinfo.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.subtitle.utils.AppLauncher;
import com.mg.base.ScreenUtils;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.AppUtils;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.DayItemAdapter;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.module.ad.AdActivity;
import com.mg.subtitle.utils.SecretStore;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTaskBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {

    private CloudDataViewModel userInfoViewModel;

    /**
     * Backing list shared with dayAdapter; loadTasks clears and refills it in place, so the
     * adapter keeps pointing at the same list object.
     */
    private final List<DayVO> dayList = new ArrayList<>();
    private DayItemAdapter dayAdapter;

    /**
     * Redraws every row whenever an app is installed while this receiver is registered, so the
     * rows are rebound after the user installs something from an install task.
     */
    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, action)) {
                    if (dayAdapter != null) {
                        dayAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    public TaskFragment() {
    }

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED broadcasts carry a package: data URI, so without this scheme the
        // filter would match none of them.
        filter.addDataScheme("package");
        requireActivity().registerReceiver(packageReceiver, filter);
    }

    private void unregisterPackageReceiver() {
        requireActivity().unregisterReceiver(packageReceiver);
    }


    /**
     * Runs an unfinished task. For type "2" the row's downUrl holds a package name: if that app is
     * installed the reward is granted at once, otherwise the name is passed to VipUtils.openApp.
     * Any other type starts the in-app review flow and rewards only after that flow completes
     * successfully. index is the adapter position that rewardUser redraws.
     */
    public void performTask(final int index, DayVO dayVO) {
        // Repeats the done check so callers other than onItemChildClick are covered too.
        if (dayVO.isState()) {
            showToastRes(R.string.task_common_complete_tips_str);
            return;
        }
        if ("2".equals(dayVO.getType())) {
            if (AppLauncher.isAppInstalled(requireContext(), dayVO.getDownUrl())) {
                rewardUser(index, dayVO);//奖励用户
            } else {
                VipUtils.openApp(requireContext(), dayVO.getDownUrl());
            }
        } else {
            // The review callbacks run later, so they do nothing once the fragment is detached.
            ReviewManager reviewManager = ReviewManagerFactory.create(requireContext());
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (!isAdded()) {
                    return;
                }
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    // isAdded was checked just above, so requireActivity has an activity to return
                    // here; the returned task completes when the review UI closes.
                    Task<Void> flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo);
                    flow.addOnCompleteListener(flowTask -> {
                        onReviewComplete(index, dayVO, flowTask);
                    });
                } else {
                    showToast(task.getException().getMessage());
                }
            });
        }
    }

    /**
     * Checks isAdded again because this runs after the review UI, when the fragment may already be
     * detached and requireContext in rewardUser would throw.
     */
    private void onReviewComplete(int index, DayVO dayVO, Task<Void> task) {
        if (task.isSuccessful() && isAdded()) {
            rewardUser(index, dayVO); //奖励用户
        }
    }

    /**
     * Type "8" (watch an ad) ignores the done flag and can be repeated. Every other type is
     * refused with a toast once its flag is set. position becomes the index that rewardUser later
     * redraws.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.day_btn) {
            DayVO dayVO = (DayVO) adapter.getItem(position);
            if (dayVO == null) {
                return;
            }
            if (Objects.equals(dayVO.getType(), "8")) {// 看视频广告获取时长
                openAdActivity();
            } else {
                if (dayVO.isState()) {
                    showToastRes(R.string.task_common_complete_tips_str);
                } else {
                    //开始执行或者下载
                    performTask(position, dayVO);
                }
            }
        }
    }


    /**
     * Rebuilds the five rows from scratch on each call. num is the reward size, shown with the
     * minute label and multiplied by 60 in rewardUser. Done flags come from SecretStore under the
     * same keys rewardUser writes, so they persist across restarts. The video row reads no flag,
     * and its clicks skip the flag check anyway.
     */
    public void loadTasks() {
        dayList.clear();
        PhoneUser user = BasicApp.getInstance().getCurrentUser();

        //执行任务
        DayVO dayVO1 = new DayVO();
        dayVO1.setName(requireContext().getString(R.string.task_wathch_video_add_count_tips_str));
        dayVO1.setContent(requireContext().getString(R.string.task_wathch_video_add_count_content_str));

        dayVO1.setNum(20);
        dayVO1.setType("8");
        dayVO1.setTips(requireContext().getString(R.string.time_minute_str));
        dayList.add(dayVO1);

        //安装APP领取整点时间，即20分钟
        DayVO dayVO2 = new DayVO();
        dayVO2.setName(getString(R.string.task_download_str) + " " + getString(R.string.chat_str));
        dayVO2.setContent(getString(R.string.chat_content_str));
        // For type "2" rows, downUrl is a package name rather than a URL. performTask checks
        // installation by it, and rewardUser matches it to pick the flag key.
        dayVO2.setDownUrl("com.mg.chat");
        dayVO2.setIcon(R.mipmap.ad_app_icon);
        dayVO2.setType("2");
        dayVO2.setTips(getString(R.string.time_minute_str));
        dayVO2.setNum(20);
        dayVO2.setState(SecretStore.getInstance(requireContext()).getBoolean("APP_CHAT_KEY"));
        dayList.add(dayVO2);

        //安装APP领取整点时间，即60分钟
        DayVO dayVO3 = new DayVO();
        dayVO3.setName(getString(R.string.task_download_str) + " " + getString(R.string.screen_ad_name));
        dayVO3.setContent(getString(R.string.screen_content_name));
        dayVO3.setDownUrl("com.screen.translate.google");
        dayVO3.setIcon(R.mipmap.screen_app_icon);
        dayVO3.setType("2");
        dayVO3.setTips(getString(R.string.time_minute_str));
        dayVO3.setNum(60);
        dayVO3.setState(SecretStore.getInstance(requireContext()).getBoolean("APP_APP_SCREEN_KEY"));
        dayList.add(dayVO3);

        //安装APP领取整点时间，即30分钟
        DayVO dayVO4 = new DayVO();
        dayVO4.setName(getString(R.string.task_download_str) + " " + getString(R.string.app_voice_name));
        dayVO4.setContent(getString(R.string.slogan_str));
        dayVO4.setDownUrl("com.subtitle.voice");
        dayVO4.setIcon(R.mipmap.voice_app_icon);
        dayVO4.setTips(getString(R.string.time_minute_str));
        dayVO4.setType("2");
        dayVO4.setNum(30);
        dayVO4.setState(SecretStore.getInstance(requireContext()).getBoolean("APP_VOICE_KEY"));
        dayList.add(dayVO4);

        //APP 去好评  即60分钟
        DayVO dayVO5 = new DayVO();
        dayVO5.setName(getString(R.string.task_dis_title_str));
        dayVO5.setContent(getString(R.string.task_dis_title_tips));
        // Type "6" is not "2", so performTask sends it down the review branch.
        dayVO5.setType("6");
        dayVO5.setTips(getString(R.string.time_minute_str));
        dayVO5.setNum(60);
        dayVO5.setState(SecretStore.getInstance(requireContext()).getBoolean("APP_DIS_KEY"));
        dayList.add(dayVO5);


        // The adapter holds dayList itself, and setNewInstance ignores the list it already holds,
        // so the rows are redrawn directly.
        dayAdapter.notifyDataSetChanged();
    }


    public void openAdActivity() {
        Intent toAdActivity = new Intent(requireContext(), AdActivity.class);
        toAdActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(toAdActivity);
    }

    /**
     * Called once from onViewCreated. VipSheetDialog posts NO_AD_COUNT_CHANGE after a successful
     * purchase, so the header updates without waiting for a resume. Using this fragment as the
     * owner ties the subscription to its lifecycle.
     */
    public void initViews() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, s -> {
            onNoAdCountChanged(s);
        });

        binding.backButton.setOnClickListener(v -> onCloseClick(v));

        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar; the new params replace any margins set in the layout file.
        int statusHeight = ScreenUtils.getStatusBarHeight(requireContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusHeight, 0, 0);
        binding.titleLayout.setLayoutParams(layoutParams);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // The adapter gets dayList itself, which is why loadTasks can refill the list in place and
        // just notify.
        dayAdapter = new DayItemAdapter(requireContext(), dayList);
        binding.dayRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.color_eeeeee)));
        binding.dayRecyclerView.addItemDecoration(divider);
        binding.dayRecyclerView.setAdapter(dayAdapter);
        // 添加子 View 的点击事件
        dayAdapter.addChildClickViewIds(R.id.day_btn);

        // 设置子 View 的点击监听器
        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });


    }

    /**
     * Credits num*60 to the stored subtitle time; for example, the 60-minute review row adds 3600.
     * It then refreshes the header and marks the row done both in memory and in SecretStore, under
     * the key loadTasks reads for that row's type and package.
     */
    public void rewardUser(int position, DayVO dayVO) {
        showToast(getString(R.string.mine_get_count_success));
        //更新时长
        SecretStore.getInstance(requireContext().getApplicationContext()).addSubtitleTime(dayVO.getNum() * 60);
        refreshVipText();

        dayVO.setState(true);
        if ("6".equals(dayVO.getType())) {
            SecretStore.getInstance(requireContext()).putBoolean("APP_DIS_KEY", true);
        } else if ("2".equals(dayVO.getType())) {
            if ("com.screen.translate.google".equals(dayVO.getDownUrl())) {
                SecretStore.getInstance(requireContext()).putBoolean("APP_APP_SCREEN_KEY", true);
            } else if ("com.mg.chat".equals(dayVO.getDownUrl())) {
                SecretStore.getInstance(requireContext()).putBoolean("APP_CHAT_KEY", true);
            } else if ("com.subtitle.voice".equals(dayVO.getDownUrl())) {
                SecretStore.getInstance(requireContext()).putBoolean("APP_VOICE_KEY", true);
            }
        }
        // Only the tapped row rebinds, using the adapter position passed down from
        // onItemChildClick.
        dayAdapter.notifyItemChanged(position);
    }


    public void refreshTasks() {
        loadTasks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPackageReceiver();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userInfoViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(CloudDataViewModel.class);
        initViews();

        markLoaded();

        registerPackageReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the rows and rereads the header on every return to this screen, so flags saved
        // by rewardUser and changes made while AdActivity or another app was in front are shown.
        refreshTasks();
        refreshVipText();
    }

    /**
     * With non-empty text from getVipStatusText, shows it under the expire label. With empty text,
     * shows the stored subtitle time formatted by VipUtils.formatExpireTime, followed by a space,
     * under the no-ad label.
     */
    public void refreshVipText() {
        String vipTipsStr = TaskFragment.getVipStatusText(requireContext());
        boolean isEmpty = TextUtils.isEmpty(vipTipsStr);
        if (!isEmpty) {
            binding.jifenTipsTextView.setText(requireContext().getString(R.string.vip_expire_time_str));
            binding.jifenNumTextView.setText(vipTipsStr);
        } else {
            long time = SecretStore.getInstance(requireContext().getApplicationContext()).getSubtitleTime();
            binding.jifenNumTextView.setText(VipUtils.formatExpireTime(requireContext(), time) + " ");
            binding.jifenTipsTextView.setText(requireContext().getString(R.string.mine_no_ad_time_str));
        }
    }

    /**
     * Returns the first status that applies, in priority order: permanent purchase, active
     * subscription, VIP user (their date, or the new-user string when there is no current user),
     * then a local VIP time still ahead of server time. Returns an empty string when none applies,
     * which refreshVipText reads as no VIP. Static so it needs only a Context.
     */
    public static String getVipStatusText(Context ctx) {
        String vipTipsStr = "";
        boolean isPermanent = VipUtils.isPermanent(ctx);
        if (isPermanent) {
            vipTipsStr = ctx.getString(R.string.buy_permanent);
        } else {
            boolean isSubed = VipUtils.isSubscribed(ctx);
            if (isSubed) {
                if (TextUtils.isEmpty(vipTipsStr)) {
                    vipTipsStr = ctx.getString(R.string.vip_new_subed_str);
                }
            } else {
                boolean isVipUser = VipUtils.isVipUser(ctx);
                if (isVipUser) {
                    PhoneUser phoneUser = BasicApp.getInstance().getCurrentUser();
                    if (phoneUser == null) {
                        vipTipsStr = ctx.getString(R.string.userinfo_new_user_vip_str);
                    } else {
                        vipTipsStr = AppUtils.formatDateMinute(phoneUser.getDate());
                    }
                } else {
                    //获取本地VIP用户有效期时间
                    long localVipTime = SecretStore.getInstance(ctx).getLocalVipTime();
                    long serverTime = ServerTimeUtils.getServerTime();
                    // Only a local time strictly after server time counts as unexpired; equal
                    // times leave the text empty.
                    if (serverTime < localVipTime) {//未到期
                        vipTipsStr = AppUtils.formatDateMinute(localVipTime);
                    }
                }
            }
        }
        return vipTipsStr;
    }


    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private void onCloseClick(View view) {
        requireActivity().finish();
    }

    /**
     * The posted string is ignored; the event only signals that the header should be refreshed.
     */
    private void onNoAdCountChanged(String extra) {
        refreshVipText();
    }


}
