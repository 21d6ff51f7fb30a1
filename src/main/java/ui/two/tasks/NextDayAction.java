/*
 * Keeps a TwoViewModel and writes 2 into its pageLive on each call. LiveData dispatches to
 * observers even when pageLive already holds 2.
 */
package ui.two.tasks;

import com.alrolix.mfrlb.ui.two.TwoViewModel;

/**
 * Action that sets pageLive to 2; LiveData.setValue must run on the main thread.
 */
public final class NextDayAction implements mvvm.binding.Action {

    public final TwoViewModel viewModel;

    public NextDayAction(TwoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.pageLive.setValue(2);
    }
}
