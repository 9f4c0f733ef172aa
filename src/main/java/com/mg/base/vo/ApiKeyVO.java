/*
 * Holds the remote config as a plain bean: mostly String keys, secrets and account lists, plus a
 * few ints and booleans, filled by setters and read by getters. BasicApp.setApiKeyVO keeps one
 * instance and, when it is not null, hands it to SecretStore.saveApiKeys. No value is checked or
 * parsed here. An entry the config lacks leaves its String null, its int 0 and its boolean false.
 */
package com.mg.base.vo;

/**
 * The service keys and remote settings of the app, from the cloud config.
 */
public class ApiKeyVO {
    /**
     * aiAccountList, appAccountList and speedAccountList are each one String kept exactly as set;
     * this class does no splitting into entries.
     */
    private String aiAccountList;
    private String aiOcrKey;
    private String aiOcrSecret;
    private String appAccountList;
    /**
     * appId, appSecret and appSign are independent fields with no link kept between them, so a
     * partial config can leave some null while others are set.
     */
    private String appId;
    private String appSecret;
    private String appSign;
    /**
     * Every key field is a separate String, and each setter replaces only its own field, leaving
     * the others untouched.
     */
    private String freeMicrosoftKey;
    private String googleKey;
    /**
     * isCanUseVip is a String, not a boolean, so readers compare its text. null means the config
     * did not set it, which differs from any text.
     */
    private String isCanUseVip;
    private String microsoftKey;
    private String rapidAiKey;
    private String rapidAibitKey;
    private String rapidDeepKey;
    private String rapidDevKey;
    private String rapidJustMobitKey;
    private String rapidMohammedbitKey;
    private String rapidNlpKey;
    private String rapidPlusKey;
    private String rapidTransloKey;
    private String rapidUnderGroundKey;
    /**
     * spaceKey and splashAdKey are plain Strings, passed on as they are, null included.
     */
    private String spaceKey;
    private String speedAccountList;
    private String splashAdKey;
    /**
     * translateType is an int whose values are not defined in this class; an absent entry reads 0.
     */
    private int translateType;
    private String webSitePlus;
    /**
     * youDaoAppId and youDaoAppSecret are set separately; having one does not imply the other.
     */
    private String youDaoAppId;
    private String youDaoAppSecret;
    /**
     * The boolean accessors are named isCanUserFreeGoogleApiKey and isUpdate, the is-prefix form
     * of the field names; both start false.
     */
    private boolean canUserFreeGoogleApiKey;
    private boolean update;
    private String content;
    private String rapidHbbKey;
    /**
     * versionCode is a primitive int, so a missing entry reads 0 rather than null, while a missing
     * versionName stays null.
     */
    private int versionCode;
    private String versionName;

    /**
     * Getters hand back the stored reference. A value read before the config arrived is null, and
     * later setter calls do not change a String already read.
     */
    public String getAiAccountList() {
        return aiAccountList;
    }

    public void setAiAccountList(String aiAccountList) {
        this.aiAccountList = aiAccountList;
    }

    public String getAiOcrKey() {
        return aiOcrKey;
    }

    public void setAiOcrKey(String aiOcrKey) {
        this.aiOcrKey = aiOcrKey;
    }

    public String getAiOcrSecret() {
        return aiOcrSecret;
    }

    public void setAiOcrSecret(String aiOcrSecret) {
        this.aiOcrSecret = aiOcrSecret;
    }

    public String getAppAccountList() {
        return appAccountList;
    }

