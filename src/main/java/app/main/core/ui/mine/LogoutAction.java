package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the counter to 5, which CounterObserver answers by opening the privacy settings.
 */
public final class LogoutAction implements Action {
    public final MineViewModel viewModel;

    public LogoutAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        viewModel.getCounterLiveData().setValue(5);
    }
}
