/*
 * Room DAO for schedule_entity: it inserts, deletes and updates single beans and runs time-window
 * queries on dateStart and dateEnd, which use the same Long units as the arguments.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.alrolix.mfrlb.bean.ScheduleBean
import kotlinx.coroutines.flow.Flow

/**
 * 日程提醒数据表操作接口
 */
@Dao
interface ScheduleDao {
    @Insert
    fun insert(bean: ScheduleBean)

    @Delete
    fun delete(bean: ScheduleBean)

    @Update
    fun update(bean: ScheduleBean)

    @Query("SELECT * FROM schedule_entity WHERE dateEnd > (:time) ORDER BY dateStart ASC")
    fun queryEndingAfter(time: Long): List<ScheduleBean>

    /**
     * A schedule that ends exactly at startTime is left out, because dateEnd must be strictly
     * greater.
     */
    @Query("SELECT * FROM schedule_entity WHERE dateStart <= (:startTime) AND dateEnd>(:startTime) ORDER BY dateStart ASC")
    fun queryActiveAt(startTime: Long): List<ScheduleBean>

    @Query("SELECT * FROM schedule_entity WHERE dateEnd < (:time) ORDER BY dateStart DESC")
    fun queryEndedBefore(time: Long): List<ScheduleBean>

    /**
     * Both bounds are inclusive. Because of LIMIT 1, each emitted list holds at most the earliest
     * schedule that starts in the range.
     */
    @Query("SELECT * FROM schedule_entity WHERE dateStart >= (:startTime) AND dateStart <= (:endTime)  ORDER BY dateStart ASC LIMIT 1")
    fun observeBetween(startTime: Long, endTime: Long): Flow<List<ScheduleBean>>
}
