/*
 * Abstract binding holding one ViewPager2, which the constructor stores after passing root and
 * localFieldCount to the base class.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
