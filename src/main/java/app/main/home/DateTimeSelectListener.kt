/*
 * Takes a picked time in milliseconds and moves the home calendar to that day. It also sets the
 * year-month heading and passes the date parts and the raw millis to runOnWorker.
 */
package app.main.home

import com.alrolix.mfrlb.ui.home.HomeFragment
import java.text.SimpleDateFormat
import java.util.Date

class DateTimeSelectListener(private val fragment: HomeFragment) : (Long) -> Unit {
    override fun invoke(input: Long) {
        // Zero or negative input gives an empty string. Splitting it yields one part, so the size
        // check returns early.
        val date = if (input <= 0) "" else SimpleDateFormat("yyyy-MM-dd").format(Date(input))
        val parts = date.split("-")
        if (parts.size != 3) {
            return
        }
        val binding = fragment.binding
        binding.calendarView.scrollToDate(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), false, true)
        // toInt drops leading zeros, so month "05" is shown as 5.
        binding.tvYearMonth.setText(parts[0].toInt().toString() + "年" + parts[1].toInt().toString() + "月")
        fragment.runOnWorker(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), input)
    }
}
