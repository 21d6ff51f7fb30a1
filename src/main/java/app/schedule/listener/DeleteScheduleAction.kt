package app.schedule.listener

import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel

/**
 * 删除提醒
 */
class DeleteScheduleAction(private val viewModel: ScheduleViewModel, private val bean: ScheduleBean) {
    fun execute() {
        // Room matches the row by primary key; no matching row deletes nothing.
        viewModel.scheduleDao.delete(bean)
    }
}
