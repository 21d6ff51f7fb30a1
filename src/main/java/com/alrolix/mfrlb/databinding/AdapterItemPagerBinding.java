/*
 * Holds one pager page's image and button label, passed in once by AdapterItemPagerBindingImpl
 * after it maps the inflated page. The fields never change after construction.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterItemPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView button;

    public AdapterItemPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            TextView button) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.button = button;
    }
}
