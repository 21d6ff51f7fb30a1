// Stand-in for the ad SDK's (com.hhjz.adlib) placement callback: what a placement reports back.
package com.hhjz.adlib.adUtils.interceptors;

/** Callback of one ad placement. */
public interface ADSDKListener {
    /** The placement was served. */
    void success();

    /** The placement failed with the given code and message. */
    void error(int errId, String errMsg);

    /** The ad became visible. */
    void show();

    /** The ad was skipped or closed; the caller may go on. */
    void skip();
}
