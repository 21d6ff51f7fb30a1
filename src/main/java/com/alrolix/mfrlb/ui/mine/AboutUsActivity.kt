/*
 * All the work happens in onCreate. It binds the layout, fills the version label and wires the
 * back image and the three rows, so the binding field is set before any listener can run. The
 * first two rows reuse WebViewActivity.launcher, and the third starts SecretSettingActivity with a
 * plain intent.
 */
package com.alrolix.mfrlb.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.databinding.ActivityAboutUsBinding
import com.alrolix.mfrlb.ui.WebViewActivity
import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity

/**
 * 关于我们: the version, the user agreement (page 1), the privacy policy (page 2) and the way into
 * the privacy settings.
 */
class AboutUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        // The label is "V" followed by versionName from the package info for the app's own
        // package, looked up with no flags. For example, versionName 1.2 shows as V1.2.
        binding.versionText.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
        binding.backImage.setOnClickListener { finish() }
        binding.firstRowLayout.setOnClickListener { WebViewActivity.launcher(this, 1) }
        binding.secondRowLayout.setOnClickListener { WebViewActivity.launcher(this, 2) }
        binding.thirdRowLayout.setOnClickListener {
            startActivity(Intent(this, SecretSettingActivity::class.java))
        }
    }
}
