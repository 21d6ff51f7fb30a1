/*
 * Shows one day's calendar details: a date heading, text fields filled from a ChineseDateBean, and
 * a horizontal list of twelve hour labels filled from a SelfTimeBean. initData sets up the list
 * once, stamps lastTimeMillis with the current time and calls runCalendarTasks, which writes the
 * heading and queues two loaders on one background thread, each given the fragment and the year,
 * month and day. showDate and updateTimeList take the loaded beans, and ganZhiLabels is shared by
 * initData, updateTimeList and the adapter. The executor is made on first use and shut down in
 * onDestroy.
 */
package com.alrolix.mfrlb.ui.two

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.adapter.TimeAdapter
import com.alrolix.mfrlb.bean.ChineseDateBean
import com.alrolix.mfrlb.bean.SelfTimeBean
import com.alrolix.mfrlb.databinding.FragmentTwoBinding
import com.svkj.basemvvm.base.MvvmFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import common.util.CommonUtils
import ui.two.tasks.ChineseDateLoader
import ui.two.tasks.SelfTimeLoader
import ui.two.tasks.TwoDateChangeObserver

class TwoFragment : MvvmFragment<FragmentTwoBinding, TwoViewModel>() {

    /**
     * Day shown, in epoch milliseconds; initData sets it to now, and runCalendarTasks formats it
     * and passes it to both loaders.
     */
    @JvmField var lastTimeMillis = 0L

    var adapter: TimeAdapter? = null

    /**
     * Labels handed to the adapter; filled with twelve entries by initData on first setup and by
     * updateTimeList on each refill.
     */
    val ganZhiLabels: ArrayList<String> = ArrayList()

    /**
     * Created on first need in runCalendarTasks; being single-threaded, it runs the two loaders
     * one after the other in the order queued.
     */
    @JvmField var executor: ExecutorService? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_two
    }

    override fun initView(view: View) {

    }

    override fun getVariableId(): Int {
        return BR.twoViewModel
    }

    override fun createViewModel(): TwoViewModel {
        return provideViewModel(TwoViewModel::class.java)
    }

    override fun onDestroy() {
        // shutdown takes no new work but lets loaders already queued run to the end.
        executor?.shutdown()
        super.onDestroy()
    }

    override fun observeViewModel() {
        viewModel.pageLive.observe(this, TwoDateChangeObserver(this))
    }

    override fun initData() {
        // Only the first call builds the labels, adapter and layout manager; later calls just
        // redraw, so the labels are not added twice.
        if(adapter==null){
            ganZhiLabels.add("甲子—")
            ganZhiLabels.add("乙丑—")
            ganZhiLabels.add("丙寅—")
            ganZhiLabels.add("丁卯—")
            ganZhiLabels.add("戊辰—")
            ganZhiLabels.add("己巳—")
            ganZhiLabels.add("庚午—")
            ganZhiLabels.add("辛未—")
            ganZhiLabels.add("壬申—")
            ganZhiLabels.add("癸酉—")
            ganZhiLabels.add("甲戌—")
            ganZhiLabels.add("乙亥—")
            adapter = TimeAdapter(requireContext(), ganZhiLabels, 2)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Each call resets the shown day to the current time before the loaders run.
        lastTimeMillis = System.currentTimeMillis()
        runCalendarTasks()

    }

    @SuppressLint("SetTextI18n")
    fun showDate(bean: ChineseDateBean?) {
        if(bean!=null){
            binding.secondText.text = "${bean.nyue}${bean.nri}"
            binding.thirdText.text = "${bean.ganzhinian}[${bean.shengxiao}] ${bean.ganzhiyue} ${bean.ganzhiri}"
            // yi and ji are split on "|" and each part gets a trailing space, so "a|b" shows as "a
            // b ".
            if(bean.yi.isNullOrEmpty()){
                binding.fourthText.text = "无"
            } else {
                var temp = ""
                "${bean.yi}".split("|").forEach {
                    temp += "$it "
                }
                binding.fourthText.text = temp
            }
            if(bean.ji.isNullOrEmpty()){
                binding.fifthText.text = "无"
            } else {
                var temp = ""
                "${bean.ji}".split("|").forEach {
                    temp += "$it "
                }
                binding.fifthText.text = temp
            }
            binding.sixthText.text = bean.riwuxing.toString()
            binding.tenthText.text = bean.liuyao.toString()
            binding.eleventhText.text = bean.xiangchong.toString()
            binding.twelfthText.text = bean.xingxiu.toString()
            binding.thirteenthText.text = bean.taishen.toString()
            binding.fourteenthText.text = bean.pengzu.toString()
            binding.seventhText.text = bean.shiershen.toString()
            binding.eighthText.text = bean.shengxiao.toString()
            binding.ninthText.text = bean.jieqi.toString()
        } else {
            // With a null bean the previous text stays as is, and the toast is shown only while an
            // activity is attached.
            activity?.let { CommonUtils.showToast(it, "获取数据失败，请稍后重试") }
        }
    }

    @SuppressLint("SetTextI18n")
    fun runCalendarTasks() {
        // A non-positive lastTimeMillis gives an empty string; initData sets it first, so the
        // split below yields year, month and day.
        val dateString = lastTimeMillis.takeIf { it>0 }?.let {SimpleDateFormat("yyyy-MM-dd").format(Date(it))}.orEmpty()
        val split = dateString.split("-")
        binding.firstText.text = "${split[0]}年${split[1]}月${split[2]}日"
        if(executor == null){
            executor = Executors.newSingleThreadExecutor()
        }
        // The heading keeps leading zeros, but the parts are parsed to plain ints for the loaders,
        // so "03" becomes 3.
        executor?.execute(ChineseDateLoader(lastTimeMillis, this, split[0].toInt(), split[1].toInt(), split[2].toInt()))
        executor?.execute(SelfTimeLoader(lastTimeMillis, this, split[0].toInt(), split[1].toInt(), split[2].toInt()))

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTimeList(bean: SelfTimeBean?) {
        // The list is rebuilt in place with twelve entries; a null bean gives the same dash-ended
        // labels that initData uses.
        ganZhiLabels.clear()
        if (bean != null) {
            ganZhiLabels.add("甲子${bean.zi1}")
            ganZhiLabels.add("乙丑${bean.chou1}")
            ganZhiLabels.add("丙寅${bean.yin1}")
            ganZhiLabels.add("丁卯${bean.mao1}")
            ganZhiLabels.add("戊辰${bean.chen1}")
            ganZhiLabels.add("己巳${bean.si1}")
            ganZhiLabels.add("庚午${bean.wu1}")
            ganZhiLabels.add("辛未${bean.wei1}")
            ganZhiLabels.add("壬申${bean.shen1}")
            ganZhiLabels.add("癸酉${bean.you1}")
            ganZhiLabels.add("甲戌${bean.xu1}")
            ganZhiLabels.add("乙亥${bean.hai1}")
        } else {
            ganZhiLabels.add("甲子—")
            ganZhiLabels.add("乙丑—")
            ganZhiLabels.add("丙寅—")
            ganZhiLabels.add("丁卯—")
            ganZhiLabels.add("戊辰—")
            ganZhiLabels.add("己巳—")
            ganZhiLabels.add("庚午—")
            ganZhiLabels.add("辛未—")
            ganZhiLabels.add("壬申—")
            ganZhiLabels.add("癸酉—")
            ganZhiLabels.add("甲戌—")
            ganZhiLabels.add("乙亥—")
        }
        adapter?.notifyDataSetChanged()
    }
}
