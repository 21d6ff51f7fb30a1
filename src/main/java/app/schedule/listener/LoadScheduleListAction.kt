package app.schedule.listener

import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel

class LoadScheduleListAction(private val viewModel: ScheduleViewModel) {
    fun execute() {
        val records = viewModel.scheduleDao.queryEndedBefore(System.currentTimeMillis())
        StringBuilder("Delay:").append(records?.size).toString()
        // Only schedules that have already ended, newest first. postValue allows calling from a
        // background thread.
        viewModel.normalListLive.postValue(records)
    }
}
