/*
 * Stamps a fetched ChineseDateBean with its day key and inserts it into the Room table, on the
 * fragment's executor so the insert stays off the main thread. The key uses the same yyyy-MM-dd
 * format ChineseDateLoader queries by.
 */
package ui.two.tasks;

import com.alrolix.mfrlb.bean.ChineseDateBean;
import com.alrolix.mfrlb.room.MyRoomDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChineseDateSaver implements Runnable {


    public final ChineseDateBean bean;
    public final long timeMillis;

    public ChineseDateSaver(ChineseDateBean bean, long timeMillis) {
        this.bean = bean;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        bean.setDateStr(timeMillis <= 0L ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis)));
        MyRoomDatabase.Companion.getDatabase().chineseDateDao().insert(bean);
    }
}
