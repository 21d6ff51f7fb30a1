/*
 * Holds two nullable string-to-string maps, one named workdays and one named holidays.
 */
package com.alrolix.mfrlb.bean

import java.util.HashMap

class ChineseDayBean {
    var workdays: HashMap<String, String>? = null
    var holidays: HashMap<String, String>? = null
}
