/*
 * Walks the app's screens under Robolectric. start begins at the launcher activity and follows the
 * chain of startActivity intents, building each next activity from its recorded intent until none
 * is started. settle runs the main looper between steps. show prints each screen's text, gathered
 * by collectText, and draws the screen into a numbered PNG. AlmanacServer runs for the whole walk
 * and is stopped even when a step throws.
 */
package com.alrolix.mfrlb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alrolix.mfrlb.ui.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import almanac.server.AlmanacServer;

/**
 * The start example (README): does the host's part. It starts the almanac stand-in server,
 * launches the launcher activity, launches each activity that the app asks for with startActivity,
 * and for each screen prints its visible text and saves a screenshot under target/. On the first
 * run the guide's third page asks for one tap on its agree button, which it gives.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts screenshots so file names follow visiting order, e.g. start-1-GuideActivity.png, then
     * start-2-… for the next screen.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        AlmanacServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // The intent carries ACTION_MAIN with CATEGORY_LAUNCHER, as a launcher would send it,
            // and setup() runs the activity through to resumed.
            Activity activity = Robolectric.buildActivity(GuideActivity.class, launcher).setup().get();
            while (activity != null) {
                settle();
                show(activity);
                // While the guide is still open, page index 2 (the third page) is selected without
                // animation, settled and shown, then its button is clicked. A guide that is
                // already finishing goes straight to its next intent.
                if (activity instanceof GuideActivity && !activity.isFinishing()) {
                    ViewPager2 pager = activity.findViewById(R.id.view_pager);
                    pager.setCurrentItem(2, false);
                    settle();
                    show(activity);
                    activity.findViewById(R.id.button).performClick();
                }
                // Takes the oldest intent this activity started. Any later intents from it are not
                // followed, and null ends the loop.
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The class comes from the intent's explicit component, and the intent itself is
                // passed so the new activity sees its extras.
                activity = next == null ? null : (Activity) Robolectric
                        .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        } finally {
            AlmanacServer.stop();
        }
    }

    /** Runs the main thread's queue while the screens' background loads come back. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idle plus a 50 ms sleep give background work about 1.5 s of real time
        // to post results. The final idle runs whatever the last sleep let in.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + text.toString().trim());
        // Measures and lays out the decor view at a fixed 720 by 1280, so every screenshot has one
        // size whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The counter is incremented before use, so the first file is numbered 1.
        File file = new File("target", "start-" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/ when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collectText(View view, StringBuilder text) {
        // Invisible or gone views add no text, and neither does anything beneath them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Every other text is followed by " | ", and the trim in show
        // removes only the final space, so "A" and "B" print as "A | B |".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
