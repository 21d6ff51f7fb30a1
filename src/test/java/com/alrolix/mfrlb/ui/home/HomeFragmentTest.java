/*
 * Exercises the main screen's home page: the month title, date cells found by their yyyyMMdd tags,
 * the lunar, gan-zhi and yi lines, the schedule line and the buttons that move to other pages.
 * Each test starts AlmanacServer, builds the main screen and takes the home fragment and its
 * binding; the server is stopped after each test. Text that arrives from background or database
 * work is waited for with awaitText, which keeps running the main looper until the text matches.
 * Schedules are put in through ScheduleTestSupport before their day is selected.
 */
package com.alrolix.mfrlb.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.alrolix.mfrlb.MyApplication;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.bean.ChineseDayBean;
import com.alrolix.mfrlb.databinding.FragmentHomeBinding;
import com.alrolix.mfrlb.ui.MainActivity;
import com.alrolix.mfrlb.ui.MainActivityViewModel;
import com.alrolix.mfrlb.ui.schedule.ScheduleTestSupport;
import com.alrolix.mfrlb.ui.two.TwoFragment;
import com.google.gson.Gson;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.function.Supplier;

import almanac.server.AlmanacServer;
import app.reminder.ClickUtils;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private HomeFragment home;
    private FragmentHomeBinding binding;

    @Before
    public void openHome() throws Exception {
        AlmanacServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.fragments.get(0);
        binding = home.binding;
    }

    @After
    public void stopServer() {
        AlmanacServer.stop();
    }

    @Test
    public void homeShowsMonthDayAndDoesItsCommands() throws Exception {
        Calendar today = Calendar.getInstance();
        // The title is the year, 年, the unpadded month and 月; Calendar.MONTH is zero-based, hence
        // the +1, so March 2026 gives 2026年3月.
        String monthTitle = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        assertEquals(monthTitle, binding.tvYearMonth.getText().toString());
        // %tY%<tm%<td formats one Calendar as a padded eight-digit key such as 20261001, the form
        // in which cells are tagged.
        assertTrue(cell(String.format("%tY%<tm%<td", today)).isSelected());
        awaitText(binding.lunarText, lunarDate(Solar.fromCalendar(today)));

        // Inserted before the date is picked, so the schedule line can show it once 1 October is
        // selected; it runs from 9:30 to 10:30.
        insertSchedule("登山", at(2026, 10, 1, 9, 30));
        binding.pickDateButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months are zero-based, so 9 here is October; the positive button applies the
        // pick.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(2026, 9, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the pick posted before the title and the cell are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026年10月", binding.tvYearMonth.getText().toString());
        assertTrue(cell("20261001").isSelected());
        awaitText(binding.lunarText, lunarDate(Solar.fromYmd(2026, 10, 1)));
        Lunar lunar = Solar.fromYmd(2026, 10, 1).getLunar();
        // The expected line is the year in gan-zhi, the zodiac animal in brackets, then the month
        // and the day, each separated by a single space.
        assertEquals(lunar.getYearInGanZhi() + "[" + lunar.getYearShengXiao() + "] " + lunar.getMonthInGanZhi() + " "
                + lunar.getDayInGanZhi(), binding.ganZhiText.getText().toString());
        assertEquals(String.join(" ", lunar.getDayYi()), binding.yiText.getText().toString());
        awaitText(binding.scheduleText, "登山");

        binding.calendarView.nextMonth.performClick();
        assertEquals("2026年11月", binding.tvYearMonth.getText().toString());
        binding.calendarView.previousMonth.performClick();
        assertEquals("2026年10月", binding.tvYearMonth.getText().toString());

        // The today button returns to the current month, and the lunar line goes back to today's
        // date.
        binding.todayButton.performClick();
        assertEquals(monthTitle, binding.tvYearMonth.getText().toString());
        awaitText(binding.lunarText, lunarDate(Solar.fromCalendar(today)));

        ClickUtils.lastClickTime = 0L;
        // The almanac button switches the main screen's state to 1 at once; 300 ms later the
        // almanac page must hold the home page's selected time.
        binding.almanacButton.performClick();
        MainActivityViewModel state = main.viewModel;
        assertEquals(1, (int) state.getStateLive().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(home.getSelectedTime(), ((TwoFragment) main.fragments.get(1)).lastTimeMillis);

        // The home tab is shown again first because the compass button is on the home page; its
        // click sets state 2.
        main.findViewById(R.id.tab_home).performClick();
        binding.compassButton.performClick();
        assertEquals(2, (int) state.getStateLive().getValue());
    }

    @Test
    public void everyDateOfTheDataFileIsMarkedWithItsKind() throws Exception {
        // The holiday and workday maps are read from the same asset the app ships, keyed by
        // yyyy-MM-dd dates.
        ChineseDayBean days = new Gson().fromJson(new InputStreamReader(
                MyApplication.getInstance().getAssets().open("chinese-days.json"), StandardCharsets.UTF_8), ChineseDayBean.class);
        assertFalse(days.getHolidays().isEmpty());
        assertFalse(days.getWorkdays().isEmpty());
        assertMarks(days.getHolidays(), "休");
        assertMarks(days.getWorkdays(), "班");
        // scrollToDate counts months from 1 here, as the cell key 20260213 shows; that date must
        // show only its day number.
        binding.calendarView.scrollToDate(2026, 2, 13, false, false);
        assertEquals("13", cell("20260213").getText().toString());
    }

    @Test
    public void selectedDayShowsTheFirstScheduleStartingWithinItsWholeDay() throws Exception {
        // 23:59 plus 59,999 ms is the last millisecond of 10 March, so this schedule still belongs
        // to the 10th and not the 11th.
        insertSchedule("晚会", at(2026, 3, 10, 23, 59) + 59_999L);
        insertSchedule("早餐", at(2026, 3, 11, 0, 0));
        // Two schedules start on the 11th; the one at midnight is earlier and must be the one
        // shown.
        insertSchedule("午饭", at(2026, 3, 11, 12, 0));
        binding.calendarView.scrollToDate(2026, 3, 1, false, false);
        cell("20260310").performClick();
        awaitText(binding.scheduleText, "晚会");
        cell("20260311").performClick();
        awaitText(binding.scheduleText, "早餐");
        // Each inserted schedule lasts one hour, so the midnight one shows 00:00 - 01:00.
        assertEquals("00:00 - 01:00", binding.scheduleTimeText.getText().toString());
        cell("20260312").performClick();
        // The 12th has no schedule and shows the empty placeholder.
        awaitText(binding.scheduleText, "暂无日程");

        // only the shown day's schedules stay observed, so an earlier day can't post over them
        Job collections = ViewModelKt.getViewModelScope(home.viewModel).getCoroutineContext().get(Job.Key);
        // Waits up to 200 × 10 ms, two seconds, for the collections of earlier days to end before
        // checking that one child job is left in the view model's scope.
        for (int i = 0; i < 200 && SequencesKt.count(collections.getChildren()) > 1; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, SequencesKt.count(collections.getChildren()));
    }

    @Test
    public void commandsSetTheirStateAndOnlyOneToFourAct() {
        HomeViewModel viewModel = home.viewModel;
        String title = binding.tvYearMonth.getText().toString();
        // These three commands are executed directly rather than through a view, and they set
        // states 0, 5 and 6 in that order.
        mvvm.binding.BindingCommand<?>[] unbound = {viewModel.getHolidaysCommand(), viewModel.getSaveCommand(), viewModel.getRefreshCommand()};
        int[] states = {0, 5, 6};
        for (int i = 0; i < unbound.length; i++) {
            unbound[i].execute();
            assertEquals(states[i], (int) viewModel.getStateLive().getValue());
        }
        // None of them changes the title, opens a date dialog or moves the main screen off state
        // 0.
        assertEquals(title, binding.tvYearMonth.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, (int) main.viewModel.getStateLive().getValue());

        View[] controls = {binding.todayButton, binding.pickDateButton, binding.almanacButton, binding.compassButton};
        int[] bound = {4, 3, 2, 1};
        // Reset once so that none of the clicks that follow counts as a fast repeat; today, pick
        // date, almanac and compass set 4, 3, 2 and 1.
        ClickUtils.lastClickTime = 0L;
        for (int i = 0; i < controls.length; i++) {
            controls[i].performClick();
            assertEquals(bound[i], (int) viewModel.getStateLive().getValue());
        }
    }

    private void assertMarks(Map<String, String> dates, String mark) {
        for (String date : dates.keySet()) {
            // Keys are split on dashes into year, month and day; parsing drops leading zeros, so
            // 2026-02-05 expects a cell text starting with 5.
            String[] parts = date.split("-");
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            // Scrolling to the date's month puts its cell on screen before it is looked up by tag.
            binding.calendarView.scrollToDate(year, month, day, false, false);
            // The date key is the failure message, so a wrong or missing mark names its date.
            assertEquals(date, day + "\n" + mark, cell(String.format("%04d%02d%02d", year, month, day)).getText().toString());
        }
    }

    private TextView cell(String key) {
        // findViewWithTag searches the calendar view's tree for the cell tagged with the
        // eight-digit key and gives null if that date is not shown.
        return binding.calendarView.findViewWithTag(key);
    }

    private static String lunarDate(Solar solar) {
        Lunar lunar = solar.getLunar();
        // The lunar month and day, both in Chinese, joined by 月.
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() also zeroes seconds and milliseconds, so the result is the exact start of the
        // minute; the month parameter is 1-based and is shifted for Calendar.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static void insertSchedule(String action, long start) throws Exception {
        // 3,600,000 ms is one hour.
        ScheduleTestSupport.insert(action, start, start + 3_600_000L);
    }

    /** Runs the main thread while the home page's worker and database loads come back. */
    private static void awaitText(TextView view, String expected) throws InterruptedException {
        Supplier<String> text = () -> view.getText().toString();
        // Up to 400 passes of 25 ms, about ten seconds. Each pass runs the main looper so posted
        // results reach the view, and the sleep gives background threads time to finish.
        for (int i = 0; i < 400 && !expected.equals(text.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(expected, text.get());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search: it returns the view itself if it matches, otherwise the first match
        // among its children in order, or null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
