/*
 * Click handler for the compass lock: flips the fragment's enabled flag and, only when that flip
 * leaves it disabled, launches MoreActivity with the current azimuth.
 */
package app.main.core.ui.luopan;

import android.content.Intent;
import android.view.View;

import com.alrolix.mfrlb.ui.luopan.LuopanFragment;
import com.alrolix.mfrlb.ui.luopan.MoreActivity;

/**
 * The compass page's lock button: toggles whether sensor readings are taken. Locking holds the
 * current reading and opens the detail of that azimuth, passed as the float extra "value".
 */
public final class LuopanLockListener implements View.OnClickListener {
    public final LuopanFragment fragment;

    public LuopanLockListener(LuopanFragment luopanFragment) {
        this.fragment = luopanFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setEnabled(!fragment.getEnabled());
        // Checked after the toggle, so clicks alternate: the first locks and opens the detail
        // screen, the next only unlocks.
        if (!fragment.getEnabled()) {
            Intent intent = new Intent(fragment.requireContext(), MoreActivity.class);
            intent.putExtra("value", fragment.getAzimuth());
            fragment.startActivity(intent);
        }
    }
}
