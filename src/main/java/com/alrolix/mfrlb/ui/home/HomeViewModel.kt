package com.alrolix.mfrlb.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.main.ui.home.OSLStateFive
import app.base.main.ui.home.OSLStateFour
import app.base.main.ui.home.OSLStateOne
import app.base.main.ui.home.OSLStateSix
import app.base.main.ui.home.OSLStateThree
import app.base.main.ui.home.OSLStateTwo
import app.base.main.ui.home.OSLStateZero
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import n.y.a.c.b.b

class HomeViewModel(application: Application) : BaseViewModel(application) {
    private val database = MyRoomDatabase.getDatabase()
    private val scheduleDao = database.chineseDateDao()

    val yearLive = MutableLiveData<Int>()
    /**
     * monthLive starts at 1. yearLive has no value until it is first set, so its observer does not
     * fire before then.
     */
    val monthLive = MutableLiveData<Int>(1)

    val scheduleLive = MutableLiveData<List<ScheduleBean>>()

    private var scheduleJob: Job? = null

    fun loadSchedules(startTime: Long, endTime: Long) {
        // Each call starts a new collection and ends the earlier one, so scheduleLive only gets
        // the latest range's schedules.
        scheduleJob?.cancel()
        scheduleJob = viewModelScope.launch(Dispatchers.IO) {
            scheduleDao.observeBetween(startTime, endTime).collect(ScheduleListEmitter(this@HomeViewModel))
        }
    }

    val holidaysCommand = b<Any>(
        OSLStateZero(
            this
        )
    )
    val workdaysCommand = b<Any>(
        OSLStateOne(
            this
        )
    )

    val todayCommand = b<Any>(
        OSLStateTwo(
            this
        )
    )
    val nearbyCommand = b<Any>(
        OSLStateThree(
            this
        )
    )
    val deleteCommand = b<Any>(
        OSLStateFour(
            this
        )
    )

    val saveCommand = b<Any>(
        OSLStateFive(
            this
        )
    )

    val refreshCommand = b<Any>(
        OSLStateSix(
            this
        )
    )
}
