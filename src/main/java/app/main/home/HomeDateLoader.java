/*
 * Loads one day's almanac entry for the home header on a worker thread, trying the cache first and
 * the server second, then passing the result to the fragment. The time field keys the cache lookup
 * and the save, while year, month and day build the server query, so callers must pass values that
 * describe the same day.
 */
package app.main.home;

import app.common.base.util.CommonUtils;
import app.ui.state.request.ChineseDateRequest;
import com.alrolix.mfrlb.bean.ChineseDateBean;
import com.alrolix.mfrlb.bean.SelfBean;
import com.alrolix.mfrlb.room.MyRoomDatabase;
import com.alrolix.mfrlb.ui.home.HomeFragment;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Observable;
import ui.two.tasks.ChineseDateSaver;

/**
 * Runs on the home page's worker: takes the day's almanac entry from the local cache, or asks the
 * almanac server and caches its answer, then hands the entry (null when there is none) to
 * fragment.updateCalendar.
 */
public final class HomeDateLoader implements Runnable {

    public final long time;
    public final HomeFragment fragment;
    public final int year;
    public final int month;
    public final int day;

    public HomeDateLoader(long time, HomeFragment fragment, int year, int month, int day) {
        this.time = time;
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void run() {
        // The cache key is the one ChineseDateSaver writes.
        String selectTime = time <= 0L ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        List<ChineseDateBean> query = MyRoomDatabase.Companion.getDatabase().chineseDateDao().queryByDate(selectTime);
        // Stays null when the server fails, answers with another code, or its content parses to
        // nothing.
        ChineseDateBean bean = null;
        if (query == null || query.isEmpty()) {
            // Already off the main thread, so the request is waited for here; the server wants
            // the fields without zero padding.
            String answer = null;
            try {
                // toBlocking().first() holds this thread until ChineseDateRequest emits; onError,
                // or a stream that ends empty, surfaces here as a RuntimeException.
                answer = Observable.create(new ChineseDateRequest(year + "-" + month + "-" + day)).toBlocking().first();
            } catch (RuntimeException e) {
                // no answer: the header keeps what it shows
            }
            SelfBean selfBean = answer == null ? null : CommonUtils.parseJson(answer, SelfBean.class);
            // Only code 100 counts as a usable answer; its content is then parsed a second time,
            // into ChineseDateBean.
            if (selfBean != null && selfBean.getCode() == 100) {
                bean = new Gson().fromJson(selfBean.getContent(), ChineseDateBean.class);
                if (bean != null) {
                    // Runs the saver inline on this worker, so the next load of the same day finds
                    // the entry in the cache.
                    new ChineseDateSaver(bean, time).run();
                }
            }
        } else {
            // When several rows match the date, only the first is used.
            bean = query.get(0);
        }
        // Reached on every path that does not throw, with null when neither the cache nor the
        // server gave an entry.
        fragment.updateCalendar(bean);
    }
}
