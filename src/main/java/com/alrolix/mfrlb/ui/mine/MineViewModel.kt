/*
 * Holds the state for the personal page: tappedRowLiveData, which starts with no value, and five
 * commands, each wrapping an action built with this view model for the layout to bind.
 */
package com.alrolix.mfrlb.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.main.core.ui.mine.AboutAction
import app.main.core.ui.mine.FeedbackAction
import app.main.core.ui.mine.PrivacySettingsAction
import app.main.core.ui.mine.RateAction
import app.main.core.ui.mine.ShareAction
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.binding.BindingCommand

class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by MineFragment through TappedRowObserver.
     */
    val tappedRowLiveData = MutableLiveData<Int>()

    /**
     * BindingCommand<Any> takes the action object directly; the four commands below follow the
     * same pattern.
     */
    val aboutCommand = BindingCommand<Any>(AboutAction(this))

    val feedbackCommand = BindingCommand<Any>(FeedbackAction(this))

    val shareCommand = BindingCommand<Any>(ShareAction(this))

    val rateCommand = BindingCommand<Any>(RateAction(this))

    val privacySettingsCommand = BindingCommand<Any>(PrivacySettingsAction(this))
}
