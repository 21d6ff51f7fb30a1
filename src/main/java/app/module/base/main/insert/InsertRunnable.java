/*
 * One step of the interstitial loop: it shows placement id with label over the activity, and
 * passes a fresh InsertCallback whose skip or error schedules the next step.
 */
package app.module.base.main.insert;

import com.alrolix.mfrlb.ui.luopan.MoreActivity;

import app.reminder.ExposureReporter;

/**
 * Posted with a delay: asks for the interstitial of placement {@code id} over the activity.
 */
public final class InsertRunnable implements Runnable {
    public final MoreActivity activity;
    public final int id;
    public final String label;

    public InsertRunnable(MoreActivity moreActivity, int id, String label) {
        this.activity = moreActivity;
        this.id = id;
        this.label = label;
    }

    @Override
    public final void run() {
        // A new callback per run ties each ad's outcome to this activity.
        ExposureReporter.getInstance().show(activity, id, label, new InsertCallback(activity));
    }
}
