/*
 * Finishes the held SecretSettingActivity whenever a view carrying this listener is clicked; it
 * keeps no other state and ignores the view.
 */
package ui.permission.listeners;

import android.view.View;

import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity;

public final class SecretSettingFinisher implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingFinisher(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
