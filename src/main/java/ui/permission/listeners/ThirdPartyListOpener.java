/*
 * Keeps its SecretSettingActivity and, on every click, starts WebViewActivity from it with type 5,
 * ignoring which view was clicked.
 */
package ui.permission.listeners;

import android.view.View;

import com.alrolix.mfrlb.ui.WebViewActivity;
import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity;

/**
 * Like PersonalInfoListOpener, but launches WebViewActivity with argument 5 instead of 4.
 */
public final class ThirdPartyListOpener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public ThirdPartyListOpener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.launcher(activity, 5);
    }
}
