/*
 * Binding action for the about row; each call writes code 1 into the mine view model's tapped-row
 * LiveData.
 */
package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the tapped row to 1, which TappedRowObserver answers by opening the about screen.
 */
public final class AboutAction implements Action {
    public final MineViewModel viewModel;

    public AboutAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        // Observers are notified on every call, even when 1 is already set, so repeated taps
        // reopen the screen.
        viewModel.getTappedRowLiveData().setValue(1);
    }
}
