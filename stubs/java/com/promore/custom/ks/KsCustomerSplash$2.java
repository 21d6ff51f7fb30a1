// Stand-in for the mediation adapter's callback object of the KS splash ad ($2 of
// KsCustomerSplash): gives the skip listener the ad it belongs to.
package com.promore.custom.ks;

public final class KsCustomerSplash$2 {
    public final KsCustomerSplash this$0;

    public KsCustomerSplash$2(KsCustomerSplash ad) {
        this.this$0 = ad;
    }
}
