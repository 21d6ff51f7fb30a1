package com.alrolix.mfrlb.net.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.net.entity.JBaseEntity;

/**
 * Implements the raw Observer, so onChanged receives any value typed as Object.
 */
public abstract class BaseObserver<R> implements Observer {

    @Override
    public void onChanged(@Nullable Object jBaseEntity) {
        // Fails fast when the observed value is not a JBaseEntity
        JBaseEntity entity = (JBaseEntity) jBaseEntity;
    }

}
