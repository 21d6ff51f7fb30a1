/*
 * Its only constructor takes the Application, which is what the AndroidViewModelFactory used by
 * provideViewModel needs to build it.
 */
package com.alrolix.mfrlb.ui.luopan;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; LuopanFragment requests this type from createViewModel().
 */
public class LuopanFragmentViewModel extends BaseViewModel {

    public LuopanFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
