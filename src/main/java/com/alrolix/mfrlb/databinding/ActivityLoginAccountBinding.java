/*
 * Abstract binding whose constructor passes the root view and localFieldCount to the base class. A
 * subclass must pass the account, password, image, button and layout views in this fixed parameter
 * order.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
    public ActivityLoginAccountBinding(Object bindingComponent, View root, int localFieldCount, EditText accountText,
            EditText passwordText, ImageView backImage, ImageView imgLogo, ImageView passwordToggleImage,
            TextView loginBtn, TextView forgetBtn, TextView phoneLoginBtn, TextView registerBtn,
            LinearLayout loginLine) {
        super(bindingComponent, root, localFieldCount);
    }
}
