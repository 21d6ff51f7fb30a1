// Stand-in for the mediation adapter's callback object of the KS interstitial ad ($2 of
// KsCustomerInterstitial): gives the skip listener the ad it belongs to.
package com.promore.custom.ks;

public final class KsCustomerInterstitial$2 {
    public final KsCustomerInterstitial this$0;

    public KsCustomerInterstitial$2(KsCustomerInterstitial ad) {
        this.this$0 = ad;
    }
}
