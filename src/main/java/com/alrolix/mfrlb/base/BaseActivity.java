/*
 * Base for full-screen activities. onCreate lays the window out under a transparent status bar,
 * hides the action bar, sets the subclass layout, binds views with ButterKnife and then calls
 * initView. While adEnabled is true it then loads an interstitial ad through HHADSDK. Subclasses
 * supply getLayoutId and initView. The back icon calls onBackPressed, and the three right-side
 * click handlers are empty here.
 */
package com.alrolix.mfrlb.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.alrolix.mfrlb.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This is read only in onCreate, after initView, so a subclass must set it to false before
     * that check runs, for example in a field initializer.
     */
    public boolean adEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The layout must be set before ButterKnife.bind, because binding looks the ids up in the
        // inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        //插屏广告
        if (adEnabled) {
            // All four callbacks are empty, so load results, errors, shows and skips are ignored.
            HHADSDK.loadInner(this, "cp1", "二级页面插屏", new ADSDKListener() {
                @Override
                public void success() {

                }

                @Override
                public void error(int errId, String errMsg) {

                }

                @Override
                public void show() {

                }

                @Override
                public void skip() {

                }
            });
        }
    }

    @OnClick(R.id.ic_back)
    public void onClickBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    public void onClickRight(View view) {

    }

    @OnClick(R.id.img_right1)
    public void clickRight1(View view) {

    }

    @OnClick(R.id.img_right2)
    public void clickRight2(View view) {

    }

    public abstract void initView();

    public abstract int getLayoutId();
}
