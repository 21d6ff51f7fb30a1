/*
 * Room DAO that inserts ChineseDateBean rows and returns every record_entity row whose dateStr
 * equals the given string.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.alrolix.mfrlb.bean.ChineseDateBean

/**
 * 中国历数据库操作接口
 */
@Dao
interface ChineseDateDao {
    @Insert
    fun insert(bean: ChineseDateBean)

    @Query("SELECT * FROM record_entity WHERE dateStr=(:dateStr)")
    fun queryByDate(dateStr: String): List<ChineseDateBean>
}
