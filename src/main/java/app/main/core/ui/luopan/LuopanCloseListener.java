/*
 * Click handler that returns the main screen to its home state by writing 0 to the main view
 * model's state LiveData.
 */
package app.main.core.ui.luopan;

import android.view.View;

import com.alrolix.mfrlb.ui.MainActivity;
import com.alrolix.mfrlb.ui.luopan.LuopanFragment;

/**
 * The compass page's close button: leaves the page for the home page (main screen state 0).
 */
public final class LuopanCloseListener implements View.OnClickListener {
    public final LuopanFragment fragment;

    public LuopanCloseListener(LuopanFragment luopanFragment) {
        this.fragment = luopanFragment;
    }

    /**
     * Casts the fragment's activity field to MainActivity; hosting this fragment in another
     * activity would throw ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        ((MainActivity) fragment.activity).viewModel.getStateLive().setValue(0);
    }
}
