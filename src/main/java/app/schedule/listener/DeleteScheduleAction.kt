/*
 * Coroutine block that deletes one ScheduleBean through the view model's DAO. It ignores the scope
 * and runs the delete on whatever thread invokes it.
 */
package app.schedule.listener

import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 删除提醒
 */
class DeleteScheduleAction(private val viewModel: ScheduleViewModel, private val bean: ScheduleBean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        viewModel.scheduleDao.delete(bean)
    }
}
