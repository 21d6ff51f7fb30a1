/*
 * Binding action for the feedback row; each call writes code 2 into the mine view model's
 * tapped-row LiveData.
 */
package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the tapped row to 2, which TappedRowObserver answers by opening the contact screen.
 */
public final class FeedbackAction implements Action {
    public final MineViewModel viewModel;

    public FeedbackAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        // Codes 1 to 5 are split among the five row actions; reusing one would send two rows to
        // the same screen.
        viewModel.getTappedRowLiveData().setValue(2);
    }
}
