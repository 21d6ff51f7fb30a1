/*
 * Holds an optional resource id, set through the constructor or later.
 */
package com.alrolix.mfrlb.bean

class GuideBean {
    var resId: Int? = null

    constructor()

    constructor(resId: Int?) {
        this.resId = resId
    }
}