    public void setAppAccountList(String appAccountList) {
        this.appAccountList = appAccountList;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public String getFreeMicrosoftKey() {
        return freeMicrosoftKey;
    }

    public void setFreeMicrosoftKey(String freeMicrosoftKey) {
        this.freeMicrosoftKey = freeMicrosoftKey;
    }

    public String getGoogleKey() {
        return googleKey;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    public String getIsCanUseVip() {
        return isCanUseVip;
    }

    /**
     * Stores the text as given, null or empty included, with no trimming or case change.
     */
    public void setIsCanUseVip(String isCanUseVip) {
        this.isCanUseVip = isCanUseVip;
    }

    public String getMicrosoftKey() {
        return microsoftKey;
    }

    public void setMicrosoftKey(String microsoftKey) {
        this.microsoftKey = microsoftKey;
    }

    public String getRapidAiKey() {
        return rapidAiKey;
    }

    public void setRapidAiKey(String rapidAiKey) {
        this.rapidAiKey = rapidAiKey;
    }

    public String getRapidAibitKey() {
        return rapidAibitKey;
    }

    public void setRapidAibitKey(String rapidAibitKey) {
        this.rapidAibitKey = rapidAibitKey;
    }

    public String getRapidDeepKey() {
        return rapidDeepKey;
    }

    public void setRapidDeepKey(String rapidDeepKey) {
        this.rapidDeepKey = rapidDeepKey;
    }

    public String getRapidDevKey() {
        return rapidDevKey;
    }

    public void setRapidDevKey(String rapidDevKey) {
        this.rapidDevKey = rapidDevKey;
    }

    public String getRapidJustMobitKey() {
        return rapidJustMobitKey;
    }

    public void setRapidJustMobitKey(String rapidJustMobitKey) {
        this.rapidJustMobitKey = rapidJustMobitKey;
    }

    public String getRapidMohammedbitKey() {
        return rapidMohammedbitKey;
    }

    public void setRapidMohammedbitKey(String rapidMohammedbitKey) {
        this.rapidMohammedbitKey = rapidMohammedbitKey;
    }

    public String getRapidNlpKey() {
        return rapidNlpKey;
    }

    public void setRapidNlpKey(String rapidNlpKey) {
        this.rapidNlpKey = rapidNlpKey;
    }

    public String getRapidPlusKey() {
        return rapidPlusKey;
    }

    public void setRapidPlusKey(String rapidPlusKey) {
        this.rapidPlusKey = rapidPlusKey;
    }

    public String getRapidTransloKey() {
        return rapidTransloKey;
    }

    public void setRapidTransloKey(String rapidTransloKey) {
        this.rapidTransloKey = rapidTransloKey;
    }

    public String getRapidUnderGroundKey() {
        return rapidUnderGroundKey;
    }

    public void setRapidUnderGroundKey(String rapidUnderGroundKey) {
        this.rapidUnderGroundKey = rapidUnderGroundKey;
    }

    public String getSpaceKey() {
        return spaceKey;
    }

    public void setSpaceKey(String spaceKey) {
        this.spaceKey = spaceKey;
    }

    public String getSpeedAccountList() {
        return speedAccountList;
    }

    public void setSpeedAccountList(String speedAccountList) {
        this.speedAccountList = speedAccountList;
    }

    public String getSplashAdKey() {
        return splashAdKey;
    }

    public void setSplashAdKey(String splashAdKey) {
        this.splashAdKey = splashAdKey;
    }

    public int getTranslateType() {
        return translateType;
    }

    /**
     * Accepts any int; no range is enforced.
     */
    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public String getWebSitePlus() {
        return webSitePlus;
    }

    public void setWebSitePlus(String webSitePlus) {
        this.webSitePlus = webSitePlus;
    }

    public String getYouDaoAppId() {
        return youDaoAppId;
    }

    public void setYouDaoAppId(String youDaoAppId) {
        this.youDaoAppId = youDaoAppId;
    }

    public String getYouDaoAppSecret() {
        return youDaoAppSecret;
    }

    public void setYouDaoAppSecret(String youDaoAppSecret) {
        this.youDaoAppSecret = youDaoAppSecret;
    }

    public boolean isCanUserFreeGoogleApiKey() {
        return canUserFreeGoogleApiKey;
    }

    public void setCanUserFreeGoogleApiKey(boolean canUserFreeGoogleApiKey) {
        this.canUserFreeGoogleApiKey = canUserFreeGoogleApiKey;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRapidHbbKey(String rapidHbbKey) {
        this.rapidHbbKey = rapidHbbKey;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
