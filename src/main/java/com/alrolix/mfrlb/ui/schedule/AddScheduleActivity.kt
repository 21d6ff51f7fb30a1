/*
 * Screen for creating or editing a schedule. initView reads an optional ScheduleBean from the
 * "bean" extra: with one it fills the inputs and times from it, without one it spans from now to
 * the last millisecond of today, then seeds both pickers. initData formats startMillis and
 * endMillis into the two time texts, and the picker listeners keep the fields and texts in step
 * afterwards. Saving, picker visibility and the whole-day flag are handled by observers on
 * AddScheduleViewModel that are built with this activity.
 */
package com.alrolix.mfrlb.ui.schedule

import app.schedule.listener.AddScheduleDateObserver
import app.schedule.listener.AddScheduleEndPickerObserver
import app.schedule.listener.AddScheduleStartPickerObserver
import app.schedule.listener.SaveScheduleObserver
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.databinding.ActivityAddScheduleBinding
import com.svkj.basemvvm.base.MvvmActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import mvvm.binding.BindingCommand

class AddScheduleActivity : MvvmActivity<ActivityAddScheduleBinding, AddScheduleViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_add_schedule
    override fun getVariableId(): Int = BR.addScheduleViewModel

    /* 开始时间毫秒值 */
    @JvmField var startMillis: Long = 0

    /* 结束时间毫秒值 */
    @JvmField var endMillis: Long = 0

    /* 当前传入的日程对象（编辑模式下不为空） */
    @JvmField var schedule: ScheduleBean? = null

    /**
     * A negative time from a picker clears its text. Every picker change also resets wholeDay
     * to false.
     */
    override fun initListener() {
        /* 开始时间选择变化监听器 */
        binding.startTimePicker.setOnDateTimeChangedListener { time: Long ->
            // 更新开始时间
            startMillis = time
            // 更新开始时间显示
            binding.startTimeText.text = if (time < 0) "" else SimpleDateFormat(
                "yyyy年MM月dd日 HH:mm"
            ).format(Date(time))
            // LiveData notifies on every setValue, so AddScheduleDateObserver runs even when
            // wholeDay was already false.
            viewModel.wholeDay.value = false
        }

        /* 结束时间选择变化监听器 */
        binding.endTimePicker.setOnDateTimeChangedListener { time: Long ->
            // 更新结束时间
            endMillis = time
            // 更新结束时间显示
            binding.endTimeText.text = if (time < 0) "" else SimpleDateFormat(
                "yyyy年MM月dd日 HH:mm").format(Date(time))
            viewModel.wholeDay.value = false
        }

        // All four observers use the activity as lifecycle owner and are constructed with this
        // activity.
        viewModel.saveRequest.observe(this, SaveScheduleObserver(this))
        viewModel.startPickerShown.observe(this, AddScheduleStartPickerObserver(this))
        viewModel.endPickerShown.observe(this, AddScheduleEndPickerObserver(this))
        viewModel.wholeDay.observe(this, AddScheduleDateObserver(this))
        // backCommand stays null on the view model until this line runs; the command only closes
        // the screen.
        viewModel.backCommand = BindingCommand<Any> { finish() }
    }

    override fun initView() {
        // 接收传入的日程对象
        schedule = intent.getSerializableExtra("bean") as ScheduleBean?
        // 编辑模式：填充现有日程内容
        if (schedule != null) {
            // 填充UI
            binding.nameInput.setText(schedule?.actionStr.toString())
            binding.locationInput.setText(schedule?.locationStr.toString())
            binding.remarkInput.setText(schedule?.desStr.toString())
            // dateStart and dateEnd must be non-null in edit mode, otherwise !! throws
            // NullPointerException.
            startMillis = schedule?.dateStart!!
            endMillis = schedule?.dateEnd!!
        } else {
            // 新建模式：初始化默认时间
            // 开始时间为当前时间
            startMillis = System.currentTimeMillis()
            // 结束时间为当天23:59:59
            val calendar = Calendar.getInstance()
            // The end lands on the same calendar day as the start in the default time zone, e.g. a
            // start at 14:05 gives an end at 23:59:59.999 that day.
            calendar.time = Date(startMillis)
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            endMillis = calendar.timeInMillis
        }

        // 配置开始时间选择器
        binding.startTimePicker.setDefaultMillisecond(startMillis)
        binding.startTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2,
                3,
                4
            )
        )
        binding.startTimePicker.showLabel(true)

        // 配置结束时间选择器
        binding.endTimePicker.setDefaultMillisecond(endMillis)
        // The end picker is configured exactly like the start picker, differing only in its
        // default time.
        binding.endTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2,
                3,
                4
            )
        )
        binding.endTimePicker.showLabel(true)
    }

    /**
     * A negative value yields an empty text, the same rule the picker listeners apply; the pattern
     * uses the default locale and time zone.
     */
    override fun initData() {
        // 显示开始时间文本
        binding.startTimeText.text = if (startMillis < 0) "" else SimpleDateFormat(
            "yyyy年MM月dd日 HH:mm"
        ).format(Date(startMillis))
        // 显示结束时间文本
        binding.endTimeText.text = if (endMillis < 0) "" else SimpleDateFormat(
            "yyyy年MM月dd日 HH:mm"
        ).format(Date(endMillis))
    }

    override fun createViewModel(): AddScheduleViewModel {
        return provideViewModel(AddScheduleViewModel::class.java)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
