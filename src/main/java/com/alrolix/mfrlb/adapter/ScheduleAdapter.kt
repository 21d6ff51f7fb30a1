/*
 * Binds each ScheduleBean in the list into one shared row layout, which shows either a schedule
 * card or an ad container depending on the bean's type. Card rows fill in text, time range and
 * delay styling, then route long presses and taps to two optional callbacks that the host sets on
 * this adapter. Ad rows hide the card and report an exposure for the container each time they are
 * bound.
 */
package com.alrolix.mfrlb.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.reminder.ExposureReporter
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.databinding.AdapterScheduleBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.text.SimpleDateFormat
import java.util.Date

class ScheduleAdapter(val context: Context, list: List<*>) :
    BaseRecycleAdapter(context, list) {
    /**
     * Read at press time, so it can be set before or after binding; when null, the long press is
     * still consumed but nothing else happens.
     */
    @JvmField var onScheduleClick: ((ScheduleBean) -> Unit)? = null
    @JvmField var onPositionClick: ((Int) -> Unit)? = null

    override fun onBindView(binding: ViewDataBinding?, item: Any?, position: Int) {
        binding as AdapterScheduleBinding
        val bean = item as ScheduleBean
        // Type 0 is a real schedule; any other value turns the row into an ad slot.
        if (bean.type == 0) {
            binding.layoutSchedule.visibility = View.VISIBLE
            binding.adContainer.visibility = View.GONE
            binding.tvAction.text = "${bean.actionStr}"
            binding.tvLocation.text = "${bean.locationStr}"
            // A null note would be rendered by the string template as the word null, but in that
            // case the view is hidden.
            if (bean.desStr.isNullOrEmpty()) {
                binding.tvDes.visibility = View.GONE
            } else {
                binding.tvDes.visibility = View.VISIBLE
            }
            if (bean.locationStr.isNullOrEmpty()) {
                binding.tvLocation.visibility = View.GONE
            } else {
                binding.tvLocation.visibility = View.VISIBLE
            }
            binding.tvDes.text = "${bean.desStr}"
            // Negative timestamps are shown as an empty side of the range
            binding.tvTime.text =
                "${
                    if (bean.dateStart!! >= 0) SimpleDateFormat("yyyy年MM月dd日HH:mm").format(
                        Date(bean.dateStart!!)
                    ) else ""
                }~${
                    if (bean.dateEnd!! >= 0) SimpleDateFormat("yyyy年MM月dd日HH:mm").format(
                        Date(bean.dateEnd!!)
                    ) else ""
                }"
            // Zero is the normal state; any other value switches to the delay background and shows
            // the tag.
            if (bean.delayState == 0) {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_add_schedule)
                binding.delayTag.visibility = View.GONE
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_add_schedule_delay)
                binding.delayTag.visibility = View.VISIBLE
            }
            // Returning true consumes the long press, so the tap listener below does not also
            // fire.
            binding.layoutItem.setOnLongClickListener {
                onScheduleClick?.invoke(bean)
                true
            }
            binding.layoutItem.setOnClickListener {
                // Passes the position captured at bind time, not the bean.
                onPositionClick?.invoke(position)
            }
        } else {
            binding.layoutSchedule.visibility = View.GONE
            binding.adContainer.visibility = View.VISIBLE
            ExposureReporter.getInstance().report(
                context,
                binding.adContainer,
                3,
                "日程列表页面有数据列表中展示信息流",
                null
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.adapter_schedule
    }
}
