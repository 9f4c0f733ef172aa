/*
 * Builds one LeanCloud record per feedback submission from the user's text, device and app details
 * and stored preferences. It saves the record in the background and reports the result through a
 * LiveData that the caller observes. Each upload creates its own record and its own result holder.
 */
package com.mg.subtitle.module.setting.feedback;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import cn.leancloud.LCObject;

import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.subtitle.utils.VipUtils;

import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackViewModel extends ViewModel {

    private int firstCounter = 0;
    private int secondCounter = 0;
    //本地字符串缓冲区
    private StringBuffer buffer;

    public FeedbackViewModel() {
        buffer = new StringBuffer();
    }

    public void loadData() {

    }

    /**
     * Returns before the save finishes, so the LiveData holds no value until the save reports
     * either the saved object (true) or an error (false).
     */
    public LiveData<Boolean> uploadFeedback(Context context, String content, String contact, String images, String type) {
        MediatorLiveData<Boolean> feedback = new MediatorLiveData<>();

        // The record's class name and every key come from FeedbackVO, so changing a constant there
        // changes the field name sent to the server.
        LCObject feedbackObj = new LCObject(FeedbackVO.feedbackClassName);
        feedbackObj.put(FeedbackVO.date, AppUtils.formatDateMinute(System.currentTimeMillis()));
        feedbackObj.put(FeedbackVO.channel, AppUtils.getUmengChannelCached(context));
        feedbackObj.put(FeedbackVO.version, AppUtils.getVersionName(context));

        feedbackObj.put(FeedbackVO.content, content);
        feedbackObj.put(FeedbackVO.contact, contact);
        feedbackObj.put(FeedbackVO.images, images);
        feedbackObj.put(FeedbackVO.type, type);
        feedbackObj.put(FeedbackVO.phone, AppUtils.getPhoneInfo(context));

        // Only the language part of the configured locale is stored, so a zh_CN locale gives zh.
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage().toLowerCase();
        feedbackObj.put(FeedbackVO.localLanguage, language);

        //用户选中的实际语言
        String sourceCode = PrefsManager.getInstance(context).getString("source_country_language", null);
        feedbackObj.put(FeedbackVO.sourceCode, sourceCode);

        String translateCode = PrefsManager.getInstance(context).getString("translate_country_language", null);
        feedbackObj.put(FeedbackVO.translateCode, translateCode);

        // When no OCR type or translate type has been stored, 2 is sent for each as the default.
        int ocrType = PrefsManager.getInstance(context).getInt("ocr_type",2);
        feedbackObj.put(FeedbackVO.ocrType, ocrType);

        int translateType = PrefsManager.getInstance(context).getInt("translate_type",2);
        feedbackObj.put(FeedbackVO.translateType, translateType);

        // onNext sets true and onError sets false, while the empty onSubscribe and onComplete
        // leave the value alone.
        feedbackObj.saveInBackground().subscribe(new Observer<LCObject>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(LCObject lcObject) {
                // 上传数据库成功
                feedback.setValue(true);
            }

            public void onError(Throwable throwable) {
                Logger.log("====createAccount====onError=======" + throwable.getMessage());
                throwable.printStackTrace();
                // 上传数据库出现错误
                feedback.setValue(false);
            }

            public void onComplete() {
            }
        });

        return feedback;
    }
}
