/*
 * ButterKnife-style binder for BaseActivity. The constructor looks up required views in the source
 * view, checks their types, and wires four of them to the activity's click methods through
 * debouncing listeners. unbind detaches those listeners and drops the references. A required id
 * missing from the layout makes the lookup fail, so every layout bound this way must contain all
 * of these ids. unbind works once, and a second call throws.
 */
package com.alrolix.mfrlb.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.mfrlb.R;

public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity target;

    public View titleRightView;
    public View right1View;
    public View right2View;
    public View backView;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        View view;
        // These two views are only checked for existence and type, and the results are not kept.
        Utils.findRequiredViewAsType(source, R.id.img_titleBack, "field 'img_titleBack'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tv_titleRight' and method 'onClickRight'");
        // castView only checks the type. The plain view is stored so that unbind can clear its
        // listener.
        Utils.castView(view, R.id.tv_titleRight, "field 'tv_titleRight'", TextView.class);
        titleRightView = view;
        // The debouncing listener ignores further clicks until the main thread has reset it after
        // the first one, so a fast double tap calls the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRight(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right1, "field 'img_right1' and method 'clickRight1'");
        Utils.castView(view, R.id.img_right1, "field 'img_right1'", ImageView.class);
        right1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRight1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right2, "field 'img_right2' and method 'clickRight2'");
        Utils.castView(view, R.id.img_right2, "field 'img_right2'", ImageView.class);
        right2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRight2(v);
            }
        });
        // ic_back is not type-checked, because only its click is bound.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so a second unbind hits the null check
        // above and throws.
        this.target = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // refer to the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        right1View.setOnClickListener(null);
        right1View = null;
        right2View.setOnClickListener(null);
        right2View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
