/*
 * Turns the raw self time reply into a SelfTimeBean and passes it to the fragment's time list,
 * while queueing a SelfTimeDateSaver so the next load of that day finds it in the database. It
 * runs on the main thread because of the loader's observeOn.
 */
package ui.two.tasks;

import app.common.base.util.CommonUtils;
import com.google.gson.Gson;
import com.alrolix.mfrlb.bean.SelfBean;
import com.alrolix.mfrlb.bean.SelfTimeBean;
import com.alrolix.mfrlb.ui.two.TwoFragment;

import java.util.concurrent.Executors;

public final class SelfTimeResponseHandler implements rx.functions.Action1<String> {

    public final TwoFragment fragment;
    public final long timeMillis;

    public SelfTimeResponseHandler(TwoFragment fragment, long timeMillis) {
        this.fragment = fragment;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void call(String s) {
        SelfTimeBean dateBean = null;

        if (s != null) {
            SelfBean selfBean = CommonUtils.parseJson(s, SelfBean.class);
            // Only code 100 is parsed; any other code gets a toast asking the user to wait a
            // minute, if the fragment has an activity.
            if (selfBean.getCode() == 100) {
                dateBean = new Gson().fromJson(selfBean.getContent(), SelfTimeBean.class);


                if (dateBean != null) {

                    // The fragment's executor is created on first need and then reused, so saves
                    // run one at a time off the main thread.
                    if (fragment.executor == null) {
                        fragment.executor = Executors.newSingleThreadExecutor();
                    }
                    if (fragment.executor != null) {
                        fragment.executor.execute(new SelfTimeDateSaver(dateBean, timeMillis));
                    }
                }
            } else if (fragment.activity != null) {
                CommonUtils.showToast(fragment.activity, "调用频次过快，请间隔一分钟再试");

            }
        }

        // Reached on every path, so the list always gets an update: null when s is null, the code
        // is not 100, or Gson yields null.
        fragment.updateTimeList(dateBean);
    }
}
