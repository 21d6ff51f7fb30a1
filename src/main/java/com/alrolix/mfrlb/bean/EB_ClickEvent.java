/*
 * Serializable holder of two public boolean flags. clickEvent is set by either constructor or by
 * setClickEvent. clickFromAdd starts false, and among the methods only the two-argument
 * constructor changes it.
 */
package com.alrolix.mfrlb.bean;

import java.io.Serializable;

/**
 * @描述 Eb 点击事件
 **/
public class EB_ClickEvent implements Serializable {
    /**
     * 是否点击添加按钮
     */
    public boolean clickFromAdd = false;

    public boolean isClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    public boolean clickEvent = false;

    public EB_ClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    public EB_ClickEvent(boolean clickEvent, boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }
}
