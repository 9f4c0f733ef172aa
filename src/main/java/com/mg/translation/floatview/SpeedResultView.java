/*
 * Shows a growing list of speech translation results in a floating panel, scrolls to the newest
 * entry and stores translations in the local history. Each result passes through setResultList,
 * which merges it into the list backing ResultAdapter and then notifies the adapter of an insert
 * or change. Results without a unique id stream through one placeholder row; results with an id
 * are matched and updated in place. Settings events from LiveEventBus restyle the panel or redraw
 * the rows; they are registered in initView and removed on detach. Touching the list pauses
 * auto-scrolling until five seconds after release.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateResultVO;
import com.mg.translation.R;
import com.mg.translation.adapter.ResultAdapter;
import com.mg.translation.databinding.SpeedResultViewBinding;
import com.mg.translation.speed.vo.SpeedResultVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpeedResultView extends LinearLayout {

    private SpeedResultViewBinding binding;
    private ResultAdapter adapter;
    /**
     * The adapter reads this same list, so every change here has to be followed by a notify call;
     * it starts with the constructor's resList, then the first item.
     */
    private final List<SpeedResultVO> results = new ArrayList<>();
    /** The ids of the segments already saved to the history. */
    private final Set<String> savedIds = new HashSet<>();

    /**
     * The in-progress row for results without a unique id; an end result removes the last element
     * of results as this row, so it is expected to still be last.
     */
    private SpeedResultVO currentItem;
    private final SpeedResultActionListener listener;
    /**
     * Set while a finger is on the list and cleared by resumeScrollRunnable; while true, new
     * results do not scroll the list.
     */
    public boolean userTouching;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The theme and alpha events both repaint the background from current prefs and ignore the
     * payload.
     */
    private final Observer<String> themeObserver = this::applyTheme;
    private Observer<String> alphaObserver = new Observer<String>() {
        @Override
        public void onChanged(String color) {
            binding.rootLayout.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), false));
            binding.rootLayout.getBackground().setAlpha(AppUtils.getResultAlpha(context));
            binding.optionLayout.setBackgroundResource(AppUtils.getResultBottomItemBg(AppUtils.getResultBackgroundColor(context)));
            binding.optionLayout.getBackground().setAlpha(20);
        }
    };
    private Observer<String> textColorObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    private Observer<String> textSizeObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    private Observer<String> hideSourceObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Reads the flag from prefs rather than the payload, so the same event can both hide and show
     * the option bar.
     */
    private Observer<String> hideOptionObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            boolean hide = PrefsManager.getInstance(context).getBoolean("SPEED_HIDE_OPTION_KEY", false);
            binding.optionLayout.setVisibility(hide ? GONE : VISIBLE);
        }
    };
    private Context context;
    public Runnable resumeScrollRunnable = new Runnable() {
        @Override
        public void run() {
            userTouching = false; // 恢复自动滚动
        }
    };
    /**
     * Written into every saved history record as its class id.
     */
    private long classId;

    public SpeedResultView(Context context, SpeedResultVO item, List<SpeedResultVO> resList, long classId, SpeedResultActionListener listener) {
        super(context);
        this.listener = listener;
        this.classId = classId;
        // A null or empty resList leaves the list empty before the first item.
        if (resList != null && resList.size() > 0) {
            results.addAll(resList);
        }
        initView(context, item);
    }

    /**
     * Merges one result into results and keeps the adapter and scroll position in step. For
     * example, on an empty list, partial A, partial B, then end C without an id give an insert at
     * 0, a change at 0, then a remove plus add that leaves the size at 1 and is reported as a
     * change at 0.
     */
    private void addOrUpdateResult(SpeedResultVO item) {
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getUniquely())) {  // items without a unique id: the unfinished one is kept as the last entry
            int oldSize = results.size();
            if (item.isEnd()) {
                if (currentItem != null) {
                    results.remove(results.size() - 1);
                }
                // End results are saved every time, without the savedIds check used for results
                // with an id.
                saveResult(item.getSource(), item.getTranslate());
                results.add(item);
                currentItem = null;
            } else {
                if (currentItem == null) {
                    currentItem = new SpeedResultVO();
                    currentItem.setSource(item.getSource());
                    currentItem.setTranslate(item.getTranslate());
                    results.add(currentItem);
                } else {
                    currentItem.setSource(item.getSource());
                    currentItem.setTranslate(item.getTranslate());
                }
            }
            if (adapter != null) {
                // A row appended (a first partial or an end with no partial before it) is an insert.
                if (results.size() > oldSize) {
                    adapter.notifyItemInserted(results.size() - 1);
                } else {
                    adapter.notifyItemChanged(results.size() - 1);
                }
            }
        } else {
            // The lookup uses SpeedResultVO's equals, so whether an existing entry is found
            // depends on how that class defines equality.
            int findIndex = results.indexOf(item);
            if (findIndex == -1) {
                results.add(item);
                // savedIds.add returns false for an id already present, which blocks a second
                // save. A new segment without a translation is not marked, so it is saved on its
                // first update that carries one.
                if (!TextUtils.isEmpty(item.getTranslate()) && savedIds.add(item.getUniquely())) {
                    saveResult(item.getSource(), item.getTranslate());
                }
                if (adapter != null) {
                    adapter.notifyItemInserted(results.size() - 1);
                }
            } else {
                SpeedResultVO findItem = results.get(findIndex);
                // The existing object is changed rather than replaced, so the adapter row keeps
                // showing the same instance.
                findItem.setSource(item.getSource());
                findItem.setTranslate(item.getTranslate());
                // A segment is saved once, at the first update that carries a translation.
                if(!TextUtils.isEmpty(findItem.getTranslate()) && savedIds.add(item.getUniquely())) {
                    saveResult(item.getSource(), item.getTranslate());
                }
                if (adapter != null) {
                    adapter.notifyItemChanged(findIndex);
                }
            }
        }
        // Auto-scroll is skipped while the user is touching the list and during the five-second
        // delay after release.
        if (!userTouching) {
            binding.recyclerView.smoothScrollToPosition(results.size() - 1);
        }
    }

    private void handleCloseClick(View view) {
        if (listener != null) {
            listener.onCloseClick();
        }
    }

    private void handleSpeakClick(View view) {
        if (listener != null) {
            listener.onSpeakClick();
        }
    }

    private void handleSettingClick(View view) {
        if (listener != null) {
            listener.onSettingClick();
        }
    }

    private void applyTheme(String currentTheme) {
        binding.rootLayout.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), false));
        binding.rootLayout.getBackground().setAlpha(AppUtils.getResultAlpha(context));
        binding.optionLayout.setBackgroundResource(AppUtils.getResultBottomItemBg(AppUtils.getResultBackgroundColor(context)));
        binding.optionLayout.getBackground().setAlpha(20);
    }

    /**
     * Logs the same line for every value delivered, false included.
     */
    private static void onSaveSuccess(Boolean success) {
        Logger.log("===保存翻译成功");
    }

    public List<SpeedResultVO> getResultList() {
        return results;
    }

    /**
     * observeForever is not tied to a lifecycle, so each observer has to be removed explicitly,
     * which onDetachedFromWindow does.
     */
    public void registerObservers() {
        LiveEventBus.get(AppConstants.SETTING_BACKGROUND_VALUE_CHANGE_ACTION, String.class).observeForever(themeObserver);
        LiveEventBus.get(AppConstants.SETTING_ALPHA_VALUE_CHANGE_ACTION, String.class).observeForever(alphaObserver);
        LiveEventBus.get(AppConstants.SETTING_TEXTSIZE_VALUE_CHANGE_ACTION, String.class).observeForever(textSizeObserver);
        LiveEventBus.get(AppConstants.SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION, String.class).observeForever(textColorObserver);
        LiveEventBus.get(AppConstants.SETTING_HIDE_SOURCE_VALUE_CHANGE_ACTION, String.class).observeForever(hideSourceObserver);


        LiveEventBus.get(AppConstants.SPEED_OPTION_VALUE_CHANGE_ACTION, String.class).observeForever(hideOptionObserver);
    }

    /**
     * Styles the panel from prefs, then sets up the list, adds the first item, registers observers
     * and binds the buttons. The option bar is only hidden here, never shown.
     */
    public void initView(Context context, SpeedResultVO item) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.speed_result_view, this, true);
        binding.rootLayout.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), false));
        binding.rootLayout.getBackground().setAlpha(AppUtils.getResultAlpha(context));
        binding.optionLayout.setBackgroundResource(AppUtils.getResultBottomItemBg(AppUtils.getResultBackgroundColor(context)));
        binding.optionLayout.getBackground().setAlpha(20);
        boolean hide = PrefsManager.getInstance(context).getBoolean("SPEED_HIDE_OPTION_KEY", false);
        if (hide) {
            binding.optionLayout.setVisibility(GONE);
        }

        // The adapter must exist before the first item is added, so its notification
        // reaches the list.
        setupRecyclerView();
        addOrUpdateResult(item);
        registerObservers();

        // 绑定点击事件
        setClickListeners();
    }

    public void setupRecyclerView() {
        // The adapter gets results itself, not a copy, so later additions show up after a notify.
        adapter = new ResultAdapter(context, results);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // DividerItemDecoration 分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(context, R.color.color_33ffffff));
        dividerItemDecoration.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // DOWN cancels any pending resume and sets userTouching; UP or CANCEL schedules the resume
        // 5000 ms later, so a new touch within that window keeps auto-scroll off.
        binding.recyclerView.setOnTouchListener(new PressTouchListener(new TouchCallback() {
            @Override
            public void onPressDown() {
                handler.removeCallbacks(resumeScrollRunnable);
                userTouching = true;
            }

            @Override
            public void onPressUp() {
                handler.postDelayed(resumeScrollRunnable, 5 * 1000);
            }
        }));
        // When constructed with earlier results, the list starts at the newest one.
        if (results.size() > 0) {
            binding.recyclerView.smoothScrollToPosition(results.size() - 1);
        }
    }

    public void setClickListeners() {
        // 绑定点击事件
        binding.upImage.setOnClickListener(this::handleCloseClick);
        binding.downImage.setOnClickListener(this::handleSpeakClick);
        binding.addImage.setOnClickListener(this::handleSettingClick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get(AppConstants.SETTING_BACKGROUND_VALUE_CHANGE_ACTION, String.class).removeObserver(themeObserver);
        LiveEventBus.get(AppConstants.SETTING_ALPHA_VALUE_CHANGE_ACTION, String.class).removeObserver(alphaObserver);
        LiveEventBus.get(AppConstants.SETTING_TEXTSIZE_VALUE_CHANGE_ACTION, String.class).removeObserver(textSizeObserver);
        LiveEventBus.get(AppConstants.SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION, String.class).removeObserver(textColorObserver);
        LiveEventBus.get(AppConstants.SETTING_HIDE_SOURCE_VALUE_CHANGE_ACTION, String.class).removeObserver(hideSourceObserver);
        LiveEventBus.get(AppConstants.SPEED_OPTION_VALUE_CHANGE_ACTION, String.class).removeObserver(hideOptionObserver);
    }

    /**
     * Touches views through the adapter and RecyclerView, so it has to be called on the main
     * thread.
     */
    public void setResultList(SpeedResultVO item) {
        addOrUpdateResult(item);
    }

    /**
     * Saves only when AUTO_SAVE_RESULT_KEY is on, which it is by default; each record carries
     * classId, CropConfig.selectedMode as flag, the source text and the translation.
     */
    public void saveResult(String source, String translate) {
        if (PrefsManager.getInstance(context).getBoolean("AUTO_SAVE_RESULT_KEY", true)) {
            TranslateResultVO resultVO = new TranslateResultVO();
            resultVO.setClassId(classId);
            resultVO.setFlag(CropConfig.selectedMode);
            resultVO.setFromContent(source);
            resultVO.setToContent(translate);
            LocalDataStore.getInstance(context).insertResult(resultVO).observeForever(SpeedResultView::onSaveSuccess);
        }
    }

    // Listener 接口用于通知外部交互
    public interface SpeedResultActionListener {
        void onSpeakClick();
        void onSettingClick();
        void onCloseClick();
    }

    /**
     * Returns false, so the RecyclerView still gets every event and scrolls normally; this
     * listener only watches the press state.
     */
    public static class PressTouchListener implements View.OnTouchListener {
        private final TouchCallback callback;

        public PressTouchListener(TouchCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // DOWN is reported as a press; UP and CANCEL both end it. Other actions leave
            // userTouching unchanged.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                callback.onPressDown();
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                callback.onPressUp();
            }
            return false;
        }
    }

    /**
     * onPressDown fires on DOWN, and onPressUp fires on UP or CANCEL.
     */
    public interface TouchCallback {
        void onPressDown();

        void onPressUp();
    }
}
