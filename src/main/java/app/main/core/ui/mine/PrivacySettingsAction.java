/*
 * Binding action for the privacy settings row; each call writes code 5 into the mine view model's
 * tapped-row LiveData.
 */
package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the tapped row to 5, which TappedRowObserver answers by opening the privacy settings.
 */
public final class PrivacySettingsAction implements Action {
    public final MineViewModel viewModel;

    public PrivacySettingsAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        // setValue must run on the main thread, and observers are notified even when 5 is already
        // set.
        viewModel.getTappedRowLiveData().setValue(5);
    }
}
