// Stand-in for the TopOn (AnyThink) SDK's ATMediationRequestInfo: describes a fallback ad source
// for a splash request. No ad network is reachable here, so nothing it describes is used.
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {

    /**
     * The id is ignored in this stub, while the TopOn SDK records it for the request.
     */
    public void setAdSourceId(String adSourceId) {
    }
}
