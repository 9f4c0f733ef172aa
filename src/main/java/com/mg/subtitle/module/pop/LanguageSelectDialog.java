/*
 * Shows a bottom dialog for choosing the source or target language of one of three preference
 * groups picked by mode: 0 uses the plain keys, 1 the "text_" keys and 2 the "picture_" keys.
 * onCreate inflates the layout, notes whether the UI locale is English, wires the search box and
 * then calls setupViews and setupWindow. setupViews builds the list through loadLanguages and
 * refreshLabels. The pickingSource flag decides which side is edited: it picks the candidate list
 * and history in loadLanguages and the highlighted label in refreshLabels. Choosing a row stores
 * its code in preferences, posts a LiveEventBus change event, records history and closes the
 * dialog. The swap button exchanges the two stored codes after support checks.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.Logger;
import com.mg.base.PrefKeys;
import com.mg.base.PrefsManager;
import com.mg.subtitle.datapter.LanguageSourceAdapter;
import com.mg.subtitle.utils.SecretStore;
import com.mg.translation.TranslateManager;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.LanguageComparator;
import com.mg.translation.utils.LanguageUtils;
import com.mg.base.ScreenUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BottomLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


import language.Language;
import language.LatinTransliterator;

public class LanguageSelectDialog extends Dialog {

    private LanguageSourceAdapter adapter;
    private LinearLayoutManager layoutManager;

    private BottomLayoutBinding binding;
    /**
     * Rows the adapter shows when no search is active: an optional "recent" header with its
     * entries and an "all" header, then every candidate language.
     */
    private List<Language> languageList = new ArrayList<>();
    private Context context;
    private int selectedIndex = -1;
    private Language pendingLanguage;

    /**
     * Null until loadLanguages first runs; filterLanguages returns early while it is null.
     */
    private List<Language> allLanguages = null;
    /**
     * Holds clones of history entries, so the recent rows are separate objects from the same
     * languages in the full list.
     */
    private final List<Language> recentLanguages = new ArrayList<>();
    /**
     * True while the source side is being edited and false for the target side; the label clicks
     * and toggleSide flip it.
     */
    private boolean pickingSource;
    /**
     * Selects the preference keys and event names used everywhere in this dialog; the switches
     * handle only 0, 1 and 2.
     */
    private int mode;

    public LanguageSelectDialog(@NonNull Context context, int themeResId, boolean pickingSource, int mode) {
        super(context, themeResId);
        this.context = context;
        this.pickingSource = pickingSource;
        this.mode = mode;
    }

    /**
     * Bound to the target label. It acts only while the source side is active: it switches to the
     * target side, rebuilds the list and refreshes the labels.
     */
    private void toggleSide(View view) {
        if(!pickingSource){
            return;
        }
        pickingSource =! pickingSource;
        loadLanguages();
        adapter.setNewInstance(languageList);
        adapter.notifyDataSetChanged();
        refreshLabels();
    }

    /**
     * Reads both stored codes for the current mode into sourceLanguage and targetLanguage. It then
     * colours the active side's label, gives the adapter the active code to mark and writes both
     * labels. It needs the adapter and binding, so it runs only after setupViews has created them.
     */
    public void refreshLabels() {
        String source = null;
        String target = null;
        switch (mode) {
            case 0:
                source = PrefsManager.getInstance(context).getString("source_country_language", null);
                // Modes 0 and 2 resolve the source through getLanguageOrDefault, while mode 1 and
                // every target use getLanguage.
                sourceLanguage = TranslateManager.getInstance(context).getLanguageOrDefault(source);
                target = PrefsManager.getInstance(context).getString("translate_country_language", null);
                targetLanguage = TranslateManager.getInstance(context).getLanguage(target);
                break;
            case 1:
                source = PrefsManager.getInstance(context).getString("text_source_country_language", null);
                sourceLanguage = TranslateManager.getInstance(context).getLanguage(source);
                target = PrefsManager.getInstance(context).getString("text_translate_country_language", null);
                targetLanguage = TranslateManager.getInstance(context).getLanguage(target);
                break;
            case 2:
                source = PrefsManager.getInstance(context).getString("picture_source_country_language", null);
                sourceLanguage = TranslateManager.getInstance(context).getLanguageOrDefault(source);
                target = PrefsManager.getInstance(context).getString("picture_translate_country_language", null);
                targetLanguage = TranslateManager.getInstance(context).getLanguage(target);
                break;
        }
        if (pickingSource) {
            adapter.setCountry(source);
            binding.sourceTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
            binding.targetTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_262626));
        } else {
            adapter.setCountry(target);
            binding.targetTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
            binding.sourceTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_262626));
        }
        String text = context.getString(sourceLanguage.getNameRes());
        // An auto-Latin source gets the localized suffix in brackets, the same suffix that
        // onLanguageSelected adds.
        if (LanguageUtils.isAutoLatin(sourceLanguage)) {
            text = text + " (" + context.getString(R.string.auto_latin_str) + ")";
        }
        binding.sourceTextView.setText(text);
        binding.targetTextView.setText(context.getString(targetLanguage.getNameRes()));
    }

    /**
     * Rebuilds languageList in place, so an adapter holding that list sees the new rows after a
     * notify.
     */
    public void loadLanguages() {
        if (pickingSource) {
            // Source candidates are the full list in mode 1 and the supported list in modes 0 and
            // 2; target candidates are always the full list.
            if (1 == mode) {
                allLanguages = TranslateManager.getInstance(context).getAllLanguages();
            } else {
                allLanguages = TranslateManager.getInstance(context).getSupportedLanguages();
            }
        } else {
            allLanguages = TranslateManager.getInstance(context).getAllLanguages();
        }
        recentLanguages.clear();
        languageList.clear();
        List<String> history = SecretStore.getInstance(context).getHistoryList(pickingSource);//获取所有历史记录
        // Sorting happens before the history lookup, so clones and the full list both follow the
        // comparator's order while the recent rows keep history order.
        Collections.sort(allLanguages, new LanguageComparator(context));
        //把最近使用的语言复制一份存到recentLanguages里面
        if (history != null) {
            for (String name : history) {
                // History holds language codes, and the lookup finds entries through Language
                // equality against a probe built from the stored code; codes with no match are
                // skipped.
                int index = allLanguages.indexOf(new Language(name, 0, ""));//找到最近使用的语言
                if (index != -1) {
                    try {
                        // A failed clone is printed and that history entry is left out instead of
                        // aborting the rebuild.
                        Language language = allLanguages.get(index).clone();
                        recentLanguages.add(language);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Headers are added only when at least one history code matched. Example: stored codes
            // "en" and "ja" both found give [recent header, en, ja, all header, every sorted
            // language].
            if (recentLanguages.size() > 0) {
                recentLanguages.add(0, new Language(context.getString(R.string.language_recently_tips_str)));//插入分组标题最近使用
                languageList.addAll(recentLanguages);
                languageList.add(new Language(context.getString(R.string.language_all_tips_str)));//插入分组标题所有语言
            }
        }
        languageList.addAll(allLanguages);
    }


    /**
     * Must run after the binding is inflated. The adapter keeps a reference to languageList, and
     * refreshLabels comes after the adapter exists because it calls setCountry on it.
     */
    public void setupViews() {
        loadLanguages();
        adapter = new LanguageSourceAdapter(context, languageList, isEnglishLocale);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        refreshLabels();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.log("==========onItemClick========" + position);
                Language item = (Language) adapter.getItem(position);
                onLanguageSelected(item, position);
            }
        });

        binding.targetTextView.setOnClickListener(this::toggleSide);

        // Mirror of toggleSide: it acts only while the target side is active and switches back to
        // the source side.
        binding.sourceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickingSource) {
                    return;
                }
                pickingSource =! pickingSource;
                loadLanguages();
                adapter.setNewInstance(languageList);
                adapter.notifyDataSetChanged();
                refreshLabels();
            }
        });

        binding.swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 swaps the two codes without any OCR or translation support check.
                if (mode == 1) {
                    // The old target code becomes the source and the old source code becomes the
                    // target. Both events post an empty string, not a code.
                    PrefsManager.getInstance(context).putString("text_source_country_language", targetLanguage.getCode());
                    PrefsManager.getInstance(context).putString("text_translate_country_language", sourceLanguage.getCode());
                    LiveEventBus.get(AppConstants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post("");
                    LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                    // Each code is added to the history of the side it now occupies, true for
                    // source and false for target.
                    SecretStore.getInstance(context).addHistory(targetLanguage.getCode(), true);
                    SecretStore.getInstance(context).addHistory(sourceLanguage.getCode(), false);
                    //更新数据源列表
                    loadLanguages();
                    adapter.setNewInstance(languageList);
                    adapter.notifyDataSetChanged();
                    // Clearing the search box lets the text watcher reset the adapter to the
                    // rebuilt grouped list if a query was typed.
                    binding.searchEditText.setText("");
                    refreshLabels();
                } else {
                    //目标语言是否支持ocr识别
                    int indexOfOcrSupported = TranslateManager.getInstance(context).indexOfOcrSupported(targetLanguage.getCode(), false);
                    if (indexOfOcrSupported == -1) {
                        int ocrTypeFlag = PrefsManager.getInstance(context).getInt("ocr_type", 2);
                        OcrTypeVO ocrType = TranslateManager.getInstance(context).getOcrType(ocrTypeFlag);
                        if (ocrType != null) {
                            Toast.makeText(context, ocrType.getName() + " " + context.getString(R.string.ocr_unknow_tips) + " " + context.getString(targetLanguage.getNameRes()), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    //原文
                    int indexOfTranslateSupported = TranslateManager.getInstance(context).indexOfTranslateSupported(sourceLanguage.getCode(), false);
                    if (indexOfTranslateSupported == -1) {
                        int translateType = PrefsManager.getInstance(context).getInt("translate_type", 2);
                        if (TranslateManager.getInstance(context).getTranslateType(translateType) != null) {
                            Toast.makeText(context, context.getString(R.string.translate_no_support_tips_str) + " " + context.getString(sourceLanguage.getNameRes()) + "," + context.getString(R.string.translate_change_type_tips_str), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // Writes the exchanged codes under the keys for the current mode and posts
                    // that mode's two change events.
                    switch (mode){
                        case 0:
                            PrefsManager.getInstance(context).putString("source_country_language", targetLanguage.getCode());
                            PrefsManager.getInstance(context).putString("translate_country_language", sourceLanguage.getCode());
                            LiveEventBus.get(AppConstants.SOURCE_VALUE_CHANGE_ACTION, String.class).post("");
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                            SecretStore.getInstance(context).addHistory(targetLanguage.getCode(), true);
                            SecretStore.getInstance(context).addHistory(sourceLanguage.getCode(), false);
                            break;
                        case 1:
                            PrefsManager.getInstance(context).putString("text_source_country_language", targetLanguage.getCode());
                            PrefsManager.getInstance(context).putString("text_translate_country_language", sourceLanguage.getCode());
                            LiveEventBus.get(AppConstants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post("");
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                            SecretStore.getInstance(context).addHistory(targetLanguage.getCode(), true);
                            SecretStore.getInstance(context).addHistory(sourceLanguage.getCode(), false);
                            break;
                        case 2:
                            PrefsManager.getInstance(context).putString("picture_source_country_language", targetLanguage.getCode());
                            PrefsManager.getInstance(context).putString("picture_translate_country_language", sourceLanguage.getCode());
                            LiveEventBus.get(AppConstants.PICTURE_OCR_VALUE_CHANGE_ACTION, String.class).post("");
                            LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                            SecretStore.getInstance(context).addHistory(targetLanguage.getCode(), true);
                            SecretStore.getInstance(context).addHistory(sourceLanguage.getCode(), false);
                            break;
                    }
                    //更新数据源列表
                    loadLanguages();
                    adapter.setNewInstance(languageList);
                    adapter.notifyDataSetChanged();
                    binding.searchEditText.setText("");
                    refreshLabels();
                }
            }
        });
    }

    public void onQueryChanged(String query) {

    }

    private Language sourceLanguage;
    private Language targetLanguage;

    /**
     * Called on every text change. An empty query restores the grouped languageList, and any other
     * query searches only allLanguages, so headers and duplicate recent rows never appear in
     * results.
     */
    public void filterLanguages(String query) {
        if (allLanguages == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            adapter.setNewInstance(languageList);
            adapter.notifyDataSetChanged();
            return;
        }
        List<Language> filteredLanguages = new ArrayList<>();
        for (Language item : allLanguages) {
            String language = context.getString(item.getNameRes());
            // Matching is case-insensitive with Locale.ROOT and tries the localized name, then the
            // code, then a Latin transliteration. Example: "DE" becomes "de" and matches the code
            // "de".
            if (language.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredLanguages.add(item);
            } else if (item.getCode() != null && item.getCode().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredLanguages.add(item);
            } else {
                // The transliteration is computed once per language and cached on the shared
                // Language object through setLatinName, so later searches reuse it.
                String name = item.getLatinName();
                if (TextUtils.isEmpty(name)) {
                    name = LatinTransliterator.transliterate(item.getCode());
                    item.setLatinName(name);
                }
                if (name != null && name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filteredLanguages.add(item);
                }
            }
        }
        // Results replace the adapter data without changing languageList, so clearing the query
        // brings back the grouped list.
        adapter.setNewInstance(filteredLanguages);
        adapter.notifyDataSetChanged();
    }

    /**
     * Set in onCreate before setupViews runs, because the adapter constructor takes this value.
     */
    private boolean isEnglishLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_layout, null, false);
        setContentView(binding.getRoot());
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        // Only the language part of the configuration locale is compared, so any English region
        // sets the flag.
        if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
            isEnglishLocale = true;
        }
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                filterLanguages(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // setupViews must follow the locale check and the watcher setup, and setupWindow needs the
        // window that setContentView has prepared.
        setupViews();
        setupWindow();
    }

    /**
     * Rows with a non-empty title are headers and are ignored. For a real language, the current
     * side's field and label are updated and the preference and event change only when the code
     * differs from the stored one. The code is then marked in the adapter, added to history and
     * the dialog closes.
     */
    public void onLanguageSelected(Language language, int position) {
        if(language != null && TextUtils.isEmpty(language.getTitle())){
            String value = context.getString(language.getNameRes());
            String country = language.getCode();
            String oldStr;
            switch (mode){
                case 0:
                    if(pickingSource){
                        sourceLanguage = language;
                        oldStr = PrefsManager.getInstance(context).getString("source_country_language", null);
                        if(country != null && !country.equals(oldStr)){
                            PrefsManager.getInstance(context).putString("source_country_language", country);
                            LiveEventBus.get(AppConstants.SOURCE_VALUE_CHANGE_ACTION, String.class).post(country);
                            // In modes 0 and 1 an auto-Latin source gets the label suffix, and the
                            // tip toast appears once. The flag defaults to true and is cleared
                            // before the toast, so it never shows again.
                            if(LanguageUtils.isAutoLatin(language)){
                                value +=  " ("  +  context.getString(R.string.auto_latin_str) + ")";
                                boolean tips_flag = PrefsManager.getInstance(context).getBoolean(PrefKeys.AUTO_LATIN_TIPS_FLAG, true);
                                if(tips_flag){
                                    PrefsManager.getInstance(context).putBoolean(PrefKeys.AUTO_LATIN_TIPS_FLAG, false);
                                    Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        binding.sourceTextView.setText(value);
                    }else {
                        targetLanguage = language;
                        oldStr = PrefsManager.getInstance(context).getString("translate_country_language", null);
                        if(country != null && !country.equals(oldStr)){
                            PrefsManager.getInstance(context).putString("translate_country_language", country);
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(country);
                        }
                        binding.targetTextView.setText(value);
                    }
                    break;
                case 1:
                    if(pickingSource){
                        sourceLanguage = language;
                        oldStr = PrefsManager.getInstance(context).getString("text_source_country_language", null);
                        if(country != null && !country.equals(oldStr)){
                            PrefsManager.getInstance(context).putString("text_source_country_language", country);
                            LiveEventBus.get(AppConstants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).post(country);
                            if(LanguageUtils.isAutoLatin(language)){
                                value +=  " ("  +  context.getString(R.string.auto_latin_str) + ")";
                                boolean tips_flag = PrefsManager.getInstance(context).getBoolean(PrefKeys.AUTO_LATIN_TIPS_FLAG, true);
                                if(tips_flag){
                                    PrefsManager.getInstance(context).putBoolean(PrefKeys.AUTO_LATIN_TIPS_FLAG, false);
                                    Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        binding.sourceTextView.setText(value);
                    }else {
                        targetLanguage = language;
                        oldStr = PrefsManager.getInstance(context).getString("text_translate_country_language", null);
                        if(country != null && !country.equals(oldStr)){
                            PrefsManager.getInstance(context).putString("text_translate_country_language", country);
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(country);
                        }
                        binding.targetTextView.setText(value);
                    }
                    break;
                case 2:
                    if(pickingSource){
                        sourceLanguage = language;
                        oldStr = PrefsManager.getInstance(context).getString("picture_source_country_language", null);
                        if(country != null && !country.equals(oldStr)){
                            PrefsManager.getInstance(context).putString("picture_source_country_language", country);
                            LiveEventBus.get(AppConstants.PICTURE_OCR_VALUE_CHANGE_ACTION, String.class).post(country);
                        }
                        // Mode 2 shows no auto-Latin suffix or tip.
                        binding.sourceTextView.setText(value);
                    }else {
                        targetLanguage = language;
                        oldStr = PrefsManager.getInstance(context).getString("picture_translate_country_language", null);
                        if(country != null && !country.equals(oldStr)){
                            PrefsManager.getInstance(context).putString("picture_translate_country_language", country);
                            LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(country);
                        }
                        binding.targetTextView.setText(value);
                    }
                    break;
            }
            adapter.setCountry(country);
            // History is recorded even when the chosen code equals the stored one, so reselecting
            // a language still counts as recent use.
            SecretStore.getInstance(context).addHistory(language.getCode(), pickingSource);
            adapter.notifyDataSetChanged();
            dismiss();
        }
    }

    /**
     * In portrait the dialog spans the full screen width; in landscape the width is scaled by
     * CropConfig.halfRatio. Height is 70% of screen height either way, for example 2400 px becomes
     * 1680 px.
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
        height = (int)(height * 0.7);
        layoutParams.width = width;
        layoutParams.height = height;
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
     * Replaces the adapter's rows without touching languageList or allLanguages, and does nothing
     * before onCreate has created the adapter.
     */
    public void setLanguages(List<Language> languages) {
        if (adapter != null) {
            adapter.setNewInstance(languages);
        }
    }
}
