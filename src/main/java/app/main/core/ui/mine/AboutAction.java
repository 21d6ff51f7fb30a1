package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the counter to 1, which CounterObserver answers by opening the about screen.
 */
public final class AboutAction implements Action {
    public final MineViewModel viewModel;

    public AboutAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        viewModel.getCounterLiveData().setValue(1);
    }
}
