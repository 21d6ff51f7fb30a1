/*
 * Abstract view binding that holds non-null references to a back image, a version text and three
 * row layouts of one activity layout. A subclass finds the views and passes them to the
 * constructor, which stores them once in final fields.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and not read in this class.
     */
    public static final int NO_FLAGS;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout firstRowLayout;
    @NonNull
    public final RelativeLayout secondRowLayout;
    @NonNull
    public final RelativeLayout thirdRowLayout;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The parameter order must match the subclass call, which passes views by index from its
     * bindings array. The root view and localFieldCount go to the base class first.
     */
    public ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
            ImageView imgLogo, TextView tvAppName, TextView versionText, RelativeLayout firstRowLayout,
            RelativeLayout secondRowLayout, RelativeLayout thirdRowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.versionText = versionText;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
    }
}
