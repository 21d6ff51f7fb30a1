/*
 * Turns the code a mine-page row sets into a screen launch or a system intent. It keeps only the
 * fragment and fetches its context on every change, so values must arrive while the fragment is
 * attached.
 */
package app.main.core.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.mine.AboutUsActivity;
import com.alrolix.mfrlb.ui.mine.ContactUsActivity;
import com.alrolix.mfrlb.ui.mine.MineFragment;
import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity;

import common.util.CommonUtils;

/**
 * Acts on the value the mine page's actions set: 1 about screen, 2 contact screen, 3 system share
 * sheet, 4 the app's store page, 5 privacy settings. Null or any other value does nothing.
 */
public final class TappedRowObserver implements Observer<Integer> {
    /**
     * Supplies the context on each change and is never reassigned after construction.
     */
    public final MineFragment fragment;

    public TappedRowObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onChanged(Integer obj) {
        // Null returns before requireContext is called, so a cleared value never touches the
        // fragment.
        if (obj == null) {
            return;
        }
        // requireContext throws IllegalStateException when the fragment is detached, so this call
        // fails rather than launching with a stale context.
        Context context = fragment.requireContext();
        switch (obj) {
            case 1:
                context.startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, ContactUsActivity.class));
                break;
            case 3:
                // A chooser asks the user for a target every time instead of using a default app;
                // the shared text embeds the app_name resource.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, "我正在使用「" + context.getString(R.string.app_name) + "」，推荐给你！");
                context.startActivity(Intent.createChooser(send, "分享到"));
                break;
            case 4:
                // The market link carries this app's own package name after details?id=, so the
                // store opens on this app's page.
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // Without an app store on the device there is no activity for the link.
                try {
                    context.startActivity(market);
                } catch (ActivityNotFoundException e) {
                    CommonUtils.showToast(context, "未找到应用市场");
                }
                break;
            case 5:
                context.startActivity(new Intent(context, SecretSettingActivity.class));
                break;
            default:
                break;
        }
    }
}
