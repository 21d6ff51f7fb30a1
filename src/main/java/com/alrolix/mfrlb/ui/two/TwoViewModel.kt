package com.alrolix.mfrlb.ui.two

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.binding.BindingCommand
import ui.two.tasks.ViewModelSetStateOneAction
import ui.two.tasks.ViewModelSetStateTwoAction

class TwoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by TwoFragment through TwoDateChangeObserver.
     */
    @JvmField val pageLive = MutableLiveData<Int>()

    /**
     * Each signal is built around an action bound to this view model.
     */
    @JvmField val cancelSignal =
        BindingCommand<Any>(ViewModelSetStateOneAction(this))


    @JvmField val completeSignal =
        BindingCommand<Any>(ViewModelSetStateTwoAction(this))

}
