// Stand-in for the mediation adapter's GDT init (GdtCustomerConfig): the init loader the GDT start
// reports to.
package com.promore.custom.gdt;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;

public class GdtCustomerConfig extends MediationCustomInitLoader {
}
