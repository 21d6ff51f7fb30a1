/*
 * Drives the app's start flow and the main screen in Robolectric. The guide is launched as from
 * the home screen and its agree button is reached by paging to the last page. The screen it opens
 * is then read from the started-intent queue. The agreement is kept in shared preferences, so a
 * second launch in the same test goes straight to the main screen. The main-screen tests click the
 * bottom tabs and check three things: the shared view model's state, which fragment is visible and
 * which tab is selected, also after the activity is recreated. The ad switch is set globally, so
 * it is turned off after every test.
 */
package com.alrolix.mfrlb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.home.HomeFragment;
import com.alrolix.mfrlb.ui.two.TwoFragment;
import com.hhjz.adlib.HHADSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.reminder.ClickUtils;

/** Start (launcher, guide, splash) and the main screen's five pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The launcher action and category make the guide start as it would from the home screen;
     * every build in this class gets this same intent.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @After
    public void switchAdsOff() {
        HHADSDK.setAllSwitch(false);
    }

    /** Agrees on the guide's third page and answers the screen the guide opens. */
    private static Intent agreeOnGuide(GuideActivity guide) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, which gives
        // access to the bound page views.
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        // The first view with this id found in the activity is hidden before paging; only the
        // third page's button is expected to be visible.
        assertEquals(View.GONE, guide.findViewById(R.id.button).getVisibility());
        // Jumping without smooth scrolling and then idling the main looper lets the pager lay out
        // and bind the third page; otherwise findViewHolderForAdapterPosition(2) returns null.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View button = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Agreeing must finish the guide and start the next screen, which the caller then checks
        // by class.
        button.performClick();
        assertTrue(guide.isFinishing());
        return shadowOf(guide).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideThenTheMainScreenAndLaterStartsSkipIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, LAUNCHER).setup().get();
        assertFalse(guide.isFinishing());
        Intent next = agreeOnGuide(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flag is read back from the preferences file the guide writes, so the agreement
        // outlives the activity.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0)
                .getBoolean("agree", false));

        // A second launch in the same test sees the saved flag, finishes at once and forwards to
        // the main screen without showing the guide.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class, LAUNCHER).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheAdSwitchOnTheGuideGoesThroughTheSplash() {
        // With the switch on, agreeing leads to the splash instead of the main screen; the @After
        // method turns it off again.
        HHADSDK.setAllSwitch(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, LAUNCHER).setup().get();
        assertEquals(HomeSplashActivity.class.getName(), agreeOnGuide(guide).getComponent().getClassName());
    }

    @Test
    public void eachPageIsReachedFromTheBar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_two, R.id.tab_luopan, R.id.tab_schedule, R.id.tab_mine};
        // Tabs are clicked from last to first, so every click moves to a new page and the home
        // tab, shown at start, is clicked only after it was left.
        for (int index = tabs.length - 1; index >= 0; index--) {
            main.findViewById(tabs[index]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The view model's state holds the tab position, 0 for home up to 4 for mine, in the
            // same order as the fragments list.
            assertEquals(index, (int) main.viewModel.getStateLive().getValue());
            for (int i = 0; i < tabs.length; i++) {
                Fragment page = main.fragments.get(i);
                // At each step only the page and the tab at that index may be shown and selected.
                assertEquals(i == index, page.isAdded() && page.isVisible());
                assertEquals(i == index, main.findViewById(tabs[i]).isSelected());
            }
        }
    }

    @Test
    public void aRecreatedMainScreenUsesTheRestoredPages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment home = controller.get().fragments.get(0);
        // assertNotSame shows the list now holds new instances; the visibility checks below show
        // these are the fragments that are actually attached.
        MainActivity main = controller.recreate().get();
        assertNotSame(home, main.fragments.get(0));
        assertTrue(main.fragments.get(0).isVisible());

        int[] tabs = {R.id.tab_home, R.id.tab_two, R.id.tab_luopan, R.id.tab_schedule, R.id.tab_mine};
        for (int index = tabs.length - 1; index >= 0; index--) {
            main.findViewById(tabs[index]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == index, main.fragments.get(i).isVisible());
            }
        }
        // Counting fragments in main_content checks that the restored pages were not joined by a
        // second fresh set: exactly five must be there, all of them in the list.
        List<Fragment> added = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.main_content) added.add(page);
        }
        assertEquals(5, added.size());
        assertTrue(added.containsAll(main.fragments));

        // Resetting the last click time keeps the almanac button click from counting as a fast
        // repeat of an earlier click.
        ClickUtils.lastClickTime = 0L;
        main.<TextView>findViewById(R.id.almanac_button).performClick();
        // 300 ms of main-thread time passes before the almanac page is checked for the home page's
        // selected time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TwoFragment almanac = (TwoFragment) main.fragments.get(1);
        assertTrue(almanac.isVisible());
        assertEquals(((HomeFragment) main.fragments.get(0)).getSelectedTime(), almanac.lastTimeMillis);
    }

    @Test
    public void aSecondTapTooSoonIsAFastClick() {
        // With lastClickTime at 0 the first call is not fast. One millisecond short of
        // MIN_CLICK_DELAY_TIME later a call is fast, and a full MIN_CLICK_DELAY_TIME after that it
        // is not.
        ClickUtils.lastClickTime = 0L;
        assertFalse(ClickUtils.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.MIN_CLICK_DELAY_TIME - 1));
        assertTrue(ClickUtils.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.MIN_CLICK_DELAY_TIME));
        assertFalse(ClickUtils.isFastClick());
    }
}
