/*
 * A singleton facade over HHADSDK. It turns a numeric placement id into the SDK's placement name
 * and passes the context, container or activity, label and listener on unchanged. It keeps no
 * state of its own.
 */
package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * Hands the app's ad placements to the ad SDK: feed placements ("xxl" + id) into a container,
 * interstitial placements ("cp" + id) over an activity.
 */
public final class ExposureReporter {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ExposureReporter INSTANCE = new ExposureReporter();

    public static ExposureReporter getInstance() {
        return INSTANCE;
    }

    /** Feed placement that is reported again on each call, e.g. each bind of a list row. */
    public final void report(Context context, ViewGroup container, int id, String label, ADSDKListener listener) {
        // Logs each report under the ADSDK tag before delegating to show; this log is the only
        // difference between the two methods.
        Log.d("ADSDK", "report: " + id + " " + label);
        show(context, container, id, label, listener);
    }

    /** Feed placement shown in the container. The listener may be null. */
    public final void show(Context context, ViewGroup container, int id, String label, ADSDKListener listener) {
        // Id 3 becomes placement "xxl3".
        HHADSDK.loadFeed(context, container, "xxl" + id, label, listener);
    }

    /** Interstitial placement shown over the activity; the callback hears when it is done. */
    public final void show(Activity activity, int id, String label, ADSDKListener callback) {
        // Id 3 becomes "cp3"; because the prefixes differ, one id can name both a feed and an
        // interstitial.
        HHADSDK.loadInner(activity, "cp" + id, label, callback);
    }
}
