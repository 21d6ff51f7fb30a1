package com.alrolix.mfrlb.ui.schedule

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.dao.ScheduleDao
import app.schedule.listener.OpenAddScheduleAction
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvvm.binding.BindingCommand

/**
 * Loads schedules whose end time is after the moment of the query.
 */
class ScheduleViewModel(application: Application) : BaseViewModel(application) {

    /* 获取数据库实例 */
    val database: MyRoomDatabase = MyRoomDatabase.getDatabase()

    /* 获取日程的 Data Access Object */
    val scheduleDao: ScheduleDao = database.scheduleDao()

    /**
     * 日程列表数据
     */
    val scheduleListLive = MutableLiveData<List<ScheduleBean>>()

    /**
     * Observed by ScheduleFragment. loadNormalList posts only to scheduleListLive.
     */
    val endedListLive = MutableLiveData<List<ScheduleBean>>()

    /**
     * Observed by ScheduleFragment through OpenAddScheduleObserver.
     */
    val openAddScheduleLive = MutableLiveData<Int>()

    val addCommand = BindingCommand<Any>(OpenAddScheduleAction(this))

    /**
     * 加载普通日程数据
     */
    fun loadNormalList() {
        // 在 IO 协程中加载日程数据，避免阻塞主线程
        viewModelScope.launch(Dispatchers.IO) {
            // 以当前时间从数据库查询日程
            val list = scheduleDao.queryEndingAfter(System.currentTimeMillis())
            // 更新 LiveData 数据，通知观察者更新 UI
            // postValue is required off the main thread. When several posts arrive before
            // delivery, only the last is delivered. The list may be null.
            scheduleListLive.postValue(list)
        }
    }
}
