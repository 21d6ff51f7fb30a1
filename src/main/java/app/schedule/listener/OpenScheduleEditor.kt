/*
 * Opens AddScheduleActivity for the clicked schedule and passes that bean as the "bean" extra.
 */
package app.schedule.listener

import android.content.Intent
import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment

/**
 * 打开日程编辑页面
 */
class OpenScheduleEditor(private val fragment: ScheduleFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val context = fragment.requireContext()
        // The index is read against scheduleList as it is now, so it must match what the list
        // showed when it was clicked.
        val clickBean = fragment.scheduleList[index]
        val intent = Intent(context, AddScheduleActivity::class.java)
        intent.putExtra("bean", clickBean)
        context.startActivity(intent)
    }
}
