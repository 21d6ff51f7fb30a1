/*
 * Tests the mine page and the screens it leads to: about, contact, privacy settings, permission
 * settings and the web page viewer. Each click's result is read by taking the next intent the
 * activity started, so the checks follow the click order. The web viewer's type extra picks which
 * bundled page and title it shows. tappedRowLiveData holds the value the page watches to choose
 * what to open, so setting it directly covers values that no row produces.
 */
package com.alrolix.mfrlb.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.databinding.ActivityAboutUsBinding;
import com.alrolix.mfrlb.databinding.FragmentMineBindingImpl;
import com.alrolix.mfrlb.ui.MainActivity;
import com.alrolix.mfrlb.ui.WebViewActivity;
import com.alrolix.mfrlb.ui.sdkInfo.PermissionSettingActivity;
import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * The page is shown through its tab, index 4 of the main screen's fragments, so it is attached
     * and visible before the tests use it.
     */
    private static MineFragment openMinePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        return (MineFragment) main.fragments.get(4);
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent from the queue and returns null when nothing
        // was started, so each call sees one click's result.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedClass(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void minePageShowsVersionAndEachRowDoesItsPart() {
        MineFragment mine = openMinePage();
        Activity main = mine.requireActivity();
        // The binding is cast to the generated implementation class to reach its views.
        FragmentMineBindingImpl binding = (FragmentMineBindingImpl) mine.binding;
        assertTrue(mine.isVisible());
        // The version text is V followed by the version name, here 1.0.0.
        assertEquals("V1.0.0", binding.versionText.getText().toString());

        binding.aboutLayout.performClick();
        assertEquals(AboutUsActivity.class.getName(), startedClass(main));
        binding.feedbackLayout.performClick();
        assertEquals(ContactUsActivity.class.getName(), startedClass(main));

        binding.shareLayout.performClick();
        // Share starts a chooser; the real send intent is carried inside as EXTRA_INTENT, plain
        // text whose body contains the checked phrase.
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("万年历"));

        binding.rateLayout.performClick();
        // Rating opens a view intent on the store details link for this package.
        Intent rate = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.alrolix.mfrlb", rate.getDataString());

        binding.privacySettingsLayout.performClick();
        assertEquals(SecretSettingActivity.class.getName(), startedClass(main));
    }

    @Test
    public void tappedRowValueChoosesWhatOpens() {
        MineFragment mine = openMinePage();
        Activity main = mine.requireActivity();
        // the starting value and unknown values open nothing
        for (Integer value : new Integer[] {null, MineFragment.INITIAL_VALUE, 6}) {
            // Setting the value directly runs the page's observer as a row click would.
            mine.viewModel.getTappedRowLiveData().setValue(value);
            assertNull(nextStarted(main));
        }
        // without an app store the rate value does not crash and says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // 4 is the rate value; its start fails and nothing is queued.
        mine.viewModel.getTappedRowLiveData().setValue(4);
        assertNull(nextStarted(main));
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutAndContactScreensShowTheirTextAndRowsOpenPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding binding = about.binding;
        assertEquals("V1.0.0", binding.versionText.getText().toString());
        binding.firstRowLayout.performClick();
        // The first two rows open pages with type 1 and type 2 in their extras; getIntExtra
        // defaults to 0, so a missing extra fails the check.
        assertEquals(1, nextStarted(about).getIntExtra("type", 0));
        binding.secondRowLayout.performClick();
        assertEquals(2, nextStarted(about).getIntExtra("type", 0));
        binding.thirdRowLayout.performClick();
        assertEquals(SecretSettingActivity.class.getName(), startedClass(about));
        binding.backImage.performClick();
        assertTrue(about.isFinishing());

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The contact text comes straight from the string resource.
        assertEquals(about.getString(R.string.mine_contact_text), contact.binding.contactText.getText().toString());
        contact.binding.backImage.performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void privacySettingsOpenPermissionsAndBothPagesAndEachBackLeaves() {
        SecretSettingActivity secret = Robolectric.buildActivity(SecretSettingActivity.class).setup().get();
        secret.findViewById(R.id.permission_row_layout).performClick();
        // The intent is kept so the permission screen can later be built from it.
        Intent permissionIntent = nextStarted(secret);
        assertEquals(PermissionSettingActivity.class.getName(), permissionIntent.getComponent().getClassName());
        secret.findViewById(R.id.collect_row_layout).performClick();
        Intent first = nextStarted(secret);
        assertEquals(WebViewActivity.class.getName(), first.getComponent().getClassName());
        // The collect row opens the web viewer with type 4, and the share row opens it with type
        // 5.
        assertEquals(4, first.getIntExtra("type", 0));
        secret.findViewById(R.id.share_row_layout).performClick();
        assertEquals(5, nextStarted(secret).getIntExtra("type", 0));

        PermissionSettingActivity permission =
                Robolectric.buildActivity(PermissionSettingActivity.class, permissionIntent).setup().get();
        permission.findViewById(R.id.back_image).performClick();
        assertTrue(permission.isFinishing());

        // The web viewer is built from the very intent the collect row produced, type 4.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, first).setup().get();
        // the base activity asks for its interstitial on create
        assertTrue(ShadowLog.getLogsForTag("ADSDK").stream().anyMatch(log -> log.msg.startsWith("loadInner: cp1 ")));
        web.findViewById(R.id.ic_back).performClick();
        assertTrue(web.isFinishing());

        secret.findViewById(R.id.back_image).performClick();
        assertTrue(secret.isFinishing());
    }

    @Test
    public void eachPageTypeLoadsATitledPageShippedWithTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = app.getString(R.string.web_page_url);
        // Types 1, 2, 4 and 5 are the ones the about and privacy rows send.
        for (int type : new int[] {1, 2, 4, 5}) {
            Intent intent = new Intent(app, WebViewActivity.class).putExtra("type", type);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertTrue(((TextView) web.findViewById(R.id.tv_title)).getText().length() > 0);
            // The last URL loaded into the WebView must start with the web_page_url resource; the
            // rest is a path under the app's web assets.
            String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(base));
            // read() returns -1 on an empty file, so a result above 0 means the page exists and
            // its first byte is nonzero.
            try (InputStream page = app.getAssets().open("web/" + url.substring(base.length()))) {
                assertTrue(page.read() > 0);
            }
        }
    }
}
