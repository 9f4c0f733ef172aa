// Stand-in for the TopOn (AnyThink) SDK's AdError: no ad network is reachable here, so the only
// error the stand-ins ever report is "no fill".
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;
    private final String platformMSG;

    private AdError(String code, String desc, String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformMSG = platformMSG;
    }

    /**
     * The error every load of the stand-ins ends in.
     */
    public static AdError noFill() {
        return new AdError("no_fill", "no fill", "");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformMSG() {
        return platformMSG;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "] platformMSG[" + platformMSG + "]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
