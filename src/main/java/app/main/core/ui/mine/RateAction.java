/*
 * Binding action for the rate row; each call writes code 4 into the mine view model's tapped-row
 * LiveData.
 */
package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the tapped row to 4, which TappedRowObserver answers by opening the app's store page.
 */
public final class RateAction implements Action {
    public final MineViewModel viewModel;

    public RateAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        // Observers are notified on every call, even when 4 is already set, so each tap opens the
        // page again.
        viewModel.getTappedRowLiveData().setValue(4);
    }
}
