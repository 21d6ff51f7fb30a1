/*
 * Binding action tied to one home view model; every call overwrites the home state with 6,
 * replacing the previous state.
 */
package app.base.main.ui.home;

import com.alrolix.mfrlb.ui.home.HomeViewModel;

import mvvm.binding.Action;

/**
 * Sets the home state (stateLive), which HomeStateObserver reads, to 6.
 */
public final class HomeStateSixAction implements Action {
    public final HomeViewModel viewModel;

    public HomeStateSixAction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // setValue must run on the main thread, which LiveData asserts; observers are notified
        // even if the state already was 6.
        viewModel.getStateLive().setValue(6);
    }
}
