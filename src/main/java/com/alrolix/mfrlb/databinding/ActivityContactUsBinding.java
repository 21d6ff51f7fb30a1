/*
 * Abstract binding that keeps a back image and a contact text as non-null fields. Its constructor
 * also receives a logo image and an app-name text, passes root and localFieldCount to the base
 * class, and stores the two kept views.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView contactText;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The subclass passes slots 1 to 4 in exactly this parameter order.
     */
    public ActivityContactUsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
            ImageView imgLogo, TextView tvAppName, TextView contactText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.contactText = contactText;
    }
}
