/*
 * Coroutine block that updates one ScheduleBean through the view model's DAO. It ignores the scope
 * and runs the update on whatever thread invokes it.
 */
package app.schedule.listener

import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 更新提醒
 */
class UpdateScheduleAction(private val viewModel: AddScheduleViewModel, private val bean: ScheduleBean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        viewModel.scheduleDao.update(bean)
    }
}
