/*
 * Drives the add-schedule screen under Robolectric: each test opens it on an emptied database with
 * an explicit null "bean" extra, then clicks its bound views and reads the activity's startMillis,
 * endMillis and time labels. One test checks that save refuses an empty name and an end before the
 * start, and that neither refusal stores a row or closes the screen. The other checks that whole
 * day snaps the range to one calendar day, that the time texts toggle their pickers, and that back
 * finishes the activity.
 */
package com.alrolix.mfrlb.ui.schedule;

import static com.alrolix.mfrlb.ui.schedule.ScheduleTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.alrolix.mfrlb.databinding.ActivityAddScheduleBinding;
import com.alrolix.mfrlb.databinding.ActivityAddScheduleBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** The add screen's rules: what it refuses, whole-day snapping, its toggles and back. */
@RunWith(RobolectricTestRunner.class)
public class AddScheduleActivityTest {
    private AddScheduleActivity activity;
    private ActivityAddScheduleBinding binding;

    @Before
    public void openAddScreen() throws Exception {
        ScheduleTestSupport.freshDatabase();
        // as OpenAddScheduleObserver starts it: an explicit null "bean"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddScheduleActivity.class)
                .putExtra("bean", (Serializable) null);
        // setup() takes the activity through create, start and resume, so the binding and its
        // listeners exist before the test reads them.
        activity = Robolectric.buildActivity(AddScheduleActivity.class, intent).setup().get();
        binding = activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusesAnEmptyNameAndAnEndBeforeTheStart() throws Exception {
        // The name is still empty here, so the first refusal is the missing-name toast; the
        // end-before-start check is reached only once a name is set.
        binding.saveButton.performClick();
        assertEquals("请输入日程信息", ShadowToast.getTextOfLatestToast());

        binding.nameInput.setText("开会");
        NumberPicker endYear = (NumberPicker) binding.endTimePicker.getChildAt(0);
        int year = endYear.getValue();
        endYear.setValue(year - 1);
        // NumberPicker.setValue does not call the change listener, so the test calls the
        // registered one by hand with the old and new year, as a scroll would.
        shadowOf(endYear).getOnValueChangeListener().onValueChange(endYear, year, year - 1);
        assertTrue(activity.endMillis < activity.startMillis);
        assertEquals(label(activity.endMillis), binding.endTimeText.getText().toString());
        binding.saveButton.performClick();
        assertEquals("日程结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());

        // Moving the main clock 500 ms ahead lets any delayed work from the click run before the
        // screen and the store are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(activity.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void wholeDaySnapsTheRangeAndTheTogglesShowThePickers() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(activity.startMillis);
        // The date-only GregorianCalendar constructor zeroes the time fields, so dayStart is
        // midnight of the start's day in the default zone. The expected end is 23:59:59 of that
        // day plus 999 ms, so a 14:30 start becomes 00:00:00.000 to 23:59:59.999.
        GregorianCalendar day = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        long dayStart = day.getTimeInMillis();
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        ((ActivityAddScheduleBindingImpl) binding).wholeDayButton.performClick();
        assertEquals(dayStart, activity.startMillis);
        assertEquals(day.getTimeInMillis() + 999, activity.endMillis);
        assertEquals(label(dayStart), binding.startTimeText.getText().toString());

        assertEquals(View.GONE, binding.startTimePicker.getVisibility());
        // Clicking each time text shows its picker and selects that text; a second click on the
        // start text hides its picker again.
        binding.startTimeText.performClick();
        binding.endTimeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.startTimePicker.getVisibility());
        assertEquals(View.VISIBLE, binding.endTimePicker.getVisibility());
        assertTrue(binding.startTimeText.isSelected());
        binding.startTimeText.performClick();
        assertEquals(View.GONE, binding.startTimePicker.getVisibility());

        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Minute precision in the default zone, the same form as the screen's time texts.
     */
    private static String label(long time) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(time));
    }
}
