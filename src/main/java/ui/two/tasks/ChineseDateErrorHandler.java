package ui.two.tasks;

import com.alrolix.mfrlb.ui.two.TwoFragment;

/**
 * On request failure, calls showDate with null.
 */
public final class ChineseDateErrorHandler implements v0.j.b {

    public final TwoFragment fragment;

    public ChineseDateErrorHandler(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object o) {
        Throwable throwable = (Throwable) o;
        fragment.showDate(null);
    }
}
