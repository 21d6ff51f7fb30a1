package com.alrolix.mfrlb.bean

/**
 * Absent values leave code at 0 and the strings null.
 */
class SelfBean {
    var message: String? = null
    var code = 0
    var content: String? = null
}
