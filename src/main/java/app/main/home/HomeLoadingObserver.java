/*
 * Maps a loading flag onto the visibility of the home page's loading view.
 */
package app.main.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.ui.home.HomeFragment;

/**
 * Shows the home page's loading view while the value is 0 and hides it for any other value.
 * loadingLive starts at 1, so the view starts hidden.
 */
public final class HomeLoadingObserver implements Observer<Integer> {

    public final HomeFragment fragment;

    public HomeLoadingObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer value) {
        // GONE frees the view's layout space. Null counts as not loading, and the null test comes
        // first, so the unboxing never throws.
        fragment.binding.loadingView.setVisibility(value != null && value == 0 ? View.VISIBLE : View.GONE);
    }
}
