/*
 * Error callback for the self time request: the Throwable is dropped and the fragment's time list
 * is updated with null.
 */
package ui.two.tasks;

import com.alrolix.mfrlb.ui.two.TwoFragment;

public final class SelfTimeErrorHandler implements rx.functions.Action1<Throwable> {

    public final TwoFragment fragment;

    public SelfTimeErrorHandler(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Throwable throwable) {
        fragment.updateTimeList(null);
    }
}
