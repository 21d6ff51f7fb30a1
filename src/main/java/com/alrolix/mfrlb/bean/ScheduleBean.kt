package com.alrolix.mfrlb.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "schedule_entity")
class ScheduleBean : Serializable {


    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * Ignored fields are not stored, so loaded rows come back with type and delayState at 0.
     */
    @Ignore
    var type = 0

    @Ignore
    var delayState = 0

    var actionStr: String? = null

    var locationStr: String? = null

    var desStr: String? = null

    var dateEnd: Long? = null

    var dateStart: Long? = null
}
