/*
 * Shows the personal page: it sets a fixed version text, reports the container to ExposureReporter
 * in initData, and passes every tapped row value from MineViewModel to TappedRowObserver.
 */
package com.alrolix.mfrlb.ui.mine

import android.annotation.SuppressLint
import android.view.View
import app.reminder.ExposureReporter
import app.main.core.ui.mine.TappedRowObserver
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.databinding.FragmentMineBinding
import com.svkj.basemvvm.base.MvvmFragment

class MineFragment : MvvmFragment<FragmentMineBinding, MineViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_mine
    override fun getVariableId(): Int = BR.mineViewModel

    /* 初始化事件监听 */
    override fun observeViewModel() {
        // With the fragment as lifecycle owner, the observer receives values only while the
        // fragment is at least started.
        viewModel.tappedRowLiveData.observe(this, TappedRowObserver(this))
    }

    /* 初始化视图 */
    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding.versionText.setText("V1.0.0")
    }

    override fun initData() {
        ExposureReporter.getInstance().report(requireContext(), binding.container, 1, "我的页面信息流", null)
    }

    override fun createViewModel(): MineViewModel {
        return provideViewModel(MineViewModel::class.java)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
