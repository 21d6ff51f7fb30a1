/*
 * Static screen whose only behaviour is leaving it. onCreate sets the layout and hands clicks on
 * the back image to a PermissionSettingFinisher that holds this activity.
 */
package com.alrolix.mfrlb.ui.sdkInfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.mfrlb.R;

import ui.permission.listeners.PermissionSettingFinisher;

/**
 * 权限设置: the permissions the app uses and what for.
 */
public class PermissionSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_setting);
        findViewById(R.id.back_image).setOnClickListener(new PermissionSettingFinisher(this));
    }
}
