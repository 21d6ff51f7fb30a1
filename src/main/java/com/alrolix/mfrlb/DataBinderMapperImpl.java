/*
 * Lets data binding turn an inflated root view of one of fourteen layouts into its binding class.
 * A layout resource id is mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The
 * switch then checks the root's tag against the expected string, and only a matching tag yields
 * the BindingImpl. getLayoutId goes the other way, from a tag back to the resource id, and
 * convertBrIdToString names the ids in BR. The tables must list the same layouts, or a layout is
 * either not bound or rejected.
 */
package com.alrolix.mfrlb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.databinding.ActivityAboutUsBindingImpl;
import com.alrolix.mfrlb.databinding.ActivityAddScheduleBindingImpl;
import com.alrolix.mfrlb.databinding.ActivityContactUsBindingImpl;
import com.alrolix.mfrlb.databinding.ActivityGuideBindingImpl;
import com.alrolix.mfrlb.databinding.ActivityMainBindingImpl;
import com.alrolix.mfrlb.databinding.ActivityMoreBindingImpl;
import com.alrolix.mfrlb.databinding.AdapterItemPagerBindingImpl;
import com.alrolix.mfrlb.databinding.AdapterScheduleBindingImpl;
import com.alrolix.mfrlb.databinding.AdapterTimeBindingImpl;
import com.alrolix.mfrlb.databinding.FragmentHomeBindingImpl;
import com.alrolix.mfrlb.databinding.FragmentLuopanBindingImpl;
import com.alrolix.mfrlb.databinding.FragmentMineBindingImpl;
import com.alrolix.mfrlb.databinding.FragmentScheduleBindingImpl;
import com.alrolix.mfrlb.databinding.FragmentTwoBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-bound layout to its *BindingImpl, as the data-binding compiler would. A layout's
 * root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not know.
     */
    public static final int LAYOUT_ACTIVITYABOUTUS = 1;
    public static final int LAYOUT_ACTIVITYADDSCHEDULE = 2;
    public static final int LAYOUT_ACTIVITYCONTACTUS = 3;
    public static final int LAYOUT_ACTIVITYGUIDE = 4;
    public static final int LAYOUT_ACTIVITYMAIN = 5;
    public static final int LAYOUT_ACTIVITYMORE = 6;
    public static final int LAYOUT_ADAPTERITEMPAGER = 7;
    public static final int LAYOUT_ADAPTERSCHEDULE = 8;
    public static final int LAYOUT_ADAPTERTIME = 9;
    public static final int LAYOUT_FRAGMENTHOME = 10;
    public static final int LAYOUT_FRAGMENTLUOPAN = 11;
    public static final int LAYOUT_FRAGMENTMINE = 12;
    public static final int LAYOUT_FRAGMENTSCHEDULE = 13;
    public static final int LAYOUT_FRAGMENTTWO = 14;

    /**
     * The capacity of 14 is only a starting size matching the fourteen layouts; every put happens
     * in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Filled once when the class loads, before any lookup can run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_schedule, LAYOUT_ACTIVITYADDSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_schedule, LAYOUT_ADAPTERSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_time, LAYOUT_ADAPTERTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luopan, LAYOUT_FRAGMENTLUOPAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // R.layout.fragment_home maps to 10; a layout with no binding, or one from elsewhere,
        // gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root's tag is the only thing that tells which binding to build, so a missing tag
            // fails loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYABOUTUS:
                    // Tags are compared with equals, so a root tag must match exactly, including
                    // the _0 suffix.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ACTIVITYADDSCHEDULE:
                    if ("layout/activity_add_schedule_0".equals(tag)) {
                        return new ActivityAddScheduleBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ACTIVITYCONTACTUS:
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ACTIVITYGUIDE:
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ACTIVITYMORE:
                    if ("layout/activity_more_0".equals(tag)) {
                        return new ActivityMoreBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ADAPTERITEMPAGER:
                    if ("layout/adapter_item_pager_0".equals(tag)) {
                        return new AdapterItemPagerBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ADAPTERSCHEDULE:
                    if ("layout/adapter_schedule_0".equals(tag)) {
                        return new AdapterScheduleBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_ADAPTERTIME:
                    if ("layout/adapter_time_0".equals(tag)) {
                        return new AdapterTimeBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_FRAGMENTLUOPAN:
                    if ("layout/fragment_luopan_0".equals(tag)) {
                        return new FragmentLuopanBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_FRAGMENTMINE:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_FRAGMENTSCHEDULE:
                    if ("layout/fragment_schedule_0".equals(tag)) {
                        return new FragmentScheduleBindingImpl(component, view);
                    }
                    break;
                case LAYOUT_FRAGMENTTWO:
                    if ("layout/fragment_two_0".equals(tag)) {
                        return new FragmentTwoBindingImpl(component, view);
                    }
                    break;
            }
            // Reached when the layout id is known but the tag names a different layout;
            // getResourceEntryName puts the layout's name, e.g. fragment_home, into the message.
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag, so callers test for 0 only.
        if (tag == null) {
            return 0;
        }
        // "layout/fragment_home_0" gives R.layout.fragment_home. The null check comes before the
        // Integer is unboxed.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id that is not in BR, as SparseArray.get does for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other mapper is chained, so only these fourteen layouts and the ids in BR are
        // covered.
        return new ArrayList<>(0);
    }

    /**
     * A nested holder is initialised on first use, so this table is built only when
     * convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        /**
         * Ten entries: _all and the nine view-model variables, keyed by the same ints as BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(10);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.addScheduleViewModel, "addScheduleViewModel");
            sKeys.put(BR.guideViewModel, "guideViewModel");
            sKeys.put(BR.homeViewModel, "homeViewModel");
            sKeys.put(BR.luopanViewModel, "luopanViewModel");
            sKeys.put(BR.mainViewModel, "mainViewModel");
            sKeys.put(BR.mineViewModel, "mineViewModel");
            sKeys.put(BR.moreViewModel, "moreViewModel");
            sKeys.put(BR.scheduleViewModel, "scheduleViewModel");
            sKeys.put(BR.twoViewModel, "twoViewModel");
        }
    }

    /**
     * The same lazy holder, for getLayoutId. Its keys are the tag strings the switch checks, and
     * its values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps from.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap is used because the keys are strings. Each key must stay equal to the matching
         * tag literal in getDataBinder.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(14);

        static {
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_add_schedule_0", R.layout.activity_add_schedule);
            sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_more_0", R.layout.activity_more);
            sKeys.put("layout/adapter_item_pager_0", R.layout.adapter_item_pager);
            sKeys.put("layout/adapter_schedule_0", R.layout.adapter_schedule);
            sKeys.put("layout/adapter_time_0", R.layout.adapter_time);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_luopan_0", R.layout.fragment_luopan);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
            sKeys.put("layout/fragment_two_0", R.layout.fragment_two);
        }
    }
}
