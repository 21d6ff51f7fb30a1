/*
 * Hands the Application to AndroidViewModel, so subclasses reach it through getApplication without
 * holding an activity.
 */
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The view model that every screen's view model extends. */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
