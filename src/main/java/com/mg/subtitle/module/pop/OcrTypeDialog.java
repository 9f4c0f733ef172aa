/*
 * Shows a bottom dialog listing OCR types from TranslateManager. Tapping a type different from the
 * one stored under "ocr_type" (default 2) stores the new flag and resets the manager. It then
 * checks whether the stored source language ("source_country_language") is still supported for
 * recognition. If not, it shows a toast naming languageName, replaces the stored source with
 * getLanguageOrDefault's result and posts the source change event. Finally it posts the OCR type
 * change with the type's name and closes. setLanguageName should be called before a tap, and
 * setTitleText works only after onCreate has found the title view.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.subtitle.datapter.LanguageOcrAdapter;
import com.mg.translation.TranslateManager;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.base.ScreenUtils;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;


import language.Language;

public class OcrTypeDialog extends Dialog {

    private RecyclerView recyclerView;
    private LanguageOcrAdapter ocrAdapter;
    private Context context;

    /**
     * List used by filterOcrTypes and setOcrTypes; setupList replaces the adapter's initial data
     * with the manager's list instead.
     */
    private List<OcrTypeVO> ocrTypes;
    private ImageView closeButton;
    private TextView titleView;
    /**
     * Used only in the unsupported-language toast; null unless setLanguageName was called.
     */
    private String languageName;

    public OcrTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Runs from onCreate after the views are found. The adapter is built with ocrTypes but
     * immediately given TranslateManager's list.
     */
    public void setupList() {
        ocrAdapter = new LanguageOcrAdapter(context, ocrTypes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(ocrAdapter);
        ocrAdapter.setNewInstance(TranslateManager.getInstance(context).getOcrTypes());
        ocrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.log("==========onItemClick========" + position);
                OcrTypeVO item = (OcrTypeVO)adapter.getItem(position);
                if(item == null){
                    return;
                }
                int flag = item.getFlag();
                String name = item.getName();
                int type = PrefsManager.getInstance(context).getInt("ocr_type", 2);

                // Tapping the type already stored does nothing and leaves the dialog open.
                if(flag != type){
                    Logger.log("============识别方式放生改变 :" + flag + "\t" + name);
                    PrefsManager.getInstance(context).putInt("ocr_type", flag);
                    // The new flag is stored and the manager reset before the support lookup, so
                    // the lookup runs after the change.
                    TranslateManager.getInstance(context).reset();
                    String value = PrefsManager.getInstance(context).getString("source_country_language", null);
                    int indexOfOcrSupported = TranslateManager.getInstance(context.getApplicationContext()).indexOfOcrSupported(value, false);
                    if (indexOfOcrSupported == -1) {
                        //提示不支持识别并切换成支持识别的语言
                        Toast.makeText(context, name + " " + context.getString(R.string.ocr_unknow_tips) + " " + languageName, Toast.LENGTH_SHORT).show();
                        // Only the mode 0 source key is checked and replaced here; the text and
                        // picture keys are not touched.
                        Language lang = TranslateManager.getInstance(context.getApplicationContext()).getLanguageOrDefault(value);
                        if(lang != null){
                            PrefsManager.getInstance(context).putString("source_country_language", lang.getCode());
                            LiveEventBus.get(AppConstants.SOURCE_VALUE_CHANGE_ACTION, String.class).post(lang.getCode());
                        }
                    }
                    LiveEventBus.get(AppConstants.OCR_TYPE_CHANGE_ACTION, String.class).post(name);
                    dismiss();
                }
            }
        });
    }

    /**
     * Case-sensitive substring match on type names over the ocrTypes field. An empty key restores
     * the whole field list, and a null field returns without change. It needs ocrAdapter, which
     * exists only after onCreate.
     */
    public void filterOcrTypes(String key) {
        if(ocrTypes == null){
            return;
        }
        //筛选指定字符存在的结果
        List<OcrTypeVO> result = null;
        if(TextUtils.isEmpty(key)){
            result = ocrTypes;
        }else {
            result = new ArrayList<>();
            for (OcrTypeVO vo : ocrTypes){
                if(vo.getName().contains(key)){
                    result.add(vo);
                }
            }
        }
        ocrAdapter.setNewInstance(result);
    }

    /**
     * Width is the full screen in portrait and the screen width scaled by CropConfig.halfRatio in
     * landscape. Only width is written to the window attributes, so the height stays as the window
     * already had it.
     */
    public void setupWindow() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int width;
        int height;
        Configuration configuration = context.getResources().getConfiguration();
        if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            width = ScreenUtils.getScreenWidth(context);
            height = ScreenUtils.getScreenHeight(context);
        }else{
            width = (int)(ScreenUtils.getScreenWidth(context) * CropConfig.halfRatio);
            height = ScreenUtils.getScreenHeight(context);
        }
        layoutParams.width = width;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        //设置点击空白处关闭//
        setCanceledOnTouchOutside(true);
        //设置能否取消//
        setCancelable(true);
        //设置背景为全透明//
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Stores the list for filtering and also shows it at once if the adapter already exists;
     * before onCreate only the field is set.
     */
    public void setOcrTypes(List<OcrTypeVO> ocrTypes) {
        this.ocrTypes = ocrTypes;
        if (ocrAdapter != null) {
            ocrAdapter.setNewInstance(ocrTypes);
        }
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setTitleText(String text) {
        if(titleView != null){
            titleView.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up directly instead of through data binding, so the ids in this layout
        // must match these lookups.
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.title_textview);
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setupList();
        setupWindow();
    }

    public OcrTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
