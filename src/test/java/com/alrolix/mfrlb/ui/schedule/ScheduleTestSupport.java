/*
 * Gives the schedule tests an emptied database, blocking database calls run on a worker thread,
 * and a wait that drives the main looper. freshDatabase must run before anything reaches the
 * database, because it drops the instance the app keeps for the process.
 */
package com.alrolix.mfrlb.ui.schedule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrolix.mfrlb.bean.ScheduleBean;
import com.alrolix.mfrlb.room.MyRoomDatabase;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The schedule tests' database and waiting: the app reaches the database off the main thread. */
public final class ScheduleTestSupport {
    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    static final long DAY = 86_400_000L;

    private ScheduleTestSupport() {
    }

    /** Starts each test on an empty database: the app keeps one instance for the process. */
    static void freshDatabase() throws Exception {
        Field instance = MyRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Clears the static INSTANCE by reflection so the next getDatabase builds again, after the
        // file below is deleted.
        instance.set(null, null);
        RuntimeEnvironment.getApplication().deleteDatabase("schedule_database");
    }

    static <T> T offMain(Callable<T> call) throws Exception {
        // get() blocks until the call ends and rethrows its failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    public static void insert(String action, long start, long end) throws Exception {
        ScheduleBean bean = new ScheduleBean();
        bean.setActionStr(action);
        bean.setDateStart(start);
        bean.setDateEnd(end);
        offMain(() -> {
            MyRoomDatabase.Companion.getDatabase().scheduleDao().insert(bean);
            return null;
        });
    }

    /** Every stored schedule, earliest start first. */
    static List<ScheduleBean> stored() throws Exception {
        // Long.MIN_VALUE as the bound lets every row's end pass the filter.
        return offMain(() -> MyRoomDatabase.Companion.getDatabase().scheduleDao().queryEndingAfter(Long.MIN_VALUE));
    }

    /** Runs the main thread, its clock included, until the condition holds (5 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Each round moves the main clock 50 ms so delayed posts run, then sleeps 20 ms so
            // worker threads can finish; 250 rounds give about 5 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
