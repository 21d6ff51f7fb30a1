package app.main.core.ui.mine;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.Action;

/**
 * Sets the counter to 3, which CounterObserver answers by opening the system share sheet.
 */
public final class ShareAction implements Action {
    public final MineViewModel viewModel;

    public ShareAction(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override
    public final void call() {
        viewModel.getCounterLiveData().setValue(3);
    }
}
