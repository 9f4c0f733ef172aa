/*
 * Process-wide key-value store for service keys, usage quotas in seconds, VIP and permanent flags,
 * the logged-in user and two short histories. Every method calls getMmkv afresh and uses the MMKV
 * instance named secretSharedPrefsName when it opens, and PrefsManager otherwise. A value written
 * while one backend was active is therefore not seen through the other. Quota counters default to
 * the limits in CommonConstants when nothing is stored. saveApiKeys refuses data whose appSign
 * lacks the app's cached signature value.
 */
package com.mg.subtitle.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.AppUtils;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.GsonUtil;
import com.mg.base.vo.ApiKeyVO;
import com.mg.ad_module.video.RewardVideoManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SecretStore {
    /**
     * Changing this id opens a different MMKV file, leaving everything stored under the old id
     * unread.
     */
    public static final String secretSharedPrefsName = "secret_shared_prefs01";

    /**
     * The constants below are storage key names, and saveApiKeys writes each of them. If a value
     * string changes, existing data stays under the old string.
     */
    public static final String googleKey = "googleKey";

    public static final String rapidNlpKey = "rapidNlpKey";

    public static final String rapidTransloKey = "rapidTransloKey";

    public static final String rapidAiKey = "rapidAiKey";

    public static final String rapidPlusKey = "rapidPlusKey";

    public static final String microsoftApiKey = "microsoftApiKey";

    public static final String freeMicrosoftApiKey = "freemicrosoftApiKey";

    public static final String spaceKey = "spaceKey";

    public static final String rapidDeepKey = "rapidDeepKey";

    public static final String baiduIdAppKey = "baiduIdAppKey";

    public static final String baiduSecret = "baiduSecret";

    public static final String appAccountList = "appAccountList";

    public static final String voiceAccountList = "voiceAccountList";

    public static final String vipState = "vipState";

    public static final String permanent = "permanent";

    /**
     * Unlike the others, these three keys lack final. The quota and user methods read whatever
     * value they hold at call time.
     */
    public static String subtitleTime = "SUBTITLE_TIME";

    public static String voiceTime = "VOICE_TIME";

    public static String userInfo = "USER_INFO";

    public static final String rapidDevKey = "rapidDevKey";

    public static final String splashAdKey = "SplashAdKey";

    public static final String aiOcrAccountList = "aiOcrAccountList";

    public static final String appSign = "appSign";

    public static final String youdaoIdAppKey = "youdaoIdAppKey";

    public static final String youdaoSecret = "youdaoSecret";

    public static final String rapidAibitKey = "rapidAibitKey";

    public static final String rapidMohammedbitKey = "rapidMohammedbitKey";
    public static final String rapidJustMobitKey = "rapidJustMobitKey";

    public static final String rapidUnderGroundKey = "rapidUnderGroundKey";

    public static final String aiOcrKey = "aiOcrKey";

    public static final String aiOcrSecret = "aiOcrSecret";

    public static final String isCanUserViPTranslate = "isCanUserViPTranslate";

    public static final String isCanUserFreeGoogleApiKey = "isCanUserFreeGoogleApiKey";

    public static final String webSitePlus = "webSitePlus";

    /**
     * Created lazily by getInstance and kept for the whole process.
     */
    private static SecretStore instance;

    /**
     * Holds the Context from the first getInstance call. It is used for PrefsManager lookups and
     * for MMKV.initialize when getMmkv must retry.
     */
    private Context context;

    private SecretStore(Context context) {
        this.context = context;
    }


    /**
     * Adds one default block of 1200 seconds. With nothing stored the base is also 1200, so the
     * first call leaves 2400.
     */
    public void incrementSubtitleTime() {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            long time = mmkv.decodeLong(subtitleTime, CommonConstants.defaultTimeLimit);
            mmkv.encode(subtitleTime, time + CommonConstants.defaultTimeLimit);
        } else {
            long time = PrefsManager.getInstance(context).getLong(subtitleTime, CommonConstants.defaultTimeLimit);
            PrefsManager.getInstance(context).putLong(subtitleTime, time + CommonConstants.defaultTimeLimit);
        }
    }


    /**
     * The Context only matters on the first call; later calls return the existing object whatever
     * they pass.
     */
    public static SecretStore getInstance(Context context) {
        if (instance == null) {
            instance = new SecretStore(context);
        }
        return instance;
    }

    /**
     * First tries to open the named MMKV instance. If that throws, it initializes MMKV with the
     * stored Context and tries once more. A null result, when the retry also fails, is what sends
     * every caller to its PrefsManager branch.
     */
    public MMKV getMmkv() {
        MMKV mmkv = null;
        try {
            mmkv = MMKV.mmkvWithID(secretSharedPrefsName);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                MMKV.initialize(context);
                mmkv = MMKV.mmkvWithID(secretSharedPrefsName);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return mmkv;
    }

    /**
     * On the MMKV path an absent key is logged and returns null before decoding. On the
     * PrefsManager path an absent key also gives null, but silently.
     */
    public String getString(String key) {
        MMKV mmkv = getMmkv();
        String value = null;
        if (mmkv != null) {
            if (!mmkv.contains(key)) {
                Logger.log("传入的key 不对");
                return null;
            }
            value = mmkv.decodeString(key, null);
        } else {
            value = PrefsManager.getInstance(context).getString(key, null);
        }
        return value;
    }

    /**
     * An absent key and a stored false both return false, so callers cannot tell them apart.
     */
    public boolean getBoolean(String key) {
        MMKV mmkv = getMmkv();
        boolean value = false;
        if (mmkv != null) {
            if (!mmkv.contains(key)) {
                Logger.log("传入的key 不对 :" + key);
                return false;
            }
            value = mmkv.decodeBool(key);
        } else {
            value = PrefsManager.getInstance(context).getBoolean(key, false);
        }
        return value;
    }

    /**
     * Same pattern as getBoolean, with 0 as the missing value.
     */
    public int getInt(String key) {
        MMKV mmkv = getMmkv();
        int value = 0;
        if (mmkv != null) {
            if (!mmkv.contains(key)) {
                Logger.log("传入的key 不对 :" + key);
                return 0;
            }
            value = mmkv.decodeInt(key);
        } else {
            value = PrefsManager.getInstance(context).getInt(key, 0);
        }
        return value;
    }

    /**
     * 获取本地存储的vip时间
     */
    public long getLocalVipTime() {
        // localVipTime is declared further down, but as a static final constant its position does
        // not matter. Both branches give 0 when nothing is stored.
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            return mmkv.decodeLong(localVipTime);
        } else {
            return PrefsManager.getInstance(context).getLong(localVipTime, 0);
        }
    }

    /**
     * Unlike getBoolean, this reads directly with a false default and does not log when the key is
     * absent.
     */
    public boolean isPermanent() {
        MMKV mmkv = getMmkv();
        boolean isHandled = false;
        if (mmkv != null) {
            isHandled = mmkv.decodeBool(permanent, false);
        } else {
            isHandled = PrefsManager.getInstance(context).getBoolean(permanent, false);
        }
        return isHandled;
    }

    /**
     * A fresh install with nothing stored reports 1200 seconds, the 20-minute default.
     */
    public long getSubtitleTime() {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            return mmkv.decodeLong(subtitleTime, CommonConstants.defaultTimeLimit);
        } else {
            return PrefsManager.getInstance(context).getLong(subtitleTime, CommonConstants.defaultTimeLimit);
        }
    }

    /**
     * Defaults to 120 seconds when the voice counter was never written.
     */
    public long getVoiceTime() {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            return mmkv.decodeLong(voiceTime, CommonConstants.shortTimeLimit);
        } else {
            return PrefsManager.getInstance(context).getLong(voiceTime, CommonConstants.shortTimeLimit);
        }
    }

    /**
     * Subtracts time and clamps at zero: stored 100 minus 30 leaves 70, and stored 50 minus 80
     * leaves 0. When the result is 90 seconds or less, a reward video is preloaded if none is
     * ready, before the new value is written.
     */
    public void reduceSubtitleTime(long time) {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            long value = mmkv.decodeLong(subtitleTime, CommonConstants.defaultTimeLimit);
            long finalTime = 0;
            if ((value - time) < 0) {
                finalTime = 0;
            } else {
                finalTime = value - time;
            }
            if (finalTime <= 90 && !RewardVideoManager.getInstance().isReady()) {
                RewardVideoManager.getInstance().preload(context);
            }
            mmkv.encode(subtitleTime, finalTime);
        } else {
            // Same clamp and preload rule as the MMKV branch, so both backends behave alike.
            long value = PrefsManager.getInstance(context).getLong(subtitleTime, CommonConstants.defaultTimeLimit);
            long finalTime = 0;
            if ((value - time) < 0) {
                finalTime = 0;
            } else {
                finalTime = value - time;
            }
            if (finalTime <= 90 && !RewardVideoManager.getInstance().isReady()) {
                RewardVideoManager.getInstance().preload(context);
            }
            PrefsManager.getInstance(context).putLong(subtitleTime, finalTime);
        }
    }


    /**
     * Same zero clamp as reduceSubtitleTime but with no reward video step. From the 120-second
     * default, reducing by 150 stores 0.
     */
    public void reduceVoiceTime(long time) {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            long value = mmkv.decodeLong(voiceTime, CommonConstants.shortTimeLimit);
            long finalTime = 0;
            if ((value - time) < 0) {
                finalTime = 0;
            } else {
                finalTime = value - time;
            }
            mmkv.encode(voiceTime, finalTime);
        } else {
            long value = PrefsManager.getInstance(context).getLong(voiceTime, CommonConstants.shortTimeLimit);
            long finalTime = 0;
            if ((value - time) < 0) {
                finalTime = 0;
            } else {
                finalTime = value - time;
            }
            PrefsManager.getInstance(context).putLong(voiceTime, finalTime);
        }
    }

    /**
     * Adds the given seconds to the stored or default subtitle time with no lower clamp. For
     * example, stored 70 plus a 30-second video gives 100.
     */
    public void addSubtitleTime(int nowVideoTime) {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            long time = mmkv.decodeLong(subtitleTime, CommonConstants.defaultTimeLimit);
            mmkv.encode(subtitleTime, time + nowVideoTime);
        } else {
            long time = PrefsManager.getInstance(context).getLong(subtitleTime, CommonConstants.defaultTimeLimit);
            PrefsManager.getInstance(context).putLong(subtitleTime, time + nowVideoTime);
        }
    }


    /**
     * Ignores a null VO, then checks that appSign contains the cached signature value as a
     * substring, so that field may list several values. Only after that check are all keys
     * overwritten from the VO in the active backend.
     */
    public void saveApiKeys(ApiKeyVO apiKeyVO) {
        if (apiKeyVO == null ) {
            return;
        }
        // If the VO's appSign lacks this value, the method logs and stops with nothing written.
        String signatureHash = AppUtils.getAppSignatureCached(context);
        if (!apiKeyVO.getAppSign().contains(signatureHash)) {
            Logger.log("签名不对，禁止写入");
            return;
        }
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            mmkv.encode(googleKey, apiKeyVO.getGoogleKey());
            mmkv.encode(rapidNlpKey, apiKeyVO.getRapidNlpKey());
            mmkv.encode(rapidTransloKey, apiKeyVO.getRapidTransloKey());
            mmkv.encode(rapidAiKey, apiKeyVO.getRapidAiKey());
            mmkv.encode(rapidPlusKey, apiKeyVO.getRapidPlusKey());
            mmkv.encode(microsoftApiKey, apiKeyVO.getMicrosoftKey());
            mmkv.encode(freeMicrosoftApiKey, apiKeyVO.getFreeMicrosoftKey());
            mmkv.encode(spaceKey, apiKeyVO.getSpaceKey());

            mmkv.encode(baiduIdAppKey, apiKeyVO.getAppId());
            mmkv.encode(baiduSecret, apiKeyVO.getAppSecret());
            mmkv.encode(rapidDeepKey, apiKeyVO.getRapidDeepKey());
            mmkv.encode(appAccountList, apiKeyVO.getAppAccountList());
            mmkv.encode(aiOcrAccountList, apiKeyVO.getAiAccountList());
            mmkv.encode(appSign, apiKeyVO.getAppSign());
            mmkv.encode(rapidDevKey, apiKeyVO.getRapidDevKey());
            mmkv.encode(splashAdKey, apiKeyVO.getSplashAdKey());

            mmkv.encode(youdaoIdAppKey, apiKeyVO.getYouDaoAppId());
            mmkv.encode(youdaoSecret, apiKeyVO.getYouDaoAppSecret());

            mmkv.encode(rapidAibitKey, apiKeyVO.getRapidAibitKey());
            mmkv.encode(rapidMohammedbitKey, apiKeyVO.getRapidMohammedbitKey());
            mmkv.encode(rapidJustMobitKey, apiKeyVO.getRapidJustMobitKey());

            mmkv.encode(voiceAccountList, apiKeyVO.getSpeedAccountList());

            mmkv.encode(rapidUnderGroundKey, apiKeyVO.getRapidUnderGroundKey());
            mmkv.encode(aiOcrKey, apiKeyVO.getAiOcrKey());
            mmkv.encode(aiOcrSecret, apiKeyVO.getAiOcrSecret());

            // getIsCanUseVip is stored as a string, as the putString in the other branch shows, so
            // read it with getString rather than getBoolean.
            mmkv.encode(isCanUserViPTranslate, apiKeyVO.getIsCanUseVip());

            mmkv.encode(webSitePlus, apiKeyVO.getWebSitePlus());

            // isCanUserFreeGoogleApiKey is a boolean and translateTypeKey an int, so they must be
            // read with getBoolean and getInt respectively.
            mmkv.encode(isCanUserFreeGoogleApiKey, apiKeyVO.isCanUserFreeGoogleApiKey());
            mmkv.encode(translateTypeKey, apiKeyVO.getTranslateType());
        } else {
            // The fallback branch writes the same keys with matching types: strings via putString,
            // then one boolean and one int at the end.
            PrefsManager.getInstance(context).putString(googleKey, apiKeyVO.getGoogleKey());
            PrefsManager.getInstance(context).putString(rapidNlpKey, apiKeyVO.getRapidNlpKey());
            PrefsManager.getInstance(context).putString(rapidTransloKey, apiKeyVO.getRapidTransloKey());
            PrefsManager.getInstance(context).putString(rapidAiKey, apiKeyVO.getRapidAiKey());
            PrefsManager.getInstance(context).putString(rapidPlusKey, apiKeyVO.getRapidPlusKey());
            PrefsManager.getInstance(context).putString(microsoftApiKey, apiKeyVO.getMicrosoftKey());
            PrefsManager.getInstance(context).putString(freeMicrosoftApiKey, apiKeyVO.getFreeMicrosoftKey());
            PrefsManager.getInstance(context).putString(spaceKey, apiKeyVO.getSpaceKey());

            PrefsManager.getInstance(context).putString(baiduIdAppKey, apiKeyVO.getAppId());
            PrefsManager.getInstance(context).putString(baiduSecret, apiKeyVO.getAppSecret());
            PrefsManager.getInstance(context).putString(rapidDeepKey, apiKeyVO.getRapidDeepKey());

            PrefsManager.getInstance(context).putString(appAccountList, apiKeyVO.getAppAccountList());
            PrefsManager.getInstance(context).putString(aiOcrAccountList, apiKeyVO.getAiAccountList());
            PrefsManager.getInstance(context).putString(appSign, apiKeyVO.getAppSign());
            PrefsManager.getInstance(context).putString(rapidDevKey, apiKeyVO.getRapidDevKey());
            PrefsManager.getInstance(context).putString(splashAdKey, apiKeyVO.getSplashAdKey());

            PrefsManager.getInstance(context).putString(youdaoIdAppKey, apiKeyVO.getYouDaoAppId());
            PrefsManager.getInstance(context).putString(youdaoSecret, apiKeyVO.getYouDaoAppSecret());

            PrefsManager.getInstance(context).putString(rapidAibitKey, apiKeyVO.getRapidAibitKey());
            PrefsManager.getInstance(context).putString(rapidMohammedbitKey, apiKeyVO.getRapidMohammedbitKey());
            PrefsManager.getInstance(context).putString(rapidJustMobitKey, apiKeyVO.getRapidJustMobitKey());

            PrefsManager.getInstance(context).putString(voiceAccountList, apiKeyVO.getSpeedAccountList());
            PrefsManager.getInstance(context).putString(rapidUnderGroundKey, apiKeyVO.getRapidUnderGroundKey());

            PrefsManager.getInstance(context).putString(aiOcrKey, apiKeyVO.getAiOcrKey());
            PrefsManager.getInstance(context).putString(aiOcrSecret, apiKeyVO.getAiOcrSecret());

            PrefsManager.getInstance(context).putString(isCanUserViPTranslate, apiKeyVO.getIsCanUseVip());

            PrefsManager.getInstance(context).putString(webSitePlus, apiKeyVO.getWebSitePlus());
            PrefsManager.getInstance(context).putBoolean(isCanUserFreeGoogleApiKey, apiKeyVO.isCanUserFreeGoogleApiKey());
            PrefsManager.getInstance(context).putInt(translateTypeKey, apiKeyVO.getTranslateType());
        }
    }

    /**
     * Generic boolean setter that pairs with getBoolean. getMmkv is called again for the write, so
     * the backend is chosen per call.
     */
    public void putBoolean(String key, boolean value) {
        if (getMmkv() != null) {
            getMmkv().encode(key, value);
        } else {
            PrefsManager.getInstance(context).putBoolean(key, value);
        }
    }

    /**
     * Behaves exactly like putBoolean.
     */
    public void putBooleanValue(String key, boolean value) {
        if (getMmkv() != null) {
            getMmkv().encode(key, value);
        } else {
            PrefsManager.getInstance(context).putBoolean(key, value);
        }
    }

    /**
     * Stores the value that getLocalVipTime reads back.
     */
    public void setLocalVipTime(long time) {
        if (getMmkv() != null) {
            getMmkv().encode(localVipTime, time);
        } else {
            PrefsManager.getInstance(context).putLong(localVipTime, time);
        }
    }

    /**
     * Sets the flag that isPermanent reads.
     */
    public void setPermanent(boolean isPermanent) {
        if (getMmkv() != null) {
            getMmkv().encode(permanent, isPermanent);
        } else {
            PrefsManager.getInstance(context).putBoolean(permanent, isPermanent);
        }
    }

    /**
     * Further key names. The two history keys and translateTypeKey are used by methods in this
     * class.
     */
    public static final String appChatKey = "APP_CHAT_KEY";

    public static final String appSubtitleKey = "APP_SUBTITLE_KEY";

    public static final String appVoiceKey = "APP_VOICE_KEY";

    public static final String appDisKey = "APP_DIS_KEY";

    public static final String localVipTime = "local_vip_time";

    public static final String appAppScreenKey = "APP_APP_SCREEN_KEY";

    public static final String sourceHistoryListKey = "SOURCE_HISTORY_LIST_KEY";

    public static final String TRANSLATE_HISTORY_LIST_KEY = "TRANSLATE_HISTORY_LIST_KEY";

    public static final String translateTypeKey = "TRANSLATE_TYPE_KEY";

    /**
     * Keeps a most-recent-first list of at most five distinct entries, stored as JSON under one of
     * two keys chosen by isSource. For example, [a,b,c,d,e] plus c becomes [c,a,b,d,e]. Adding f
     * then gives [f,c,a,b,d,e], which is trimmed to [f,c,a,b,d].
     */
    public void addHistory(String content, boolean isSource) {
        MMKV mmkv = getMmkv();
        List<String> historyList = new ArrayList<>();
        String contentValue = null;
        if (mmkv != null) {
            // Reads through the SharedPreferences-style getString that MMKV implements; the write
            // below uses encode on the same key.
            contentValue = mmkv.getString(isSource ? sourceHistoryListKey : TRANSLATE_HISTORY_LIST_KEY, null);
        } else {
            contentValue = PrefsManager.getInstance(context).getString(isSource ? sourceHistoryListKey : TRANSLATE_HISTORY_LIST_KEY, null);
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = null;
        if (contentValue != null) {
            // A null parse result is treated like no stored text and falls through to an empty
            // list.
            list = GsonUtil.fromJsonByType(contentValue, type);
        }
        if (list == null) {
            historyList = new ArrayList<>();
        } else {
            historyList = list;
        }
        // Removing first keeps entries unique. remove(Object) drops only the first equal element,
        // which is enough because this method never stores duplicates.
        historyList.remove(content);
        historyList.add(0, content);
        // At most one trim is needed, since each call adds exactly one element to a list of at
        // most five.
        if (historyList.size() > 5) {
            historyList.remove(historyList.size() - 1);
        }
        if (mmkv != null) {
            mmkv.encode(isSource ? sourceHistoryListKey : TRANSLATE_HISTORY_LIST_KEY, GsonUtil.toJson(historyList));
        } else {
            PrefsManager.getInstance(context).putString(isSource ? sourceHistoryListKey : TRANSLATE_HISTORY_LIST_KEY, GsonUtil.toJson(historyList));
        }
    }

    /**
     * Returns the stored list newest first, or a new empty list when nothing is stored or parsing
     * yields null. It is parsed fresh on each call, so changes made to it are not saved.
     */
    public List<String> getHistoryList(boolean isSource) {
        MMKV mmkv = getMmkv();
        List<String> historyList = new ArrayList<>();
        String contentValue = null;
        if (mmkv != null) {
            contentValue = mmkv.getString(isSource ? sourceHistoryListKey : TRANSLATE_HISTORY_LIST_KEY, null);
        } else {
            contentValue = PrefsManager.getInstance(context).getString(isSource ? sourceHistoryListKey : TRANSLATE_HISTORY_LIST_KEY, null);
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = null;
        if (contentValue != null) {
            list = GsonUtil.fromJsonByType(contentValue, type);
        }
        if (list == null) {
            historyList = new ArrayList<>();
        } else {
            historyList = list;
        }
        return historyList;
    }

    /**
     * A null user writes a null value rather than JSON, which getUser reports as no user.
     */
    public void saveUser(PhoneUser user) {
        String userJson = null;
        if (user != null) {
            userJson = GsonUtil.toJson(user);
        }
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            mmkv.encode(userInfo, userJson);
        } else {
            PrefsManager.getInstance(context).putString(userInfo, userJson);
        }
    }

    /**
     * Parses the stored JSON with Gson. Missing or empty text gives null without attempting a
     * parse.
     */
    public PhoneUser getUser() {
        String userJson = null;
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            userJson = mmkv.decodeString(userInfo, null);
        } else {
            userJson = PrefsManager.getInstance(context).getString(userInfo, null);
        }
        PhoneUser user = null;
        if (!TextUtils.isEmpty(userJson)) {
            user = GsonUtil.fromJson(userJson, PhoneUser.class);
        }
        return user;
    }

    /**
     * Sets only the persisted flag; nothing here checks localVipTime or isPermanent.
     */
    public void setVip(boolean isVip) {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            mmkv.encode(vipState, isVip);
        } else {
            PrefsManager.getInstance(context).putBoolean(vipState, isVip);
        }
    }

    /**
     * False when never set.
     */
    public boolean isVip() {
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            return mmkv.decodeBool(vipState, false);
        } else {
            return PrefsManager.getInstance(context).getBoolean(vipState, false);
        }
    }

}
