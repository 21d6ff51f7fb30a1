/*
 * An Rx source for one day's Chinese date. Each subscription builds the URL from the server
 * setting and makes one blocking GET through AlmanacGet on the subscribing thread.
 */
package app.ui.state.request;

import com.alrolix.mfrlb.MyApplication;
import com.alrolix.mfrlb.R;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks the almanac server (address from the setting almanac_server_url) for one day's Chinese
 * date, "yyyy-M-d", and passes the answer's text on, or the failure.
 */
public final class ChineseDateRequest implements Observable.OnSubscribe<String> {

    public final String date;

    public ChineseDateRequest(String date) {
        this.date = date;
    }

    @Override
    public final void call(Subscriber<? super String> subscriber) {
        // Date "2024-5-1" gives the setting's text followed by chinese-date?date=2024-5-1, so the
        // setting is expected to end with a path separator.
        AlmanacGet.get(MyApplication.getInstance().getString(R.string.almanac_server_url) + "chinese-date?date=" + date, subscriber);
    }
}
