/*
 * Checks the almanac page of the main screen against values worked out locally with the Lunar and
 * Solar calendar classes. Each test starts AlmanacServer with the database tables emptied, and
 * waits by idling the main looper until shows() holds. The tests cover stepping days, reading days
 * already cached after the server is stopped, rows stored by hand, a reply with another code, and
 * the twelve-column double-hour row. A default uncaught handler records exceptions from any
 * thread, and each test fails afterwards if one was recorded.
 */
package com.alrolix.mfrlb.ui.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.bean.ChineseDateBean;
import com.alrolix.mfrlb.bean.SelfTimeBean;
import com.alrolix.mfrlb.databinding.AdapterTimeBinding;
import com.alrolix.mfrlb.room.MyRoomDatabase;
import com.alrolix.mfrlb.ui.MainActivity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import almanac.server.AlmanacServer;
import ui.two.tasks.ChineseDateResponseHandler;
import ui.two.tasks.SelfTimeResponseHandler;

@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {
    /**
     * The toast expected whenever a day's data cannot be had.
     */
    private static final String FAILED = "获取数据失败，请稍后重试";

    /** What would end the app: an exception no thread catches. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    /**
     * Saved before the test swaps in its recorder and restored afterwards, so other tests keep
     * their handling.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void startServerWithEmptyCache() throws Exception {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        AlmanacServer.start();
        // Room rejects database calls on the main thread by default, so the tables are emptied on
        // a worker; with no cache, the first day must come from the server.
        onWorker(() -> MyRoomDatabase.Companion.getDatabase().clearAllTables());
    }

    @After
    public void stopServer() {
        AlmanacServer.stop();
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        // Checked after the handler is restored, so a failure here still leaves the default in
        // place; the message lists the recorded exceptions.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    private static TwoFragment openAlmanacPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_two).performClick();
        // Index 1 of the main screen's fragment list is the almanac page.
        return (TwoFragment) main.fragments.get(1);
    }

    private static void onWorker(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        // Waits at most 10 s and does not fail if the worker is still running.
        thread.join(10000);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle() runs only tasks already due and does not move the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a success on the last pass still
            // counts.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static String text(TwoFragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    private static Calendar today(int plusDays) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year, so December 31 plus one gives January 1.
        day.add(Calendar.DATE, plusDays);
        return day;
    }

    private static Lunar lunar(Calendar day) {
        // Calendar months start at 0 and Solar months at 1, hence the + 1.
        return new Solar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)).getLunar();
    }

    private static String lunarDay(Calendar day) {
        return lunar(day).getMonthInChinese() + "月" + lunar(day).getDayInChinese();
    }

    private static List<String> hourLabels(Calendar day) {
        String[] names = {"甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥"};
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Each label is the fixed name at that index followed by the luck of that day's double
            // hour at the same index.
            labels.add(names[i] + lunar(day).getTimes().get(i).getTianShenLuck());
        }
        return labels;
    }

    private static boolean shows(TwoFragment page, Calendar day) {
        Lunar lunar = lunar(day);
        // True only when the lunar day, all twelve hour labels and the two PengZu parts joined by
        // a space all match, so a page half filled from two days fails.
        return lunarDay(day).equals(text(page, R.id.second_text)) && hourLabels(day).equals(page.getGanZhiLabels())
                && (lunar.getPengZuGan() + " " + lunar.getPengZuZhi()).equals(text(page, R.id.fourteenth_text));
    }

    private static String dateLine(Calendar day) {
        // For example, February 29, 2024 gives 2024年02月29日.
        return String.format("%d年%02d月%02d日", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
    }

    @Test
    public void almanacPageShowsServerDaysStepsAndReadsAskedDaysFromTheCache() throws Exception {
        TwoFragment page = openAlmanacPage();
        waitFor("today", () -> shows(page, today(0)));
        assertEquals(dateLine(today(0)), text(page, R.id.first_text));
        Lunar lunar = lunar(today(0));
        assertEquals(lunar.getYearInGanZhi() + "[" + lunar.getYearShengXiao() + "] " + lunar.getMonthInGanZhi() + " "
                + lunar.getDayInGanZhi(), text(page, R.id.third_text));
        // Only the first space-separated word of the text is compared with the first item of the
        // day's yi list.
        assertEquals(lunar.getDayYi().get(0), text(page, R.id.fourth_text).split(" ")[0]);
        assertEquals(lunar.getLiuYao(), text(page, R.id.tenth_text));

        page.requireView().findViewById(R.id.next_button).performClick();
        // The date line changes at once on the click; the rest arrives later, which is why it is
        // waited for.
        assertEquals(dateLine(today(1)), text(page, R.id.first_text));
        waitFor("tomorrow", () -> shows(page, today(1)));

        // both days are cached now: with the server gone, today comes back from the cache
        AlmanacServer.stop();
        page.requireView().findViewById(R.id.previous_button).performClick();
        assertEquals(dateLine(today(0)), text(page, R.id.first_text));
        waitFor("today from the cache", () -> shows(page, today(0)));
        // Today was served from the cache, so no toast at all was shown.
        assertEquals(0, ShadowToast.shownToastCount());

        // a day never asked fails: toast, dashes, the page stays
        page.requireView().findViewById(R.id.previous_button).performClick();
        assertEquals(dateLine(today(-1)), text(page, R.id.first_text));
        waitFor("the failure", () -> FAILED.equals(ShadowToast.getTextOfLatestToast())
                && page.getGanZhiLabels().get(11).equals("乙亥—"));
        // The failed load leaves the lunar day text from today in place.
        assertEquals(lunarDay(today(0)), text(page, R.id.second_text));
        assertFalse(page.requireActivity().isFinishing());
        assertTrue(page.isVisible());
    }

    @Test
    public void storedDayIsShownWithoutAskingTheServer() throws Exception {
        TwoFragment page = openAlmanacPage();
        waitFor("today", () -> shows(page, today(0)));
        ChineseDateBean date = new ChineseDateBean();
        date.setDateStr("2001-02-03");
        date.setPengzu("存");
        SelfTimeBean time = new SelfTimeBean();
        time.setDateStr("2001-02-03");
        time.setHai1("存");
        onWorker(() -> {
            MyRoomDatabase.Companion.getDatabase().chineseDateDao().insert(date);
            MyRoomDatabase.Companion.getDatabase().selfTimeDao().insert(time);
        });
        // as the home page hands the page a day
        page.lastTimeMillis = new GregorianCalendar(2001, Calendar.FEBRUARY, 3, 12, 0).getTimeInMillis();
        page.runCalendarTasks();
        // Neither value matches the calendar's own text for that day, so both can only come from
        // the inserted rows.
        waitFor("the stored day", () -> "存".equals(text(page, R.id.fourteenth_text))
                && "乙亥存".equals(page.getGanZhiLabels().get(11)));
    }

    @Test
    public void answerWithAnotherCodeToastsAndShowsDashes() throws Exception {
        TwoFragment page = openAlmanacPage();
        waitFor("today", () -> shows(page, today(0)));
        String answer = "{\"code\":201,\"message\":\"日期格式错误\"}";
        // The handler is called directly with a code other than success.
        new ChineseDateResponseHandler(page, page.lastTimeMillis).call(answer);
        // The message the answer carries is not what is shown; a fixed message is toasted first,
        // and FAILED last.
        assertTrue(ShadowToast.showedToast("调用频次过快，请间隔一分钟再试"));
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        assertEquals(lunarDay(today(0)), text(page, R.id.second_text));
        new SelfTimeResponseHandler(page, page.lastTimeMillis).call(answer);
        // The failed time answer turns the last label into its name and a dash.
        assertEquals("乙亥—", page.getGanZhiLabels().get(11));
    }

    @Test
    public void doubleHourRowShowsEachHourAndItsLuck() throws Exception {
        TwoFragment page = openAlmanacPage();
        waitFor("today", () -> shows(page, today(0)));
        SelfTimeBean time = new SelfTimeBean();
        time.setZi1("吉");
        time.setHai1("凶");
        // Only the first and last hours have a luck value; the other ten are not checked.
        page.updateTimeList(time);
        RecyclerView row = layOut(page);
        assertEquals(12, row.getChildCount());
        assertEquals(Arrays.asList("甲", "子", "吉"), columnText(row, 0));
        // Each column splits the two-character name over the hour and minute texts and puts the
        // luck in the seconds text.
        assertEquals(Arrays.asList("乙", "亥", "凶"), columnText(row, 11));
        page.updateTimeList(null);
        layOut(page);
        // The same RecyclerView is laid out again, and with a null time list the luck becomes a
        // dash.
        assertEquals(Arrays.asList("乙", "亥", "—"), columnText(row, 11));
    }

    private static RecyclerView layOut(TwoFragment page) {
        RecyclerView row = page.requireView().findViewById(R.id.recycler_view);
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // An exact 2000 × 200 size is wide enough for all twelve columns to be laid out and bound.
        row.layout(0, 0, 2000, 200);
        return row;
    }

    private static List<String> columnText(RecyclerView row, int position) {
        BaseRecycleAdapter.BindingHolder holder = (BaseRecycleAdapter.BindingHolder) row.findViewHolderForAdapterPosition(position);
        AdapterTimeBinding binding = (AdapterTimeBinding) holder.binding;
        return Arrays.asList(binding.timeHour.getText().toString(), binding.timeMinute.getText().toString(),
                binding.timeSecond.getText().toString());
    }

    @Test
    public void dayStepsAcrossMonthAndYearEnds() throws Exception {
        TwoFragment page = openAlmanacPage();
        waitFor("today", () -> shows(page, today(0)));
        page.lastTimeMillis = new GregorianCalendar(2024, Calendar.MARCH, 1, 12, 0).getTimeInMillis();
        // Value 1 steps one day back from lastTimeMillis and value 2 one day forward. The steps
        // cross February 29 in a leap year and the turn of the year, and each step moves
        // lastTimeMillis, which is why the forward step from the 29th lands on March 1.
        page.viewModel.pageLive.setValue(1);
        assertEquals("2024年02月29日", text(page, R.id.first_text));
        waitFor("February 29", () -> shows(page, new GregorianCalendar(2024, Calendar.FEBRUARY, 29)));
        page.viewModel.pageLive.setValue(2);
        assertEquals("2024年03月01日", text(page, R.id.first_text));
        waitFor("March 1", () -> shows(page, new GregorianCalendar(2024, Calendar.MARCH, 1)));
        page.lastTimeMillis = new GregorianCalendar(2024, Calendar.DECEMBER, 31, 12, 0).getTimeInMillis();
        page.viewModel.pageLive.setValue(2);
        assertEquals("2025年01月01日", text(page, R.id.first_text));
        waitFor("January 1", () -> shows(page, new GregorianCalendar(2025, Calendar.JANUARY, 1)));
    }
}
