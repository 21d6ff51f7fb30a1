package com.alrolix.mfrlb.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.ChineseDateDao
import app.data.dao.ScheduleDao
import app.data.dao.SelfTimeDao
import com.alrolix.mfrlb.MyApplication
import com.alrolix.mfrlb.bean.ChineseDateBean
import com.alrolix.mfrlb.bean.ScheduleBean
import com.alrolix.mfrlb.bean.SelfTimeBean

@Database(
    entities = [ScheduleBean::class, ChineseDateBean::class, SelfTimeBean::class],
    version = 1,
    exportSchema = false
)
abstract class MyRoomDatabase : RoomDatabase() {

    abstract fun chineseDateDao(): ChineseDateDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun selfTimeDao(): SelfTimeDao

    companion object {
        @Volatile
        private var INSTANCE: MyRoomDatabase? = null

        fun getDatabase(): MyRoomDatabase {
            // The fast path reads the volatile field without locking. Inside the lock on the
            // companion the field is read again, so only the first caller runs the builder.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    MyApplication.getInstance(),
                    MyRoomDatabase::class.java,
                    "schedule_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
