// Stand-in for the GDT ad SDK's GlobalSetting: keeps the personalised-ads state it is given.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static int personalizedState;

    private GlobalSetting() {
    }

    /** 0 allows personalised ads, 1 turns them off. */
    public static void setPersonalizedState(int state) {
        // The state is only stored here and nothing reads it, so no ad changes, unlike the GDT
        // SDK, which applies it to the ad requests that follow.
        personalizedState = state;
    }
}
