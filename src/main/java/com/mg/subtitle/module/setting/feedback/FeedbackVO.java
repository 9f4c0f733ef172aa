/*
 * Holds the field names and the class name that FeedbackViewModel uses to build the uploaded
 * LeanCloud feedback record; the class has no instance state.
 */
package com.mg.subtitle.module.setting.feedback;

import java.io.Serializable;

public class FeedbackVO implements Serializable {

    public static final String content = "content";
    public static final String contact = "contact";
    public static final String images = "images";
    public static final String type = "type";
    public static final String phone = "phone";
    public static final String feedbackClassName = "Feedback";


    /**
     * Keys for when the feedback was sent and for the stored language and type preferences.
     */
    public static final String date = "date";
    public static final String sourceCode = "source_code";
    public static final String translateCode = "translate_code";
    public static final String ocrType = "ocr_type";
    public static final String translateType = "translate_type";


    /**
     * Keys for the device language, the app version and the install channel.
     */
    public static final String localLanguage = "localLanguage";
    public static final String version = "version";
    public static final String channel = "channel";

}
