/*
 * Builds the splash screen through its full start-up. It checks that the splash hands off to the
 * main screen and finishes, so it does not stay behind the main screen.
 */
package com.alrolix.mfrlb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeSplashActivityTest {

    @Test
    public void splashOpensTheMainScreenOnceTheAdIsDoneAndFinishes() {
        HomeSplashActivity activity = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // getNextStartedActivity returns the first intent the activity started, here one queued
        // during setup.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
