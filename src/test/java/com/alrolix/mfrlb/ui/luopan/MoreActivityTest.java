/*
 * Tests the compass detail screen, which is opened with an angle in the "value" extra. It lists
 * fourteen rows, each pairing the angle with a sector from one of StorageTables' arrays. sectorsAt
 * builds a new detail for an angle and returns the adapter's directions array, so sector edges can
 * be probed one angle at a time. The ad switch is turned on before each test so the detail asks
 * for its interstitial, and off after. Those requests are counted through the ADSDK log tag.
 */
package com.alrolix.mfrlb.ui.luopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.R;
import com.hhjz.adlib.HHADSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.module.base.reminder.ReminderHandler;
import app.reminder.StorageTables;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Before
    public void adsOn() {
        HHADSDK.setAllSwitch(true);
    }

    @After
    public void adsOff() {
        HHADSDK.setAllSwitch(false);
    }

    /**
     * The intent targets MoreActivity with the angle as a float extra; setup runs the activity
     * through to resumed.
     */
    private static ActivityController<MoreActivity> open(float angle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                .putExtra("value", angle);
        return Robolectric.buildActivity(MoreActivity.class, intent).setup();
    }

    /** The sector strings that the detail for this angle shows, one per row. */
    private static String[] sectorsAt(float angle) {
        // Every row must get a sector; a null would mean the angle fell outside all of that
        // table's sectors.
        String[] sectors = open(angle).get().directionAdapter.directions;
        for (String sector : sectors) {
            assertNotNull("a row without a sector at " + angle, sector);
        }
        return sectors;
    }

    /** How many times the detail's interstitial placement has been asked for. */
    private static long interstitialsAsked() {
        // Counts the ADSDK log lines that contain "cp13", each one counting as one request for the
        // detail's placement.
        return ShadowLog.getLogsForTag("ADSDK").stream().filter(log -> log.msg.contains("cp13")).count();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so the list must be measured
        // and laid out first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsFourteenSectorRowsAndAnInterstitialEveryTenSeconds() {
        ActivityController<MoreActivity> controller = open(10f);
        RecyclerView list = controller.get().binding.moreList;
        assertEquals(14, list.getAdapter().getItemCount());
        // An exact size of 720 × 4000 px gives room for all fourteen rows, down to row 13, to be
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // At 10° the first row gives the angle and the second gives the opposite bearing, 10 + 180
        // = 190.
        assertEquals("向东:10°", rowText(list, 0, R.id.tv_jiuxing));
        assertEquals("坐丁向癸", rowText(list, 0, R.id.tv_zuo));
        assertEquals("向西:190°", rowText(list, 1, R.id.tv_jiuxing));
        assertEquals("离宅", rowText(list, 1, R.id.tv_zuo));
        assertEquals("先天八卦卦位", rowText(list, 2, R.id.tv_jiuxing));
        assertEquals("向坤卦", rowText(list, 2, R.id.tv_xiang));
        assertEquals("坐乾卦", rowText(list, 2, R.id.tv_zuo));
        assertEquals("向一", rowText(list, 4, R.id.tv_xiang));
        assertEquals("坐九", rowText(list, 4, R.id.tv_zuo));
        assertEquals("先天圆图六十四卦外卦", rowText(list, 13, R.id.tv_jiuxing));
        assertEquals("向坎卦", rowText(list, 13, R.id.tv_xiang));
        assertEquals("坐离卦", rowText(list, 13, R.id.tv_zuo));

        // asked at once; when it ends the next one waits 10 s
        Handler handler = ReminderHandler.instance();
        // The pending message 0 on the shared ReminderHandler is the scheduled next request.
        assertEquals(1, interstitialsAsked());
        assertTrue(handler.hasMessages(0));
        // After 9 s of main-thread time there is no new request; at 10 s the second goes out and
        // another is scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(1, interstitialsAsked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, interstitialsAsked());
        assertTrue(handler.hasMessages(0));

        // none while paused; coming back waits 10 s again
        controller.pause();
        // Pausing removes the pending message, so no request is made while the detail is paused.
        assertFalse(handler.hasMessages(0));
        controller.resume();
        // Resuming does not ask at once; the count rises only after a full 10 s.
        assertEquals(2, interstitialsAsked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, interstitialsAsked());
    }

    @Test
    public void sectorEdgesOfTheTables() {
        // 15° sectors start at 7.5, 45° at 22.5, 5° at 2.5, 3° at 1.5, 6° at 3 and 5.625° at 3.125
        String[] below = sectorsAt(1.49f);
        // Row 7 uses 3° sectors starting at 1.5, so 1.49 is still in sector 0 and 1.5 is the first
        // angle of sector 1.
        String[] above = sectorsAt(1.5f);
        assertEquals(StorageTables.hexagramTableH[0], below[7]);
        assertEquals(StorageTables.hexagramTableH[1], above[7]);
        assertEquals(StorageTables.hexagramTableG[0], sectorsAt(2.49f)[6]);
        assertEquals(StorageTables.hexagramTableG[1], sectorsAt(2.5f)[6]);
        assertEquals(StorageTables.hexagramTableJ[0], sectorsAt(2.99f)[9]);
        assertEquals(StorageTables.hexagramTableJ[1], sectorsAt(3f)[9]);
        assertEquals(StorageTables.trigramTableM[0], sectorsAt(3.12f)[12]);
        assertEquals(StorageTables.trigramTableM[1], sectorsAt(3.125f)[12]);
        // In row 0's 15° sectors, 7.49 is in sector 0 and 7.5 begins sector 1; 24 such sectors
        // fill the turn.
        assertEquals(StorageTables.lunarBranchTable[0], sectorsAt(7.49f)[0]);
        assertEquals(StorageTables.lunarBranchTable[1], sectorsAt(7.5f)[0]);
        assertEquals(StorageTables.trigramTableB[0], sectorsAt(22.49f)[1]);
        assertEquals(StorageTables.trigramTableB[1], sectorsAt(22.5f)[1]);

        // near the top of the turn every table is back in its first sector, which starts below 360
        String[][] tables = {StorageTables.lunarBranchTable, StorageTables.trigramTableB, StorageTables.trigramTableC,
                StorageTables.trigramTableD, StorageTables.numberPairTable, StorageTables.lunarBranchTableAlt,
                StorageTables.hexagramTableG, StorageTables.hexagramTableH, StorageTables.branchTableI,
                StorageTables.hexagramTableJ, StorageTables.branchTableK, StorageTables.hexagramTableL,
                StorageTables.trigramTableM, StorageTables.trigramTableN};
        // At 359.9 every row wraps back to sector 0, because each first sector begins below 360
        // and runs past 0.
        String[] top = sectorsAt(359.9f);
        for (int row = 0; row < tables.length; row++) {
            assertEquals(tables[row][0], top[row]);
        }
        assertEquals(StorageTables.lunarBranchTable[0], sectorsAt(352.5f)[0]);
        // 352.5 is 360 − 7.5, the start of row 0's first sector; just below it lies the last
        // sector, index 23 of 24.
        assertEquals(StorageTables.lunarBranchTable[23], sectorsAt(352.49f)[0]);
        assertEquals(StorageTables.trigramTableB[0], sectorsAt(337.5f)[1]);

        // 360 is 0, and an angle below zero is read one turn up
        assertEquals(StorageTables.lunarBranchTable[0], sectorsAt(360f)[0]);
        // -30 is read as 330; row 1's 45° sectors run from 22.5 in steps of 45, so 330 lies in
        // [292.5, 337.5), sector 7.
        assertEquals(StorageTables.trigramTableB[7], sectorsAt(-30f)[1]);
    }
}
