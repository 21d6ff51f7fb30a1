// Stand-in for the CSJ mediation SDK's MediationCustomInitConfig: the settings a custom ad network
// adapter is initialised with (here only its app id).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    /** The ad network's app id. */
    public String getAppId() {
        return appId;
    }
}
