package com.alrolix.mfrlb.ui.schedule

import android.annotation.SuppressLint
import android.view.View
import app.schedule.listener.OpenAddScheduleObserver
import app.schedule.listener.ScheduleListObserver
import app.schedule.listener.ScheduleListUpdateObserver
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.adapter.ScheduleAdapter
import com.alrolix.mfrlb.bean.RefreshScheduleBean
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.databinding.FragmentScheduleBinding
import com.svkj.basemvvm.base.MvvmFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Schedule list page. Loading starts in initData, and results come back through the observers.
 */
class ScheduleFragment : MvvmFragment<FragmentScheduleBinding, ScheduleViewModel>() {

    /* 日程列表适配器 */
    lateinit var adapter: ScheduleAdapter

    /* 日程列表集合 */
    @JvmField
    val scheduleList = ArrayList<ScheduleBean>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_schedule
    }

    override fun getVariableId(): Int {
        return BR.scheduleViewModel
    }

    override fun initData() {
        // 加载数据库日程列表
        viewModel.loadNormalList()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
    }

    /**
     * openAddScheduleLive drives OpenAddScheduleObserver. The two list LiveData objects each have
     * their own observer.
     */
    override fun observeViewModel() {
        viewModel.openAddScheduleLive.observe(this, OpenAddScheduleObserver(this))
        // 监听日程列表数据
        viewModel.scheduleListLive.observe(this, ScheduleListObserver(this))
        viewModel.endedListLive.observe(this, ScheduleListUpdateObserver(this))
    }

    override fun initListener() {
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A schedule saved on the add screen reloads the list. While this page is resumed the event
     * comes from its own delete, which has reloaded already.
     */
    @Subscribe
    fun onRefresh(event: RefreshScheduleBean) {
        if (!isResumed) {
            viewModel.loadNormalList()
        }
    }

    override fun createViewModel(): ScheduleViewModel {
        return provideViewModel(ScheduleViewModel::class.java)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
