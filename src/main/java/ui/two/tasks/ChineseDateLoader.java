/*
 * Finds the Chinese date data for one day, using a stored Room row when one exists and a network
 * request otherwise. run queries the database synchronously and hands results back to the main
 * thread, so it is meant for a worker thread. On a miss, ChineseDateRequest runs on the io
 * scheduler and ChineseDateResponseHandler or ChineseDateErrorHandler gets the outcome on the main
 * thread.
 */
package ui.two.tasks;

import app.ui.state.request.ChineseDateRequest;
import com.alrolix.mfrlb.bean.ChineseDateBean;
import com.alrolix.mfrlb.room.MyRoomDatabase;
import com.alrolix.mfrlb.ui.two.TwoFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ChineseDateLoader implements Runnable {

    public final long timeMillis;
    public final TwoFragment fragment;
    public final int year;
    public final int day;
    public final int month;

    public ChineseDateLoader(long timeMillis, TwoFragment fragment, int year, int month, int day) {
        this.timeMillis = timeMillis;
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void run() {
        // The lookup key is the day of timeMillis as yyyy-MM-dd in the default time zone, the
        // format ChineseDateSaver stores; a non-positive timeMillis gives an empty key.
        String selectTime = timeMillis <= 0L ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
        List<ChineseDateBean> query = MyRoomDatabase.Companion.getDatabase().chineseDateDao().queryByDate(selectTime);
        if (query == null || query.isEmpty()) {
            // The request date is built from the separate fields without zero padding, so month 3
            // and day 5 end in -3-5 rather than -03-05.
            String time = year + "-" + month + "-" + day;
            rx.Observable.create(new ChineseDateRequest(time))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ChineseDateResponseHandler(fragment, timeMillis), new ChineseDateErrorHandler(fragment));
        } else {
            // Only the first stored row is used if several exist for the day; it is shown on the
            // main thread, which alone may touch the views.
            fragment.binding.getRoot().post(() -> fragment.showDate(query.get(0)));
        }
    }
}
