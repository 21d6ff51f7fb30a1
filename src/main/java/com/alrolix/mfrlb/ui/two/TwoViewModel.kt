package com.alrolix.mfrlb.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.binding.BindingCommand
import ui.two.tasks.PreviousDayAction
import ui.two.tasks.NextDayAction

class TwoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by TwoFragment through TwoDateChangeObserver.
     */
    @JvmField val pageLive = MutableLiveData<Int>()

    /**
     * Each command is built around an action bound to this view model.
     */
    @JvmField val previousDayCommand =
        BindingCommand<Any>(PreviousDayAction(this))


    @JvmField val nextDayCommand =
        BindingCommand<Any>(NextDayAction(this))

}
