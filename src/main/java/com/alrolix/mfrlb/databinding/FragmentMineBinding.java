/*
 * Holds typed references to the mine page's feed-ad container and version text, plus its view
 * model variable. FragmentMineBindingImpl pulls the two views from the inflated layout and passes
 * them to this constructor, which fixes them in final fields. The implementation keeps the
 * clickable rows itself.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Assigned by the Impl's setVariable, which also marks it dirty.
     */
    @Bindable
    public MineViewModel mViewModel;

    /**
     * Holds the page's feed ad.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView versionText;

    public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,
            TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.versionText = versionText;
    }
}
