/*
 * Shows a month calendar with holiday and workday marks and the schedules for one day. initData
 * turns a bundled JSON file into calendar marks, queues a background load for today and asks the
 * view model for today's schedules. Selecting a day stores its time in selectedTime, queues a load
 * for that day on the single worker thread and reloads schedules for that day's bounds. The
 * observers and HomeDateRefresher are each given this fragment, and the worker executor lives
 * until onDestroy shuts it down.
 */
package com.alrolix.mfrlb.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import app.main.home.HomeDateLoader
import app.main.home.HomeDateRefresher
import app.main.home.HomeLoadingObserver
import app.main.home.HomeScheduleObserver
import app.main.home.HomeStateObserver
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar as CalendarDay
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.MyApplication
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.bean.ChineseDateBean
import com.alrolix.mfrlb.bean.ChineseDayBean
import com.alrolix.mfrlb.databinding.FragmentHomeBinding
import com.svkj.basemvvm.base.MvvmFragment
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {
    /**
     * Created on first use by runOnWorker. It has one thread, so loads run one after another in
     * the order they are submitted.
     */
    private var executor: ExecutorService? = null
    /**
     * Millisecond time of the last selected day. It stays 0 until onCalendarSelect first gets a
     * non-null day, and loadSelectedDay reads it to get its bounds.
     */
    var selectedTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun initData() {
        // If the asset can't be opened or read, json becomes an empty string. Gson returns null
        // for that, so no marks are set.
        val json = try {
            val inputStream = MyApplication.getInstance().assets.open("chinese-days.json")  // 从assets目录读取文件
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)  // 读取文件
            inputStream.close()  // 关闭流
            String(buffer, StandardCharsets.UTF_8)  // 转换为字符串
        } catch (e: IOException) {
            e.printStackTrace()  // 异常处理
            ""
        }

        val bean = Gson().fromJson<ChineseDayBean>(json, ChineseDayBean::class.java)
        // Each key is the toString of a built day and each value is the day itself. createScheme
        // is called twice per entry, once for the key and once for the value.
        val schemeDates = HashMap<String?, CalendarDay?>()

        bean?.let {
            it.holidays?.forEach {
                // Keys are split on dashes into year, month and day. Entries with fewer than three
                // parts are skipped, and a part that isn't a number makes toInt throw.
                val array = it.key.split("-")

                if (array.size>=3) {
                    schemeDates[createScheme(
                        array[0].toInt(),
                        array[1].toInt(),
                        array[2].toInt(),
                        Color.WHITE,
                        "休"
                    ).toString()] =
                        createScheme(array[0].toInt(), array[1].toInt(), array[2].toInt(), Color.WHITE, "休")
                }
            }

            // Workdays are added after holidays, so a day whose key comes from both lists ends up
            // with the workday mark.
            it.workdays?.forEach {
                val array = it.key.split("-")

                if (array.size>=3) {
                    schemeDates[createScheme(
                        array[0].toInt(),
                        array[1].toInt(),
                        array[2].toInt(),
                        Color.WHITE,
                        "班"
                    ).toString()] =
                        createScheme(array[0].toInt(), array[1].toInt(), array[2].toInt(), Color.WHITE, "班")
                }
            }
        }

        binding.calendarView.setSchemeDate(schemeDates)

        val time = System.currentTimeMillis()
        // The yyyy-MM-dd text always splits into three parts, so today's date is queued for the
        // worker along with the current time.
        val dateF =
            if (time > 0) SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(time)) else ""
        val array = dateF.split("-")
        if (array.size>=3) {
            runOnWorker(array[0].toInt(),array[1].toInt(),array[2].toInt(),time)
        }

        val now = System.currentTimeMillis()
        // Today's bounds in the default time zone are midnight and 23:59:59.999. They are taken
        // from a fresh clock reading, not from the time above.
        val todayStart = Calendar.getInstance().apply {
            this.time = Date(now)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        val todayEnd = System.currentTimeMillis().let { now ->
            Calendar.getInstance().apply {
                this.time = Date(now)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
        }

        viewModel.loadSchedules(todayStart, todayEnd)
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // Each observer is given this fragment and is tied to its lifecycle, so it gets no updates
        // after the fragment is destroyed.
        viewModel.loadingLive.observe(this, HomeLoadingObserver(this))
        viewModel.stateLive.observe(this, HomeStateObserver(this))
        viewModel.scheduleLive.observe(this, HomeScheduleObserver(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        // The header joins year, 年, month and 月 with no zero padding. onMonthChange rewrites it
        // the same way when the shown month changes.
        binding.tvYearMonth.text =
            binding.calendarView.curYear.toString() + "年" + binding.calendarView.curMonth + "月"
    }

    override fun getVariableId(): Int {
        return BR.homeViewModel
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?) {
    }

    @SuppressLint("SetTextI18n")
    override fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean) {
        if (calendar != null) {
            // This is stored before loadSelectedDay runs, because that method reads this field and
            // not the argument.
            selectedTime = calendar.timeInMillis
        }

        calendar?.let {
            runOnWorker(it.year,it.month,it.day,it.timeInMillis)
            // 当选中日期变化时，自动重新加载日程
            loadSelectedDay()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        binding.tvYearMonth.text = year.toString() + "年" + month + "月"
    }

    private fun createScheme(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String?
    ): CalendarDay? {
        // Every created day carries three scheme entries: a default one from Scheme() and two
        // labelled entries. The null check makes sure the list exists before the adds.
        val calendar = CalendarDay()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        val scheme = CalendarDay.Scheme()
        if (calendar.schemes == null) {
            calendar.schemes = ArrayList()
        }

        calendar.schemes.add(scheme)
        calendar.schemes.add(CalendarDay.Scheme(-0xff7800, "假"))
        calendar.schemes.add(CalendarDay.Scheme(-0xff7800, "节"))
        return calendar
    }

    @SuppressLint("SetTextI18n")
    fun updateCalendar(chineseDateBean: ChineseDateBean?) {
        // View.post queues HomeDateRefresher to run on the main thread, whichever thread calls
        // this method.
        binding.calendarView.post(HomeDateRefresher(this, chineseDateBean))
    }

    fun runOnWorker(year: Int, month: Int, day: Int, time: Long) {
        // The executor is made on the first call and reused for every later one.
        if (executor==null) {
            executor = Executors.newSingleThreadExecutor()
        }
        executor?.execute(HomeDateLoader(time,this,year,month,day))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the worker thread end once the loads already submitted are done.
        executor?.shutdown()
    }

    private fun loadSelectedDay() {
        // Returns early when the fragment is detached, so the view model is not asked for a new
        // range then.
        if (!isAdded || context == null) return

        // Any selectedTime within a day gives that day's local midnight here and 23:59:59.999
        // below.
        val startOfDay = Calendar.getInstance().apply {
            timeInMillis = selectedTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        val endOfDay = Calendar.getInstance().apply {
            timeInMillis = selectedTime
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis

        // Replaces the today range that initData requested with this day's range.
        viewModel.loadSchedules(startOfDay, endOfDay)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
