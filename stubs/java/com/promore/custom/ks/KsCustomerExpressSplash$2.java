// Stand-in for the mediation adapter's callback object of the KS express splash ad ($2 of
// KsCustomerExpressSplash): gives the skip listener the ad it belongs to.
package com.promore.custom.ks;

public final class KsCustomerExpressSplash$2 {
    public final KsCustomerExpressSplash this$0;

    public KsCustomerExpressSplash$2(KsCustomerExpressSplash ad) {
        this.this$0 = ad;
    }
}
