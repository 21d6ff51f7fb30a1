/*
 * Copies each list the schedule flow emits into a new ArrayList, turning null into an empty list,
 * then posts it to scheduleLive.
 */
package com.alrolix.mfrlb.ui.home

import com.alrolix.mfrlb.bean.ScheduleBean
import kotlinx.coroutines.flow.FlowCollector

class ScheduleListEmitter(private val viewModel: HomeViewModel) : FlowCollector<List<ScheduleBean>?> {
    override suspend fun emit(value: List<ScheduleBean>?) {
        val schedules = arrayListOf<ScheduleBean>()
        if (!value.isNullOrEmpty()) {
            schedules.addAll(value)
        }

        viewModel.scheduleLive.postValue(schedules)
    }

}
