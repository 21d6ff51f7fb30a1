/*
 * Compass screen: while the fragment is resumed it listens to the orientation sensor, turns each
 * heading into a label and a pointer angle, and writes the heading, its opposite and the angle to
 * the bound views. sensorManager is assigned in initView and read in onResume, onPause and
 * onDestroy, so initView has to run first or the lateinit access throws. The listener is
 * registered in onResume and unregistered in onPause and again in onDestroy, and onSensorChanged
 * ignores every reading while enabled is false.
 */
package com.alrolix.mfrlb.ui.luopan

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.core.ui.luopan.LuopanCloseListener
import app.main.core.ui.luopan.LuopanLockListener
import com.alrolix.mfrlb.BR
import com.alrolix.mfrlb.R
import com.alrolix.mfrlb.databinding.FragmentLuopanBinding
import com.svkj.basemvvm.base.MvvmFragment
import app.ui.common.state.CommonUtils

class LuopanFragment : MvvmFragment<FragmentLuopanBinding, LuopanFragmentViewModel>(), SensorEventListener {
    override fun getLayoutId(): Int = R.layout.fragment_luopan
    override fun getVariableId(): Int = BR.luopanViewModel

    /* 传感器管理器 */
    lateinit var sensorManager: SensorManager

    /* 当前指针旋转角度 */
    var rotation = 0

    /* 实际方位角 */
    var azimuth = 0f

    /* 未修正方位角 */
    var rawAzimuth = 0f

    /* 是否允许感应器响应 */
    var enabled = true

    /* 当前方位文本描述 */
    var direction = ""

    /* 初始化 UI */
    override fun initView(view: View) {
        // The top bar's top margin is set to the height from CommonUtils.statusBarHeight, so the
        // bar starts below that offset.
        val layoutParams = binding.topBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = CommonUtils.statusBarHeight(requireContext())
        // 获取 SensorManager
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        binding.closeButton.setOnClickListener(LuopanCloseListener(this))
        binding.lockButton.setOnClickListener(LuopanLockListener(this))
    }

    override fun initData() {}

    override fun createViewModel(): LuopanFragmentViewModel {
        return provideViewModel(LuopanFragmentViewModel::class.java)
    }

    /* 生命周期销毁：取消传感器监听 */
    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }

    /* 生命周期暂停：取消传感器监听 */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    /* 生命周期恢复：注册方向传感器监听 */
    override fun onResume() {
        super.onResume()
        @Suppress("DEPRECATION")
        val orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // getDefaultSensor returns null when the device has no orientation sensor, and then no
        // readings arrive; SENSOR_DELAY_GAME sets the delivery rate.
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /* 传感器数据变化：更新方位和罗盘指针旋转 */
    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent) {
        @Suppress("DEPRECATION")
        if (event.sensor.type == Sensor.TYPE_ORIENTATION && enabled) {
            // 获取当前方位角
            rawAzimuth = event.values[0]
            // Kotlin's % keeps the sign of the dividend, so adding 360 first keeps any raw value
            // from -360 upward in the range 0 to under 360, e.g. -10 becomes 350 and 10 stays 10.
            azimuth = (rawAzimuth + 360) % 360
            direction = ""
            // 根据方位角计算指针旋转和方位描述
            when {
                // Each sector has its own base angle and slope, and toInt truncates toward zero;
                // e.g. 10 gives 180 - 30 = 150 with label 北, exactly 15 still falls here and
                // exactly 75 falls into 东.
                azimuth <= 15 || azimuth >= 360 -> {
                    rotation=(180 - (azimuth - 0) * 3).toInt()
                    direction = "北"
                }
                azimuth > 15 && azimuth < 75 -> {
                    // e.g. 60 gives 135 - 45 * 0.75 = 101.25, stored as 101.
                    rotation=(135 - (azimuth - 15) * 0.75).toInt()
                    direction = "东北"
                }
                azimuth in 75.0..105.0 -> {
                    rotation=(90 - (azimuth - 75) * 1.5).toInt()
                    direction = "东"
                }
                azimuth > 105 && azimuth < 165 -> {
                    rotation=(45 - (azimuth - 105) * 0.75).toInt()
                    direction = "东南"
                }
                azimuth in 165.0..195.0 -> {
                    // e.g. 180 gives -15 * 1.5 = -22.5, truncated to -22 rather than -23.
                    rotation=(0 - (azimuth - 165) * 1.5).toInt()
                    direction = "南"
                }
                azimuth > 195 && azimuth < 225 -> {
                    rotation=(-45 - (azimuth - 195) * 1.5).toInt()
                    direction = "西南"
                }
                azimuth in 225.0..285.0 -> {
                    rotation=(-90 - (azimuth - 225) * 0.75).toInt()
                    direction = "西"
                }
                azimuth > 285 && azimuth < 360 -> {
                    // e.g. 300 gives -135 - 15 * 0.6 = -144.
                    rotation=(-135 - (azimuth - 285) * .6).toInt()
                    direction = "西北"
                }
            }
            // 更新 UI 文本和指针旋转
            with(binding) {
                directionText.setText(direction + azimuth.toInt() + "°")
                // Opposite bearing with the opposite label, e.g. 北10° gives 南190°.
                val opposite = direction.map { OPPOSITE_NAMES[it] }
                // Each label character is looked up in OPPOSITE_NAMES, so 东南 becomes 西北; every
                // character these labels use is a key, so no null reaches joinToString.
                oppositeDirectionText.setText(opposite.joinToString("") + ((azimuth + 180) % 360).toInt() + "°")
                // Both compass layers get the same angle so they turn together.
                compassBack.setRotation(rotation.toFloat())
                compassFront.setRotation(rotation.toFloat())
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
        private val OPPOSITE_NAMES = mapOf('北' to '南', '南' to '北', '东' to '西', '西' to '东')
    }
}
