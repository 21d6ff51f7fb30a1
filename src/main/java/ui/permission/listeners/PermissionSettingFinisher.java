/*
 * Finishes the held PermissionSettingActivity whenever a view carrying this listener is clicked;
 * the clicked view itself is ignored.
 */
package ui.permission.listeners;

import android.view.View;

import com.alrolix.mfrlb.ui.sdkInfo.PermissionSettingActivity;

public final class PermissionSettingFinisher implements View.OnClickListener {

    public final PermissionSettingActivity activity;

    public PermissionSettingFinisher(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
