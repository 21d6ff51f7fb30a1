// Stand-in for the mediation adapter's callback object of the CSJ splash ad ($2 of
// CsjCustomerSplash): gives the skip listener the ad it belongs to.
package com.promore.custom.csj;

public final class CsjCustomerSplash$2 {
    public final CsjCustomerSplash this$0;

    public CsjCustomerSplash$2(CsjCustomerSplash ad) {
        this.this$0 = ad;
    }
}
