/*
 * Switches among five fragments in one container using a single index held in
 * MainActivityViewModel.stateLive. Tab clicks write the index, and the observer calls showPage.
 * showPage adds or shows that fragment and hides the others in one transaction, then marks the
 * matching tab selected. It walks the fragments list, so initView must have filled the list before
 * the first index is observed.
 */
package com.alrolix.mfrlb.ui

import androidx.fragment.app.Fragment
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.databinding.ActivityMainBinding
import com.alrolix.mfrlb.ui.home.HomeFragment
import com.alrolix.mfrlb.ui.luopan.LuopanFragment
import com.alrolix.mfrlb.ui.mine.MineFragment
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment
import com.alrolix.mfrlb.ui.two.TwoFragment
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Hosts the five pages in binding.mainContent and shows the one that stateLive names. A page is
 * added, under its tag, the first time it is shown and only hidden afterwards, so it keeps its state.
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainActivityViewModel>() {
    /** The five pages, the ones restored after a re-creation or else new ones. */
    @JvmField
    val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun getVariableId(): Int = BR.mainViewModel

    override fun createViewModel(): MainActivityViewModel {
        return provideViewModel(MainActivityViewModel::class.java)
    }

    /** The bar's tabs, in the pages' order. */
    private val tabs by lazy {
        listOf(binding.tabHome, binding.tabTwo, binding.tabLuopan, binding.tabSchedule, binding.tabMine)
    }

    override fun initView() {
        // Each entry reuses the fragment the manager holds under page0 to page4 after a
        // re-creation, or else builds a new one. The list order must match tabs and the tags used
        // in showPage.
        listOf(::HomeFragment, ::TwoFragment, ::LuopanFragment, ::ScheduleFragment, ::MineFragment)
            .mapIndexedTo(fragments) { i, page -> supportFragmentManager.findFragmentByTag("page$i") ?: page() }
    }

    override fun initListener() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { viewModel.stateLive.value = index } }
    }

    override fun observeViewModel() {
        viewModel.stateLive.observe(this) { showPage(it) }
    }

    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                // For example, index 2 shown for the first time adds the third page under tag
                // page2; after that it is only shown again.
                if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.main_content, fragment, "page$i")
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the change at once, so isAdded is already true on the next click.
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
