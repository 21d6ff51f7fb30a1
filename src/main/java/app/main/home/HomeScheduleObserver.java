/*
 * Renders the selected day's schedule list into two text views of the home binding. Only the
 * list's first entry is read.
 */
package app.main.home;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.bean.ScheduleBean;
import com.alrolix.mfrlb.databinding.FragmentHomeBinding;
import com.alrolix.mfrlb.ui.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shows the first schedule of the selected day (its name, its hours and place), or that the day
 * has none.
 */
public final class HomeScheduleObserver implements Observer<List<ScheduleBean>> {

    public final HomeFragment fragment;

    public HomeScheduleObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ScheduleBean> list) {
        FragmentHomeBinding binding = fragment.binding;
        // Both views are reset on an empty list, so text from an earlier day does not linger.
        if (list == null || list.isEmpty()) {
            binding.scheduleText.setText("暂无日程");
            binding.scheduleTimeText.setText("");
            return;
        }
        ScheduleBean bean = list.get(0);
        // Uses HH:mm in the device time zone; a start at 09:00 and an end at 10:30 give "09:00 -
        // 10:30".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time = format.format(new Date(bean.getDateStart())) + " - " + format.format(new Date(bean.getDateEnd()));
        String location = bean.getLocationStr();
        binding.scheduleText.setText(bean.getActionStr());
        // The place follows after two spaces only when it is present, e.g. "09:00 - 10:30
        // Office".
        binding.scheduleTimeText.setText(location == null || location.isEmpty() ? time : time + "  " + location);
    }
}
