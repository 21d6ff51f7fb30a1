// Stand-in for the mediation adapter's callback object of the KS express interstitial ad ($2 of
// KsCustomerExpressInterstitial): gives the skip listener the ad it belongs to.
package com.promore.custom.ks;

public final class KsCustomerExpressInterstitial$2 {
    public final KsCustomerExpressInterstitial this$0;

    public KsCustomerExpressInterstitial$2(KsCustomerExpressInterstitial ad) {
        this.this$0 = ad;
    }
}
