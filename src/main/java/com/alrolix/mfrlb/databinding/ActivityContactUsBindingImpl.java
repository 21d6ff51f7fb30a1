/*
 * Concrete binding that resolves five views through mapBindings and binds no data. Its only state
 * is pendingFlags, which invalidateAll sets to 1 and executeBindings clears. hasPendingBindings
 * reports whether the flag is nonzero. The constructor calls invalidateAll, so work stays pending
 * until the first execution.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.svkj.lib_trackz.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // These ids fill slots 1 to 4, and slot 0 is the root. The map must agree with the casts
        // in the private constructor, or a cast fails.
        viewIdIndexMap.put(2131296600, 1);
        viewIdIndexMap.put(R.id.img_logo, 2);
        viewIdIndexMap.put(com.hhjz.adlib.R.id.tv_appName, 3);
        viewIdIndexMap.put(2131297722, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The root is kept only here, because the base class has no field for it.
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
        // Accepts any id, returns true and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since localFieldCount is 0, so nothing marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, and no view is changed.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
