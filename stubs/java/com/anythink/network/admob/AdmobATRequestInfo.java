// Stand-in for the TopOn (AnyThink) SDK's AdMob adapter request info (AdmobATRequestInfo): no ad
// network is reachable here, so the ids are taken and never sent anywhere.
package com.anythink.network.admob;

import com.anythink.core.api.ATMediationRequestInfo;

public class AdmobATRequestInfo extends ATMediationRequestInfo {

    public static final int ORIENTATION_PORTRAIT = 1;

    /**
     * The orientation is ignored here as well.
     */
    public AdmobATRequestInfo(String appId, String unitId, int orientation) {
    }
}
