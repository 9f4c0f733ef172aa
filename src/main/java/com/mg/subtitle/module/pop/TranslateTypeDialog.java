/*
 * A bottom sheet that lists translation types from TranslateManager. Picking one stores it under
 * the "translate_type" preference and then re-checks the four saved language choices (sentence,
 * text target, text source and picture). Any choice the lookup reports as unsupported is replaced,
 * and a LiveEventBus event is posted for each replaced value. onCreate binds the views, fills the
 * list and sizes the window, in that order, while the close button and outside taps only dismiss.
 * Every real change ends with a TRANSLATE_TYPE_CHANGE event carrying the chosen item's name, and
 * then the dialog closes.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.subtitle.datapter.TranslateTypeAdapter;
import com.mg.translation.TranslateManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.base.ScreenUtils;
import com.mg.yurao.R;

import java.util.List;


import language.Language;

/**
 * 翻译类型
 */
public class TranslateTypeDialog extends Dialog {

    private RecyclerView recyclerView;

    /**
     * Used for preference lookups. TranslateManager calls go through its application context.
     */
    private final Context context;

    public TranslateTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TranslateTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Picking the type that is already stored returns early, leaving the dialog open and posting
     * nothing. The stored default is 2, so when nothing is saved, an item whose flag is 2 counts
     * as already selected.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TranslateTypeVO vo = (TranslateTypeVO) adapter.getItem(position);
        if (vo == null) {
            return;
        }
        int flag = vo.getFlag();
        String name = vo.getName();
        int value = PrefsManager.getInstance(context).getInt("translate_type", 2);
        if (flag == value) {
            return;
        }

        PrefsManager.getInstance(context).putInt("translate_type", flag);

        // Runs before the language checks below, so they query TranslateManager after it has been
        // told of the new type.
        TranslateManager.getInstance(context).onTranslateTypeChanged();
        //语句翻译
        String country = PrefsManager.getInstance(context).getString("translate_country_language", null);
        // A result of -1 means indexOfTranslateSupported did not find the saved code. The code is
        // then replaced by the code of the Language that getLanguage returns for it, and nothing
        // is written when that is null. The three blocks below repeat this pattern for their own
        // keys and event names.
        int pos = TranslateManager.getInstance(context.getApplicationContext()).indexOfTranslateSupported(country, false);
        if (pos == -1) {
            Language languageVO = TranslateManager.getInstance(context.getApplicationContext()).getLanguage(country);
            if (languageVO != null) {
                PrefsManager.getInstance(context).putString("translate_country_language", languageVO.getCode());
                LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getCode());
            }
        }
        //文本翻译
        String textCountry = PrefsManager.getInstance(context).getString("text_translate_country_language", null);
        int textPos = TranslateManager.getInstance(context.getApplicationContext()).indexOfTranslateSupported(textCountry, false);
        if (textPos == -1) {
            Language languageVO = TranslateManager.getInstance(context.getApplicationContext()).getLanguage(textCountry);
            if (languageVO != null) {
                PrefsManager.getInstance(context).putString("text_translate_country_language", languageVO.getCode());
                LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getCode());
            }
        }
        //文本原语言
        String textSourceCountry = PrefsManager.getInstance(context).getString("text_source_country_language", null);
        int textSourcePos = TranslateManager.getInstance(context.getApplicationContext()).indexOfTranslateSupported(textSourceCountry, false);
        if (textSourcePos == -1) {
            Language languageVO = TranslateManager.getInstance(context.getApplicationContext()).getLanguage(textSourceCountry);
            if (languageVO != null) {
                PrefsManager.getInstance(context).putString("text_source_country_language", languageVO.getCode());
                // Unlike the other three, this event key comes from AppConstants rather than a
                // string literal.
                LiveEventBus.get(AppConstants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post(languageVO.getCode());
            }
        }
        //图片翻译
        String pictureTextCountry = PrefsManager.getInstance(context).getString("picture_translate_country_language", null);
        int pictureTextPos = TranslateManager.getInstance(context.getApplicationContext()).indexOfTranslateSupported(pictureTextCountry, false);
        if (pictureTextPos == -1) {
            Language languageVO = TranslateManager.getInstance(context.getApplicationContext()).getLanguage(pictureTextCountry);
            if (languageVO != null) {
                PrefsManager.getInstance(context).putString("picture_translate_country_language", languageVO.getCode());
                LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getCode());
            }
        }

        // Posted on every real change, whether or not any language was replaced.
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);

        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Needs recyclerView, which is bound in onCreate. Calling this before the dialog is created
     * throws a NullPointerException.
     */
    public void setupList() {
        List<TranslateTypeVO> itemDataList = TranslateManager.getInstance(context.getApplicationContext()).getTranslateTypeList();
        BaseQuickAdapter adapter = new TranslateTypeAdapter(context, itemDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    public void setupWindow() {
        // Portrait uses the full screen width. Landscape scales that width by CropConfig.halfRatio
        // and truncates it to int.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            params.width = ScreenUtils.getScreenWidth(context);
        } else {//横屏
            params.width = (int) (ScreenUtils.getScreenWidth(context) * CropConfig.halfRatio);
        }
        // 底部弹出
        getWindow().setAttributes(params);
        // 弹窗靠底部，可选
        getWindow().setGravity(Gravity.BOTTOM);
        // 背景变暗，可选
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        // Both an outside tap and Back dismiss the dialog without touching any preference.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background means only the layout's own drawing shows, not the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        TextView titleTextview = findViewById(R.id.title_textview);
        ImageView closeBtn = findViewById(R.id.close_btn);
        // closeBtn is used unchecked, so the layout must contain close_btn. The title view is
        // optional.
        closeBtn.setOnClickListener(v -> onCloseClick(v));

        if (titleTextview != null) {
            titleTextview.setText(R.string.translation_setting_translation_title);
        }
        // The list is filled before the window is sized. Both rely on the content view set above.
        setupList();

        setupWindow();
    }
}
