/*
 * Holds the guide activity it was built with, so code reaching this callback can act on that
 * screen; the reference is fixed at construction.
 */
package app.main;

import com.alrolix.mfrlb.adapter.GuideAdapter;
import com.alrolix.mfrlb.ui.GuideActivity;

/**
 * The guide pages' callback: carries the guide screen that GuideAgreeListener finishes.
 */
public final class GuideItemListener implements GuideAdapter.Callback {
    public final GuideActivity activity;

    public GuideItemListener(GuideActivity activity) {
        this.activity = activity;
    }
}
