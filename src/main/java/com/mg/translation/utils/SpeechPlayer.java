/*
 * Reads text aloud by streaming audio from a text-to-speech URL through one MediaPlayer, held by a
 * shared instance that is created lazily. speakInLanguage looks the language up in the list loaded
 * from TranslateManager at construction, URL-encodes the text and builds the request URL from the
 * matched entry's code. It then stops and releases any earlier player before preparing a new one
 * asynchronously, and playback starts in the prepared listener. Completion and stop both release
 * the player, and failures reach the optional ErrorCallback as a localized message.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.mg.base.Logger;
import com.mg.translation.R;

import java.net.URLEncoder;
import java.util.List;

import com.mg.translation.TranslateManager;
import language.Language;

public class SpeechPlayer {

    private Context context;
    private static SpeechPlayer instance;
    private List<Language> languages;
    private MediaPlayer mediaPlayer;

    private SpeechPlayer(Context context) {
        this.context = context;
        languages = TranslateManager.getInstance(context).getAllLanguages();
    }

    /**
     * The context from the first call is kept for the life of the instance, and contexts passed to
     * later calls are ignored.
     */
    public static SpeechPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechPlayer(context);
        }

        return instance;
    }

    public void speak(String text, String languageCode, ErrorCallback callback) {
        // Wraps the code in a Language with 0 and an empty string. The lookup below relies on
        // Language.equals to match this object to a listed entry.
        speakInLanguage(text, new Language(languageCode, 0, ""), callback);
    }

    public void speakInLanguage(String text, Language language, ErrorCallback callback) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // If the language list is null, the call returns without telling the callback.
        if (languages == null) return;
        int position = languages.indexOf(language);
        if (position == -1) {
            if (callback != null) {
                callback.showMessage(context.getString(R.string.voice_not_support_str));
            }
            return;
        }

        try {
            // If encoding fails, it only logs, and the unencoded text then goes into the URL.
            text = URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The URL uses the listed entry's code, not the code of the object passed in.
        Language tableLanguage = languages.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        // The read-aloud service; the setting (system property) tts.url may point it elsewhere.
        stringBuilder.append(System.getProperty("tts.url", "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob"));
        stringBuilder.append("&tl=").append(tableLanguage.getCode());
        stringBuilder.append("&q=").append(text);

        // The logged length is that of the encoded text; for example, "a b" becomes "a+b".
        Logger.log("stringBuilder:" + stringBuilder.toString() + "\t" + tableLanguage.getCode() + "\t:" + text.length());
        // Any player from an earlier call is stopped and released first, so only one plays at a
        // time and its native resources are freed before a new one is made.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(stringBuilder.toString());
            mediaPlayer.prepareAsync();//prepare之后自动播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Logger.log("准备好了，可以开始播放");
                    mp.start();
                }
            });
            // Because onError returns false, MediaPlayer calls the completion listener next, and
            // that listener releases the player.
            mediaPlayer.setOnErrorListener((player, what, extra) -> onError(callback, player, what, extra));
            mediaPlayer.setOnCompletionListener(this::onCompletion);
        } catch (Exception error) {
            error.printStackTrace();
            if (callback != null)
                callback.showMessage(context.getString(R.string.speed_error_tips_str));
        }
    }


    /**
     * Does nothing when there is no player. After it runs, the next speak call builds a new
     * player.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private boolean onError(ErrorCallback errorCallback, MediaPlayer mp, int what, int extra) {
        Logger.log("播放出现问题");
        if (errorCallback != null) {
            // The message is shown only while the field still holds a player, so an error after
            // stop or completion has cleared the field stays silent.
            if (mediaPlayer != null) {
                errorCallback.showMessage(context.getString(R.string.speed_error_tips_str));
            }
        }
        return false;
    }


    /**
     * Releases the player held in the field and clears it.
     */
    private void onCompletion(MediaPlayer mp) {
        Logger.log("播放完成");
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface ErrorCallback {
        void showMessage(String message);
    }
}
