package com.alrolix.mfrlb.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in time_entity with twelve nullable text columns and dateStr. Column names follow
 * property names, so renaming needs a migration.
 */
@Entity(tableName = "time_entity")
class SelfTimeBean {

    var dateStr: String? = null

    @PrimaryKey(autoGenerate = true)
    var id = 0

    var zi1: String? = null
    var chou1: String? = null
    var yin1: String? = null
    var mao1: String? = null
    var chen1: String? = null
    var si1: String? = null
    var wu1: String? = null
    var wei1: String? = null
    var shen1: String? = null
    var you1: String? = null
    var xu1: String? = null
    var hai1: String? = null
}
