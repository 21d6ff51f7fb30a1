/*
 * Extends FragmentPagerAdapter; its protected constructor passes null to the base constructor, and
 * the count, item and title overrides each throw a NullPointerException.
 */
package com.alrolix.mfrlb.net.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyFragmentPagerAdapter  extends FragmentPagerAdapter {
    protected MyFragmentPagerAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }
}
