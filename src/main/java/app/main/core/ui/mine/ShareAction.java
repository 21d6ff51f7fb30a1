/*
 * Binding action for the share row; each call writes code 3 into the mine view model's tapped-row
 * LiveData.
 */
package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the tapped row to 3, which TappedRowObserver answers by opening the system share sheet.
 */
public final class ShareAction implements Action {
    public final MineViewModel viewModel;

    public ShareAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        // Observers are notified on every call, even when 3 is already set, so each tap brings up
        // sharing again.
        viewModel.getTappedRowLiveData().setValue(3);
    }
}
