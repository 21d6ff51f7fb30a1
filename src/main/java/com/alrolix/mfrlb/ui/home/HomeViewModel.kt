/*
 * Holds the home screen's LiveData and the commands bound to it. loadSchedules collects schedules
 * in a time range from the Room DAO on the IO dispatcher and passes each emitted list to
 * ScheduleListEmitter, which posts it to scheduleLive. The fragment's observers read stateLive,
 * loadingLive and scheduleLive.
 */
package com.alrolix.mfrlb.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.main.ui.home.HomeStateFiveAction
import app.base.main.ui.home.HomeStateFourAction
import app.base.main.ui.home.HomeStateOneAction
import app.base.main.ui.home.HomeStateSixAction
import app.base.main.ui.home.HomeStateThreeAction
import app.base.main.ui.home.HomeStateTwoAction
import app.base.main.ui.home.HomeStateZeroAction
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvvm.binding.BindingCommand

class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Uses the single process-wide instance from getDatabase. The DAO is fetched once and kept.
     */
    private val database = MyRoomDatabase.getDatabase()
    private val scheduleDao = database.scheduleDao()

    val stateLive = MutableLiveData<Int>()
    /**
     * loadingLive starts at 1. stateLive has no value until it is first set, so its observer does
     * not fire before then.
     */
    val loadingLive = MutableLiveData<Int>(1)

    val scheduleLive = MutableLiveData<List<ScheduleBean>>()

    /**
     * Null until the first loadSchedules call. It holds the running collection so the next call
     * can cancel it.
     */
    private var scheduleJob: Job? = null

    fun loadSchedules(startTime: Long, endTime: Long) {
        // Each call starts a new collection and ends the earlier one, so scheduleLive only gets
        // the latest range's schedules.
        scheduleJob?.cancel()
        scheduleJob = viewModelScope.launch(Dispatchers.IO) {
            // collect keeps running until the job is cancelled or the flow ends, passing each list
            // to the emitter.
            scheduleDao.observeBetween(startTime, endTime).collect(ScheduleListEmitter(this@HomeViewModel))
        }
    }

    /**
     * Each of the seven commands wraps an action that is given this view model.
     */
    val holidaysCommand = BindingCommand<Any>(
        HomeStateZeroAction(
            this
        )
    )
    val compassCommand = BindingCommand<Any>(
        HomeStateOneAction(
            this
        )
    )

    val almanacCommand = BindingCommand<Any>(
        HomeStateTwoAction(
            this
        )
    )
    val pickDateCommand = BindingCommand<Any>(
        HomeStateThreeAction(
            this
        )
    )
    val todayCommand = BindingCommand<Any>(
        HomeStateFourAction(
            this
        )
    )

    val saveCommand = BindingCommand<Any>(
        HomeStateFiveAction(
            this
        )
    )

    val refreshCommand = BindingCommand<Any>(
        HomeStateSixAction(
            this
        )
    )
}
