/*
 * Tests the main screen's compass page by feeding it fake orientation readings through
 * Robolectric's sensor manager. Each reading's first value is the azimuth. For it the page shows
 * the direction name with whole degrees and the opposite bearing, and turns both dial layers by
 * the same amount. The lock button freezes the shown reading and opens MoreActivity with it. The
 * close button hands the main screen back to state 0.
 */
package com.alrolix.mfrlb.ui.luopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.databinding.FragmentLuopanBinding;
import com.alrolix.mfrlb.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LuopanFragmentTest {
    /**
     * One sensor instance is both registered with the manager and set on every event, so events go
     * to the listeners of this sensor.
     */
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private LuopanFragment luopan;
    private ShadowSensorManager sensors;

    /** Starts the main screen on a device with an orientation sensor and opens the compass tab. */
    @Before
    public void openCompassPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        sensors = shadowOf((SensorManager) main.getSystemService(Context.SENSOR_SERVICE));
        // Added before the compass tab is clicked, so the sensor exists when the page is shown.
        sensors.addSensor(orientation);
        main.findViewById(R.id.tab_luopan).performClick();
        luopan = (LuopanFragment) main.fragments.get(2);
    }

    /** An orientation reading delivered to whoever listens to the orientation sensor. */
    private void turnTo(float azimuth) {
        // Only values[0] matters to the page; the other two values are zero.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {azimuth, 0f, 0f}).build(), orientation);
    }

    private void assertShown(String direction, String opposite, float rotation) {
        FragmentLuopanBinding binding = luopan.binding;
        assertEquals(direction, binding.directionText.getText().toString());
        assertEquals(opposite, binding.oppositeDirectionText.getText().toString());
        // A delta of 0 means rotations must match exactly, so the expected rotations are whole
        // numbers.
        assertEquals(rotation, binding.compassBack.getRotation(), 0f);
        assertEquals(rotation, binding.compassFront.getRotation(), 0f);
    }

    @Test
    public void sensorTurnsTheDialLockHoldsAndOpensTheDetailCloseLeaves() {
        assertTrue(luopan.isVisible());
        turnTo(10f);
        // the opposite bearing takes the opposite direction name
        assertShown("北10°", "南190°", 150f);
        // The opposite bearing wraps: 200 + 180 = 380, which is shown as 20, while for 10 it is
        // simply 190.
        turnTo(200f);
        assertShown("西南200°", "东北20°", -52f);

        luopan.binding.lockButton.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the azimuth held when the lock was pressed, 200.
        assertEquals(200f, detail.getFloatExtra("value", -1f), 0f);
        // While locked, a new reading of 10 leaves the 200 display unchanged.
        turnTo(10f);
        assertShown("西南200°", "东北20°", -52f);

        // unlocking opens nothing and lets readings through again
        luopan.binding.lockButton.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        turnTo(10f);
        assertShown("北10°", "南190°", 150f);

        luopan.binding.closeButton.performClick();
        // The close button sets the main screen's state to 0 and hides this page.
        assertEquals(Integer.valueOf(0), main.viewModel.getStateLive().getValue());
        assertTrue(luopan.isHidden());
    }

    @Test
    public void directionBandsAndTheirEdges() {
        // azimuth, name, dial rotation: north 0..15, the east/south/west bands closed at both ends,
        // the diagonal bands open, each band turning the dial by 45°
        Object[][] cases = {
                {0f, "北", 180f}, {15f, "北", 135f}, {15.5f, "东北", 134f}, {74.9f, "东北", 90f},
                {75f, "东", 90f}, {105f, "东", 45f}, {105.5f, "东南", 44f}, {165f, "南", 0f},
                {195f, "南", -45f}, {195.5f, "西南", -45f}, {225f, "西", -90f}, {285f, "西", -135f},
                {285.5f, "西北", -135f}, {359.9f, "西北", -179f},
        };
        // For each case the text is the name plus the azimuth cut to an int, so 15.5 shows 15° and
        // 74.9 shows 74°; the rotation is compared exactly.
        for (Object[] c : cases) {
            float azimuth = (Float) c[0];
            turnTo(azimuth);
            assertEquals(c[1] + "" + (int) azimuth + "°", luopan.binding.directionText.getText().toString());
            assertEquals("rotation at " + azimuth, (Float) c[2], luopan.binding.compassBack.getRotation(), 0f);
        }
        // a reading below zero wraps to the same bearing one turn up
        turnTo(-10f);
        assertShown("西北350°", "东南170°", -174f);
        // readings of other sensors are ignored
        luopan.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {90f}).build());
        assertShown("西北350°", "东南170°", -174f);
        // no readings are taken while the page is paused
        controller.pause();
        // No listener left after pause shows that the page unregisters itself.
        assertFalse(sensors.hasListener(luopan));
    }
}
