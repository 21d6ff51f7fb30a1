/*
 * A view model with no state of its own, supplied to GuideActivity's binding.
 */
package com.alrolix.mfrlb.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class GuideViewModel(application: Application) : BaseViewModel(application)
