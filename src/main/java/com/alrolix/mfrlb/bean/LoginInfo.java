/*
 * Mutable Serializable holder of three strings: phoneNum, userId and authorization. Each is a
 * public field that also has a getter and a setter, so it can change through either path, and all
 * three start null.
 */
package com.alrolix.mfrlb.bean;

import java.io.Serializable;

/**
 * @描述 登录成功返回信息
 **/
public class LoginInfo implements Serializable {

    public String phoneNum;

    public String userId;

    public String authorization;

    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
