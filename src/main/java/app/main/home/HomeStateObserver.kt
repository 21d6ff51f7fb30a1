/*
 * Dispatches on the home screen's integer state. State 1 sets stateLive to 2. State 3 opens a date
 * picker. State 2, unless it comes from a fast click, resets state to 1 and posts
 * ShowTwoFragmentTask. State 4 scrolls the calendar to today. Any other value does nothing.
 */
package app.main.home

import androidx.lifecycle.Observer
import app.main.ShowTwoFragmentTask
import app.reminder.ClickUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.alrolix.mfrlb.ui.MainActivity
import com.alrolix.mfrlb.ui.home.HomeFragment
import android.graphics.Color
import java.util.Calendar

class HomeStateObserver(private val fragment: HomeFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val binding = fragment.binding
        if (value == 1) {
            (fragment.requireActivity() as MainActivity).viewModel.stateLive.setValue(2)
            return
        }
        if (value == 3) {
            val timePicker = CardDatePickerDialog.builder(fragment.requireContext())
                .setTitle("选择时间").showBackNow(false).setBackGroundModel(2)
                .setChooseDateModel(1).setThemeColor(Color.parseColor("#CF3E3B")).showDateLabel(true)
                .showFocusDateInfo(true).setTouchHideable(true)
            // Only the date fields are changed below, so the maximum keeps the current time of
            // day.
            val time = Calendar.getInstance()
            time.set(Calendar.YEAR, time[Calendar.YEAR] + 1)
            // The picker's latest choice is the last day of next year.
            time.set(Calendar.MONTH, Calendar.DECEMBER)
            time.set(Calendar.DAY_OF_MONTH, 31)
            // When the user confirms, the chosen millis go to DateTimeSelectListener, which
            // ignores values of zero or below. Closing the picker runs NoOpAction, so nothing
            // changes.
            timePicker.setMaxTime(time.timeInMillis).setLabelText("年", "月", "日").setWrapSelectorWheel(false)
                .setDisplayType(0, 1, 2).setOnChoose("确定", DateTimeSelectListener(fragment))
                .setOnCancel("关闭", NoOpAction).build().show()
            return
        }
        if (value == 2) {
            // If ClickUtils reports a fast click, state 2 is ignored: stateLive is not reset and
            // no task is posted.
            if (!ClickUtils.isFastClick()) {
                val activity = fragment.requireActivity() as MainActivity
                // selectedTime is read now and handed to the task posted 200 ms later, after the
                // state is reset to 1.
                val result = fragment.selectedTime
                activity.viewModel.stateLive.setValue(1)
                // postDelayed on a view runs the task on the main thread about 200 ms later, using
                // the time captured above.
                activity.binding.mainContent.postDelayed(ShowTwoFragmentTask(activity, result), 200L)
            }
        } else if (value == 4) {
            // Calendar months start at 0, while scrollToDate takes 1 to 12, hence month + 1.
            val today = Calendar.getInstance()
            val year = today[Calendar.YEAR]
            val month = today[Calendar.MONTH]
            val day = today[Calendar.DAY_OF_MONTH]
            binding.calendarView.scrollToDate(year, month + 1, day, false, true)
        }
    }
}
