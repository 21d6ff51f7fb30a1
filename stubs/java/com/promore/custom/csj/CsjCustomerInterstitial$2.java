// Stand-in for the mediation adapter's callback object of the CSJ interstitial ad ($2 of
// CsjCustomerInterstitial): gives the skip listener the ad it belongs to.
package com.promore.custom.csj;

public final class CsjCustomerInterstitial$2 {
    public final CsjCustomerInterstitial this$0;

    public CsjCustomerInterstitial$2(CsjCustomerInterstitial ad) {
        this.this$0 = ad;
    }
}
