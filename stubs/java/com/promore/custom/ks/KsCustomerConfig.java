// Stand-in for the mediation adapter's KS init (KsCustomerConfig): the init loader the KS start
// reports to.
package com.promore.custom.ks;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;

public class KsCustomerConfig extends MediationCustomInitLoader {
}
