/*
 * Serializable holder of one int, launcherType, which its only constructor sets.
 */
package com.alrolix.mfrlb.bean;

import java.io.Serializable;

/**
 * @描述 后台进入前台
 **/
public class EB_BackToFront implements Serializable {
    public int launcherType = 0;

    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
