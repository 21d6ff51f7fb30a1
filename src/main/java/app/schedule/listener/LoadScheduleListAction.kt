/*
 * Coroutine block that loads schedules ended before now, newest first, and publishes them with
 * postValue, which works from a background thread.
 */
package app.schedule.listener

import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope

class LoadScheduleListAction(private val viewModel: ScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        val records = viewModel.scheduleDao.queryEndedBefore(System.currentTimeMillis())
        viewModel.endedListLive.postValue(records)
    }
}
