/*
 * Opens PermissionSettingActivity from the held SecretSettingActivity when a view with this
 * listener is clicked. The current activity is not finished, so it stays on the back stack beneath
 * the new screen.
 */
package ui.permission.listeners;

import android.content.Intent;
import android.view.View;

import com.alrolix.mfrlb.ui.sdkInfo.PermissionSettingActivity;
import com.alrolix.mfrlb.ui.sdkInfo.SecretSettingActivity;

public final class SecretToPermissionOpener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretToPermissionOpener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
    }
}
