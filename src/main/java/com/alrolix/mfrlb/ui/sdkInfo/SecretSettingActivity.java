/*
 * Sets a static layout and attaches one click listener object to each of four views, each object
 * built with this activity. The permission row goes to SecretToPermissionOpener, and the back
 * image to SecretSettingFinisher.
 */
package com.alrolix.mfrlb.ui.sdkInfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.mfrlb.R;

import ui.permission.listeners.SecretSettingFinisher;
import ui.permission.listeners.SecretToPermissionOpener;
import ui.permission.listeners.PersonalInfoListOpener;
import ui.permission.listeners.ThirdPartyListOpener;

/**
 * 隐私设置: the way into the permission settings and the two information lists (pages 4 and 5).
 */
public class SecretSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_setting);
        findViewById(R.id.back_image).setOnClickListener(new SecretSettingFinisher(this));
        findViewById(R.id.permission_row_layout).setOnClickListener(new SecretToPermissionOpener(this));
        // collect_row_layout opens type 4 and share_row_layout opens type 5 through the two opener
        // classes.
        findViewById(R.id.collect_row_layout).setOnClickListener(new PersonalInfoListOpener(this));
        findViewById(R.id.share_row_layout).setOnClickListener(new ThirdPartyListOpener(this));
    }
}
