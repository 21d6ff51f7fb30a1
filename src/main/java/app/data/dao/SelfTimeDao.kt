/*
 * Room DAO that inserts SelfTimeBean rows and returns every time_entity row whose dateStr equals
 * the given string.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.alrolix.mfrlb.bean.SelfTimeBean

/**
 * 自记时光表操作接口
 */
@Dao
interface SelfTimeDao {
    @Insert
    fun insert(bean: SelfTimeBean)

    @Query("SELECT * FROM time_entity WHERE dateStr=(:dateStr)")
    fun queryByDate(dateStr: String): List<SelfTimeBean>
}
