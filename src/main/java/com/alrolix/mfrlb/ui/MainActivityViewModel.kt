/*
 * Keeps the selected page index, which MainActivity writes from tab clicks and observes to switch
 * pages; it starts at 0.
 */
package com.alrolix.mfrlb.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class MainActivityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The index of the page shown, in the bar's order: home 0, almanac 1, compass 2, schedules 3,
     * mine 4.
     */
    val stateLive = MutableLiveData<Int>(0)
}
