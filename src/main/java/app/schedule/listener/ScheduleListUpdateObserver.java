/*
 * Appends the second list to the fragment's scheduleList and switches the screen between its empty
 * and content states. Beans are marked with delay state 1 and go after whatever the list already
 * holds, since nothing here clears it. A non-empty list gets a type-1 bean added, while an empty
 * one shows the ad container through ExposureReporter instead. The adapter is built on the first
 * call and only notified on later ones.
 */
package app.schedule.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrolix.mfrlb.adapter.ScheduleAdapter;
import com.alrolix.mfrlb.bean.ScheduleBean;
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment;

import java.util.List;

import app.reminder.ExposureReporter;

public final class ScheduleListUpdateObserver implements Observer<List<ScheduleBean>> {
    public final ScheduleFragment fragment;

    public ScheduleListUpdateObserver(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onChanged(List<ScheduleBean> obj) {
        if (obj != null && !obj.isEmpty()) {
            for (ScheduleBean bean : obj) {
                bean.setDelayState(1);
                fragment.scheduleList.add(bean);
            }
        }
        // Tests the combined list, so beans kept from ScheduleListObserver alone are enough to
        // show the content state.
        if (fragment.scheduleList.isEmpty()) {
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.contentLayout.setVisibility(View.GONE);
            fragment.binding.adContainer.setVisibility(View.VISIBLE);
            ExposureReporter.getInstance()
                    .show(fragment.requireContext(), fragment.binding.adContainer, 2,
                    "\u65e5\u7a0b\u5217\u8868\u9875\u9762\u7a7a\u6570\u636e\u9876\u90e8\u5c55\u793a\u4fe1\u606f\u6d41",
                    null);
        } else {
            fragment.binding.emptyLayout.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            fragment.binding.adContainer.setVisibility(View.GONE);
            // Placeholder item of type 1, inserted at position 2 in longer lists
            ScheduleBean bean = new ScheduleBean();
            bean.setType(1);
            // Four or more beans put the new item third: five beans become six, with it at index
            // 2. One to three beans get it at the end.
            if (fragment.scheduleList.size() > 3) {
                fragment.scheduleList.add(2, bean);
            } else {
                fragment.scheduleList.add(bean);
            }
        }
        ScheduleAdapter adapter = fragment.adapter;
        // On the first call the adapter is built from fragment.scheduleList, given both click
        // handlers and a vertical LinearLayoutManager. Later calls only call notifyDataSetChanged
        // and pass no new list.
        if (adapter == null) {
            ScheduleAdapter scheduleAdapter = new ScheduleAdapter(fragment.requireContext(), fragment.scheduleList);
            scheduleAdapter.onPositionClick = new OpenScheduleEditor(fragment);
            scheduleAdapter.onScheduleClick = new ScheduleDeleteRequest(fragment);
            fragment.adapter = scheduleAdapter;
            fragment.binding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
