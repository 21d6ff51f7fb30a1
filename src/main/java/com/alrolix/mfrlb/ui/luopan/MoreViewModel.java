package com.alrolix.mfrlb.ui.luopan;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; MoreActivity requests this type from createViewModel().
 */
public class MoreViewModel extends BaseViewModel {

    public MoreViewModel(@NonNull Application application) {
        super(application);
    }
}
