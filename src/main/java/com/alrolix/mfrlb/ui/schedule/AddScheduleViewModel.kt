/*
 * State for the add-schedule screen: a database handle and its ScheduleDao, a save trigger, three
 * Boolean flags and four commands, each wrapping an action built with this view model. The
 * activity observes the LiveData fields and assigns backCommand itself.
 */
package com.alrolix.mfrlb.ui.schedule

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.dao.ScheduleDao
import app.schedule.listener.RequestSaveAction
import app.schedule.listener.ToggleStartPickerAction
import app.schedule.listener.ToggleEndPickerAction
import app.schedule.listener.ToggleWholeDayAction
import com.alrolix.mfrlb.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.binding.BindingCommand

class AddScheduleViewModel(application: Application) : BaseViewModel(application) {
    /* 数据库实例 */
    val database: MyRoomDatabase = MyRoomDatabase.getDatabase()
    /* 日程 DAO（数据库操作接口） */
    val scheduleDao: ScheduleDao = database.scheduleDao()
    /**
     * Created without a value, so its observer is not called until something sets it.
     */
    val saveRequest: MutableLiveData<Int> = MutableLiveData()
    /**
     * All three flags start as false. wholeDay is reset to false on every picker change.
     */
    val startPickerShown: MutableLiveData<Boolean> = MutableLiveData(false)
    val endPickerShown: MutableLiveData<Boolean> = MutableLiveData(false)
    val wholeDay: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val startTimeCommand = BindingCommand<Any>(ToggleStartPickerAction(this))
    @JvmField val endTimeCommand = BindingCommand<Any>(ToggleEndPickerAction(this))
    @JvmField val saveCommand = BindingCommand<Any>(RequestSaveAction(this))
    @JvmField val wholeDayCommand = BindingCommand<Any>(ToggleWholeDayAction(this))
    /* 返回命令，由页面设置 */
    @JvmField var backCommand: BindingCommand<Any>? = null
}
