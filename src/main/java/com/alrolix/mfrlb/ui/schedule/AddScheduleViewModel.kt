package com.alrolix.mfrlb.ui.schedule

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.dao.ScheduleDao
import app.schedule.listener.SelectAddTypeAction
import app.schedule.listener.ToggleFirstFlagAction
import app.schedule.listener.ToggleSecondFlagAction
import app.schedule.listener.ToggleThirdFlagAction
import com.alrolix.mfrlb.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import mvvm.binding.BindingCommand

/**
 * Form state and commands for AddScheduleActivity.
 */
class AddScheduleViewModel(application: Application) : BaseViewModel(application) {
    /* 数据库实例 */
    val database: MyRoomDatabase = MyRoomDatabase.getDatabase()
    /* 日程 DAO（数据库操作接口） */
    val scheduleDao: ScheduleDao = database.scheduleDao()
    /**
     * Has no initial value, so SaveScheduleObserver receives nothing until something is posted.
     */
    val typeLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * All three flags start as false. dateEnabled is reset to false on every picker change.
     */
    val actionEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val locationEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val dateEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val repeatCommand = BindingCommand<Any>(ToggleFirstFlagAction(this))
    @JvmField val remindCommand = BindingCommand<Any>(ToggleSecondFlagAction(this))
    @JvmField val saveCommand = BindingCommand<Any>(SelectAddTypeAction(this))
    @JvmField val startDateCommand = BindingCommand<Any>(ToggleThirdFlagAction(this))
    /* 返回命令，由页面设置 */
    @JvmField var backCommand: BindingCommand<Any>? = null
}
