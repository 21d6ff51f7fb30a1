/*
 * Places the splash ad in the layout's splash container and waits on ADSDKListener callbacks. Only
 * error and skip call toMain, so the next screen opens from one of those two.
 */
package com.alrolix.mfrlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.mfrlb.R;
import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * Splash screen, opened after the guide when the ad switch is on: shows the splash ad, then the
 * main screen once the ad is skipped or fails.
 */
public class HomeSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        FrameLayout container = findViewById(R.id.splash_container);
        //开屏广告
        HHADSDK.loadSplash(this, container, "kp1", "启动页开屏", new ADSDKListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(int errId, String errMsg) {
                // A failed load goes on at once rather than leaving the empty container on screen.
                toMain();
            }

            @Override
            public void show() {

            }

            @Override
            public void skip() {
                toMain();
            }
        });
    }

    /** Opens the main screen and drops the splash from the back stack. */
    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
