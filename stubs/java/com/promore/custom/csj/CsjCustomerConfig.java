// Stand-in for the mediation adapter's CSJ init (CsjCustomerConfig): the init loader the CSJ start
// reports to.
package com.promore.custom.csj;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;

public class CsjCustomerConfig extends MediationCustomInitLoader {
}
