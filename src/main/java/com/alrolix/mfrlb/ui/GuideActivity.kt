/*
 * Decides in initView between leaving at once and showing the guide pages in binding.viewPager.
 * The layout and the view model variable are supplied to the MvvmActivity base through the
 * overrides above it.
 */
package com.alrolix.mfrlb.ui

import android.content.Context
import android.content.Intent
import app.main.GuideItemListener
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.adapter.GuideAdapter
import com.alrolix.mfrlb.bean.GuideBean
import com.alrolix.mfrlb.databinding.ActivityGuideBinding
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.MvvmActivity

/**
 * The launcher: three guide pages on first run. Once the agree flag is stored it goes on at once,
 * to the splash when the ad switch is on, else to the main screen, as GuideAgreeListener does.
 */
class GuideActivity : MvvmActivity<ActivityGuideBinding, GuideViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_guide
    override fun getVariableId(): Int = BR.guideViewModel

    override fun createViewModel(): GuideViewModel {
        return provideViewModel(GuideViewModel::class.java)
    }

    override fun initView() {
        // Reads the agree flag from the private preferences; an absent flag counts as false, so a
        // first run shows the guide.
        if (getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("agree", false)) {
            val next = if (HHADSDK.getAllSwitch(this)) HomeSplashActivity::class.java else MainActivity::class.java
            startActivity(Intent(this, next))
            // finish and return come before the adapter is set, so the pager is never filled when
            // the user goes straight on.
            finish()
            return
        }
        val pages = arrayListOf(GuideBean(R.drawable.ic_guide_1), GuideBean(R.drawable.ic_guide_2), GuideBean(R.drawable.ic_guide_3))
        // GuideAdapter gets the three drawable pages in order and a GuideItemListener built on
        // this activity.
        binding.viewPager.adapter = GuideAdapter(this, pages, GuideItemListener(this))
    }
}
