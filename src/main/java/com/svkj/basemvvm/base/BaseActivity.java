package com.svkj.basemvvm.base;

import androidx.appcompat.app.AppCompatActivity;

/** The activity that the MVVM screens extend, and that their fragments hold as {@code activity}. */
public abstract class BaseActivity extends AppCompatActivity {
}
