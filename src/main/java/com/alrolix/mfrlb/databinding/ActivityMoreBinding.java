/*
 * Holds the more screen's list and top bar, set once from ActivityMoreBindingImpl's mapped views,
 * and the bindable mViewModel that the Impl's setVariable assigns.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.ui.luopan.MoreViewModel;

public abstract class ActivityMoreBinding extends ViewDataBinding {

    /** Assigned by the Impl's setVariable. */
    @Bindable
    public MoreViewModel mViewModel;

    /** The list of sector readings. */
    @NonNull
    public final RecyclerView moreList;
    /** The top bar, placed below the status bar by MoreActivity. */
    @NonNull
    public final RelativeLayout moreTopBar;

    /**
     * ActivityMoreBindingImpl passes 0 for localFieldCount, as no field is observed.
     */
    public ActivityMoreBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView moreList,
            RelativeLayout moreTopBar) {
        super(bindingComponent, root, localFieldCount);
        this.moreList = moreList;
        this.moreTopBar = moreTopBar;
    }
}
