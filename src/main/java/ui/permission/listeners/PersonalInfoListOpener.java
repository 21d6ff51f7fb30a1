/*
 * Keeps the SecretSettingActivity it was built with. On every click it starts WebViewActivity from
 * that activity with type 4, whatever view was clicked.
 */
package ui.permission.listeners;

import android.view.View;

import com.alrolix.mfrlb.ui.WebViewActivity;
import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity;

/**
 * Click listener that opens WebViewActivity with argument 4 from the secret settings screen.
 */
public final class PersonalInfoListOpener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public PersonalInfoListOpener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.launcher(activity, 4);
    }
}
