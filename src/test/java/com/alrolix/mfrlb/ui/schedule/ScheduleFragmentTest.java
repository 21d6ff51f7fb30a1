/*
 * Exercises the schedule page inside the main screen against a database emptied before each test.
 * openPage builds MainActivity, picks the schedule tab and waits for the page's adapter, because
 * the page loads rows off the main thread. Add and edit go through AddScheduleActivity, which the
 * test starts by hand from the recorded intent: the main screen is paused and stopped, the add
 * screen saves and finishes, and the main screen is resumed before the list is awaited. row lays
 * out the RecyclerView so that holders exist to inspect.
 */
package com.alrolix.mfrlb.ui.schedule;

import static com.alrolix.mfrlb.ui.schedule.ScheduleTestSupport.DAY;
import static com.alrolix.mfrlb.ui.schedule.ScheduleTestSupport.await;
import static com.alrolix.mfrlb.ui.schedule.ScheduleTestSupport.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.databinding.AdapterScheduleBinding;
import com.alrolix.mfrlb.databinding.FragmentScheduleBinding;
import com.alrolix.mfrlb.databinding.FragmentScheduleBindingImpl;
import com.alrolix.mfrlb.room.MyRoomDatabase;
import com.alrolix.mfrlb.ui.MainActivity;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The schedules page in the main screen: the list, and add, edit and delete from it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    /**
     * Taken once per test instance, so every inserted time in a test is relative to the same
     * moment.
     */
    private final long now = System.currentTimeMillis();
    private ActivityController<MainActivity> main;
    private ScheduleFragment page;
    private FragmentScheduleBinding binding;

    @Before
    public void freshDatabase() throws Exception {
        ScheduleTestSupport.freshDatabase();
    }

    private void openPage() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_schedule).performClick();
        // Index 3 of the main screen's fragment list is the schedule page; the cast fails if that
        // order changes.
        page = (ScheduleFragment) main.get().fragments.get(3);
        binding = page.binding;
        await(() -> page.adapter != null);
    }

    @Test
    public void listsUpcomingThenEndedMarkedDelayedWithAnAdRow() throws Exception {
        openPage();
        // With no rows, the empty layout and the ad container show and the content layout stays
        // hidden.
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.adContainer.getVisibility());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());

        insert("明天", now + DAY, now + DAY + 3_600_000L);
        // Two rows: the one schedule and a type 1 row, checked next, that holds the ad.
        reload(2);
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());
        assertEquals(1, page.scheduleList.get(1).getType());

        insert("后天", now + 2 * DAY, now + 2 * DAY + 3_600_000L);
        insert("三天前", now - 3 * DAY, now - 3 * DAY + 3_600_000L);
        insert("前天", now - 2 * DAY, now - 2 * DAY + 3_600_000L);
        reload(5);
        // Upcoming schedules come first by start, then the ad row, shown as null because it has no
        // action, then ended ones with the most recent first.
        String[] order = {"明天", "后天", null, "前天", "三天前"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], page.scheduleList.get(i).getActionStr());
            // Only the ended rows, positions 3 and 4, carry delay state 1; the ad row at position
            // 2 stays 0.
            assertEquals(i > 2 ? 1 : 0, page.scheduleList.get(i).getDelayState());
        }
        assertEquals(1, page.scheduleList.get(2).getType());
        assertEquals(View.GONE, row(0).delayTag.getVisibility());
        assertEquals(View.VISIBLE, row(3).delayTag.getVisibility());
        assertEquals(View.VISIBLE, row(2).adContainer.getVisibility());
        assertEquals(View.GONE, row(2).layoutSchedule.getVisibility());
    }

    @Test
    public void addControlOpensTheAddScreenAndTheSavedScheduleIsListed() throws Exception {
        openPage();
        ((FragmentScheduleBindingImpl) binding).addButton.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // A null "bean" opens the screen empty for adding; a tapped row instead passes its
        // schedule, as the edit test shows with the prefilled name.
        assertNull(intent.getSerializableExtra("bean"));
        AddScheduleActivity add = startOver(intent);
        add.binding.nameInput.setText("开会");
        add.binding.locationInput.setText("会议室");
        add.binding.remarkInput.setText("带电脑");
        add.binding.saveButton.performClick();
        // Two rows again: the saved schedule plus the ad row.
        backToPage(add, () -> page.scheduleList.size() == 2);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        AdapterScheduleBinding row = row(0);
        assertEquals("开会", row.tvAction.getText().toString());
        assertEquals("会议室", row.tvLocation.getText().toString());
        assertEquals("带电脑", row.tvDes.getText().toString());
        // The time text joins the start and end with a tilde.
        assertTrue(row.tvTime.getText().toString().contains("~"));
    }

    @Test
    public void tapOpensTheEditorAndTheChangeIsListed() throws Exception {
        insert("旧名", now + DAY, now + DAY + 3_600_000L);
        openPage();
        row(0).layoutItem.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        AddScheduleActivity edit = startOver(intent);
        assertEquals("旧名", edit.binding.nameInput.getText().toString());
        edit.binding.nameInput.setText("新名");
        edit.binding.saveButton.performClick();
        // The size stays 2, so saving an edited schedule replaces its row rather than adding one.
        backToPage(edit, () -> page.scheduleList.size() == 2
                && "新名".equals(page.scheduleList.get(0).getActionStr()));
        assertEquals("日程更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新名", row(0).tvAction.getText().toString());
    }

    @Test
    public void longPressAsksAndOnlyConfirmDeletes() throws Exception {
        insert("要删", now + DAY, now + DAY + 3_600_000L);
        openPage();
        row(0).layoutItem.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The extra 600 ms lets any delayed work from the cancel run before the store is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, ScheduleTestSupport.stored().size());

        row(0).layoutItem.performLongClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the only schedule, so the page goes back to its empty layout.
        await(() -> binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callersAtOnceBeforeTheFirstOpenShareOneDatabase() throws Exception {
        MyRoomDatabase[] opened = new MyRoomDatabase[2];
        Thread[] callers = new Thread[2];
        // both callers find no instance and wait for the lock that the builder runs in
        synchronized (MyRoomDatabase.Companion) {
            for (int i = 0; i < callers.length; i++) {
                // The lambda needs an effectively final copy of the loop index.
                int caller = i;
                callers[i] = new Thread(() -> opened[caller] = MyRoomDatabase.Companion.getDatabase());
                callers[i].start();
            }
            for (Thread caller : callers) {
                // Waits up to 1000 × 5 ms for each caller to block on the held monitor; if one
                // never blocks, the test carries on once the loop ends.
                for (int i = 0; i < 1000 && caller.getState() != Thread.State.BLOCKED; i++) {
                    Thread.sleep(5);
                }
            }
        }
        for (Thread caller : callers) {
            caller.join();
        }
        assertSame(opened[0], opened[1]);
        // A later call must still return the instance the two callers shared.
        assertSame(opened[0], MyRoomDatabase.Companion.getDatabase());
    }

    /** Reloads as a delete does, until the list holds the given number of rows. */
    private void reload(int rows) throws InterruptedException {
        // Calls the view model's loader directly; the count includes the ad row.
        page.viewModel.loadNormalList();
        await(() -> page.scheduleList.size() == rows);
    }

    /** The main screen goes to the background while the add screen shows, as on a device. */
    private AddScheduleActivity startOver(Intent intent) {
        // Pausing and stopping first makes the later restart a valid lifecycle step.
        main.pause().stop();
        return Robolectric.buildActivity(AddScheduleActivity.class, intent).setup().get();
    }

    private void backToPage(AddScheduleActivity add, BooleanSupplier listed) throws InterruptedException {
        await(add::isFinishing);
        // The page is expected to reload once the main screen resumes, which is why the listed
        // condition is awaited only after this.
        main.restart().start().resume();
        await(listed);
    }

    private AdapterScheduleBinding row(int position) {
        RecyclerView list = binding.recyclerView;
        // Without an exact measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return (AdapterScheduleBinding) ((BaseRecycleAdapter.BindingHolder) holder).binding;
    }
}
