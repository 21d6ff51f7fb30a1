package com.alrolix.mfrlb.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in record_entity. Column names come from the property names, so renaming a property
 * changes the schema and needs a migration. Every field but code and id is nullable.
 */
@Entity(tableName = "record_entity")
class ChineseDateBean {
    //日期
    var dateStr: String? = null

    //状态码
    var code = 0

    //描述
    var msg: String? = null

    /**
     * With autoGenerate, an id of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    //农历
    //天干地支
    var ganzhinian: String? = null //纪年
    var ynian //年份
            : String? = null
    var nianwuxing: String? = null //年五行
    var shengxiao: String? = null //生肖
    var ganzhiyue: String? = null //纪月
    var yyue //农历月份
            : String? = null
    var yuewuxing: String? = null //月五行
    var ganzhiri: String? = null //纪日
    var yri //农历日
            : String? = null
    var riwuxing: String? = null //日五行

    //其他
    var xingzuo: String? = null //星座
    var taishen //当日胎神
            : String? = null
    var pengzu //彭祖百忌
            : String? = null
    var xingxiu //星宿
            : String? = null
    var xiangchong //生肖冲
            : String? = null
    var jijie: String? = null
    var rulueri //儒略日
            : String? = null
    var liuyao //六曜
            : String? = null
    var yisilan //伊斯兰历
            : String? = null
    var shiershen //十二神
            : String? = null

    //阳历
    var nri: String? = null //日
    var nyue: String? = null //月
    var xingqi: String? = null //星期

    //节气
    var jieri: String? = null //节日
    var jieqi //节气
            : String? = null
    var jieqimsg //节气描述
            : String? = null

    //宜 / 忌
    var yi: String? = null
    var ji: String? = null

    var yinzheng: String? = null
}
