/*
 * Picks a page by an int type. launcher stores the type in the intent under "type", and initView
 * reads it back with the same key. initView then chooses a title and a page file name, shows the
 * title in tv_title and loads the page in web_view. Both views must exist in the layout that
 * getLayoutId returns.
 */
package com.alrolix.mfrlb.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.base.BaseActivity;

/**
 * Shows one of the app's web pages: the address is the web_page_url setting followed by the
 * page of the type it was launched with (1 user agreement, 2 privacy policy, 4 personal
 * information list, 5 third-party sharing list). Another type shows no page.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * AboutUsActivity and the two list openers pass an activity as the context here, and the
     * intent gets no extra flags.
     */
    public static void launcher(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing extra reads as 0. That value, like 3 or any other unlisted number, falls
        // through to the default branch.
        int type = getIntent().getIntExtra("type", 0);
        String title;
        String page;
        switch (type) {
            case 1:
                title = "用户协议";
                page = "user_agreement.html";
                break;
            case 2:
                title = "隐私政策";
                page = "privacy_policy.html";
                break;
            case 4:
                title = "个人信息收集清单";
                page = "personal_info_list.html";
                break;
            case 5:
                title = "第三方信息共享清单";
                page = "third_party_list.html";
                break;
            // Returning here leaves the title as the layout sets it and loads no URL, so the web
            // view stays empty. Otherwise the page name is appended to web_page_url with no
            // separator added between them.
            default:
                return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getString(R.string.web_page_url) + page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
