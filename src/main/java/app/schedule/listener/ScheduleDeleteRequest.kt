/*
 * Asks the user to confirm deleting a schedule. The dialog's confirm callback is a
 * DeleteScheduleCallback that holds the fragment and the bean.
 */
package app.schedule.listener

import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment
import app.ui.dialog.ConfirmDialog

class ScheduleDeleteRequest(private val fragment: ScheduleFragment) : (ScheduleBean) -> Unit {
    override fun invoke(bean: ScheduleBean) {
        ConfirmDialog(fragment.requireContext()).show("删除", "确认删除该日程吗？", DeleteScheduleCallback(fragment, bean))
    }
}
