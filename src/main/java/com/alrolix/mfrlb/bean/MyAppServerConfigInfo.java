/*
 * Holds server config values and turns two of them into decisions through needLogin() and
 * getSignMemStatus(). Both decisions fall back to a default when the data is missing: false and 1
 * respectively.
 */
package com.alrolix.mfrlb.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyAppServerConfigInfo implements Serializable {
    private String needLogin;//是否需要登录   0 需要
    private String signMemStatus;
    private int value;

    public String getNeedLogin() {
        return needLogin;
    }

    /**
     * Returns 1 when value is 1, or when signMemStatus is null or empty. Otherwise it parses
     * signMemStatus, so value 0 with "2" gives 2, and a non-numeric string throws
     * NumberFormatException.
     */
    public Integer getSignMemStatus() {
        int signInt;
        if (1 == getValue()) {
            signInt = 1;
        } else {
            signInt = TextUtils.isEmpty(signMemStatus) ? 1 : Integer.parseInt(signMemStatus);
        }

        return signInt;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns true only for the exact string "0". Null, empty, "1" and " 0" all give false.
     */
    public boolean needLogin() {

        if (needLogin == null) return false;
        if (needLogin.isEmpty()) return false;
        return needLogin.equals("0");
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public void setSignMemStatus(String signMemStatus) {
        this.signMemStatus = signMemStatus;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
