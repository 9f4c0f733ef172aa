/*
 * A mutable bean: every field has a setter and most have a getter, none checks its value, and
 * unset fields keep Java defaults (null Strings, 0 numbers, false flags).
 */
package com.mg.base.http.leancloud.phone;

/**
 * A row of the cloud class PhoneUser: the signed-in user, their VIP expiry (date, in ms) and invites.
 * It is also kept on the device as JSON.
 */
public class PhoneUser {
    private String objectId;
    private String userId;
    private String nickName;
    private String iconurl;
    private String email;
    /**
     * date is in epoch milliseconds. VipUtils.isVipUser compares it with
     * ServerTimeUtils.getServerTime, and hasAccelerationTime compares it with
     * System.currentTimeMillis, so the default 0 counts as expired in both.
     */
    private long date;
    /**
     * vip alone does not make isVipUser true; date must also lie ahead of the server clock.
     */
    private boolean vip;
    /**
     * Separate from SecretStore's permanent flag; VipUtils.isPermanent reads SecretStore, not this
     * field.
     */
    private boolean permanent;
    private boolean isNew;
    private String invite;
    private String inviteEd;
    /**
     * inviteCount is a plain int, 0 until set, and nothing here ties it to the invite Strings.
     */
    private int inviteCount;
    private int count;
    private int rate;
    private boolean chatState;
    private boolean screenState;
    private boolean voiceState;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getInviteEd() {
        return inviteEd;
    }

    public void setInviteEd(String inviteEd) {
        this.inviteEd = inviteEd;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setChatState(boolean chatState) {
        this.chatState = chatState;
    }

    public void setScreenState(boolean screenState) {
        this.screenState = screenState;
    }

    public void setVoiceState(boolean voiceState) {
        this.voiceState = voiceState;
    }
}
