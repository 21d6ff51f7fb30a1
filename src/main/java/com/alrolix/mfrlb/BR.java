/*
 * Holds fixed integer ids that DataBinderMapperImpl's InnerBrLookup turns back into names.
 */
package com.alrolix.mfrlb;

/**
 * Ids of the layouts' data-binding variables (each screen's view model), as the data-binding
 * compiler numbers them. The screens' getVariableId() and the *BindingImpl.setVariable ids agree.
 */
public class BR {
    /**
     * _all, id 0, is the data-binding id that stands for every property; the ids that follow are
     * dense from 1 to 9.
     */
    public static final int _all = 0;
    public static final int addScheduleViewModel = 1;
    public static final int guideViewModel = 2;
    public static final int homeViewModel = 3;
    public static final int luopanViewModel = 4;
    public static final int mainViewModel = 5;
    public static final int mineViewModel = 6;
    public static final int moreViewModel = 7;
    public static final int scheduleViewModel = 8;
    public static final int twoViewModel = 9;
}
