/*
 * Error callback for the Chinese date request: the Throwable is dropped and the fragment is told
 * to show a null date.
 */
package ui.two.tasks;

import com.alrolix.mfrlb.ui.two.TwoFragment;

public final class ChineseDateErrorHandler implements rx.functions.Action1<Throwable> {

    public final TwoFragment fragment;

    public ChineseDateErrorHandler(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Throwable throwable) {
        fragment.showDate(null);
    }
}
