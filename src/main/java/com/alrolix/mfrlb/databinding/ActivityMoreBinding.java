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
    public final RecyclerView b;
    /** The top bar, placed below the status bar by MoreActivity. */
    @NonNull
    public final RelativeLayout c;

    public ActivityMoreBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView moreList,
            RelativeLayout topBar) {
        super(bindingComponent, root, localFieldCount);
        this.b = moreList;
        this.c = topBar;
    }
}
