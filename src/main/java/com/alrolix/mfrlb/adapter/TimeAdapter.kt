/*
 * Lays out each string as one of twelve equal-width cells across the screen and shows its
 * characters in three text views. The cell width is recomputed on every bind from the screen width
 * minus a fixed margin, and type picks that margin.
 */
package com.alrolix.mfrlb.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.base.util.CommonUtils
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.databinding.AdapterTimeBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class TimeAdapter(
    val context: Context,
    list: ArrayList<String>,
    val type: Int
) : BaseRecycleAdapter(context, list) {
    override fun onBindView(binding: ViewDataBinding?, `object`: Any?, position: Int) {
        binding as AdapterTimeBinding
        val s = `object` as String
        val params = binding.timeRoot.layoutParams as RecyclerView.LayoutParams
        // Type 1 subtracts 44dp, other types 84dp, and the result is divided with integer
        // division: on a 1080 px screen with a 132 px margin, (1080 − 132) / 12 = 79 px.
        if (type == 1)
            params.width =
                ((CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 44f)) / 12)
        else
            params.width =
                ((CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 84f)) / 12)
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.timeRoot.layoutParams = params
        // Only three-character strings are split. Any other length blanks all three views, so a
        // recycled row does not keep the previous item's text.
        if (s.length == 3) {
            val cs = s.toCharArray()
            binding.timeHour.text = "${cs[0]}"
            binding.timeMinute.text = "${cs[1]}"
            binding.timeSecond.text = "${cs[2]}"
        } else {
            binding.timeHour.text = ""
            binding.timeMinute.text = ""
            binding.timeSecond.text = ""
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.adapter_time
    }
}
