/*
 * Serializable record of update data: a channel string, a download address, a force flag, a
 * version and its notes, each with a plain getter and setter.
 */
package com.mg.subtitle.data.result;

import java.io.Serializable;

/**
 * 更新接口返回
 */
public class UpdateResult implements Serializable {

    private String channels;
    private String dwnUrl;
    /**
     * forceFlag is an int rather than a boolean; this class gives its values no meaning and leaves
     * it at 0 until set.
     */
    private int forceFlag;
    private String version;
    private String versionInfo;

    public String getChannels() {
        return channels;
    }

    public String getDwnUrl() {
        return dwnUrl;
    }

    public int getForceFlag() {
        return forceFlag;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setDwnUrl(String dwnUrl) {
        this.dwnUrl = dwnUrl;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }
}
