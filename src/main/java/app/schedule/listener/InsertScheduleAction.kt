package app.schedule.listener

import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel

/**
 * 插入提醒
 */
class InsertScheduleAction(private val viewModel: AddScheduleViewModel, private val bean: ScheduleBean) {
    fun execute() {
        // Blocking DAO call on the caller's thread. By default Room rejects it on the main thread.
        viewModel.scheduleDao.insert(bean)
    }
}
