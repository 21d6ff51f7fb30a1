/*
 * Concrete binding that maps view ids to slots, builds the views through mapBindings, and has no
 * variables or LiveData to bind. Its only state is pendingFlags. invalidateAll sets it to 1 and
 * executeBindings clears it to 0, so hasPendingBindings reports true between those calls. The
 * constructor runs invalidateAll once, so a new instance reports pending work until its first
 * execution.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.svkj.lib_trackz.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root layout, so these ids take slots 1 to 7, and mapBindings is told there
        // are 8 slots.
        viewIdIndexMap.put(R.id.back_image, 1);
        viewIdIndexMap.put(R.id.img_logo, 2);
        viewIdIndexMap.put(com.hhjz.adlib.R.id.tv_appName, 3);
        viewIdIndexMap.put(R.id.version_text, 4);
        viewIdIndexMap.put(R.id.second_row_layout, 5);
        viewIdIndexMap.put(R.id.first_row_layout, 6);
        viewIdIndexMap.put(R.id.third_row_layout, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    /**
     * Slot order differs from the base constructor's order: slot 6 is passed as the first row and
     * slot 5 as the second, matching the id map above.
     */
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so no call here leads to a rebind of data.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so no change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply to the views.
            pendingFlags = 0L;
        }
    }
}
