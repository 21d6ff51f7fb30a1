/*
 * Shows a fixed text and a back button. onCreate binds the layout, puts the text into contactText
 * and makes the back image finish the activity.
 */
package com.alrolix.mfrlb.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.databinding.ActivityContactUsBinding

/**
 * 意见反馈: tells how to reach the makers.
 */
class ContactUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        // The text comes from the mine_contact_text string resource.
        binding.contactText.setText(R.string.mine_contact_text)
        binding.backImage.setOnClickListener { finish() }
    }
}
