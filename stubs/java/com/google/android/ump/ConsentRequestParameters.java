// Stand-in for Google's User Messaging Platform (UMP) ConsentRequestParameters: no consent server
// is reachable here, so the parameters carry nothing.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
