/*
 * Defines the SQLite schema behind MyRoomDatabase and supplies its DAOs. createOpenHelper gives
 * Room a callback that creates, drops, opens and validates three tables (schedule_entity,
 * record_entity and time_entity) and stores a schema hash in room_master_table, which Room checks
 * on open. The invalidation tracker and clearAllTables use the same three table names, so adding
 * or renaming a table means changing the CREATE, DROP, validation, tracker and DELETE steps
 * together. Each DAO is built on first request, bound to this database, and then reused through a
 * volatile field guarded by double-checked locking.
 */
package com.alrolix.mfrlb.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.ChineseDateDao;
import app.data.dao.ChineseDateDaoImpl;
import app.data.dao.ScheduleDao;
import app.data.dao.ScheduleDaoImpl;
import app.data.dao.SelfTimeDao;
import app.data.dao.TimeDaoImpl;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * These fields are volatile so the double-checked locking in the accessors publishes fully built
   * DAOs. scheduleDao backs scheduleDao(), recordDao backs chineseDateDao(), and timeDao backs
   * selfTimeDao().
   */
  public volatile ScheduleDao scheduleDao;

  public volatile ChineseDateDao recordDao;

  public volatile SelfTimeDao timeDao;

  /**
   * Room calls this while building the database; the helper returned here owns the connection, and
   * every delegate callback below runs on it as the file is created, upgraded or opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 1. When opening, Room compares the row in
    // room_master_table with the first hash string, so that string must equal the value inserted
    // in createAllTables; Room also accepts the second string as a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps each statement from failing when the table is already present.
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateStart` INTEGER, `dateEnd` INTEGER, `actionStr` TEXT, `locationStr` TEXT, `desStr` TEXT)");
        // In this table only id and code are NOT NULL; onValidateSchema must mark exactly these
        // two columns as not null, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateStr` TEXT, `code` INTEGER NOT NULL, `msg` TEXT, `ynian` TEXT, `yyue` TEXT, `yri` TEXT, `nyue` TEXT, `nri` TEXT, `ganzhinian` TEXT, `ganzhiyue` TEXT, `ganzhiri` TEXT, `yinzheng` TEXT, `xingqi` TEXT, `yi` TEXT, `ji` TEXT, `jieri` TEXT, `shengxiao` TEXT, `xingzuo` TEXT, `xiangchong` TEXT, `jijie` TEXT, `nianwuxing` TEXT, `yuewuxing` TEXT, `riwuxing` TEXT, `xingxiu` TEXT, `liuyao` TEXT, `shiershen` TEXT, `rulueri` TEXT, `yisilan` TEXT, `pengzu` TEXT, `taishen` TEXT, `jieqi` TEXT, `jieqimsg` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateStr` TEXT, `zi1` TEXT, `chou1` TEXT, `yin1` TEXT, `mao1` TEXT, `chen1` TEXT, `si1` TEXT, `wu1` TEXT, `wei1` TEXT, `shen1` TEXT, `you1` TEXT, `xu1` TEXT, `hai1` TEXT)");
        // dropAllTables leaves room_master_table in place, so this IF NOT EXISTS and the INSERT OR
        // REPLACE below reuse it; the row with the fixed id is overwritten, and the table keeps a
        // single hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0247abe2d4b064c9a6825e71f0d76e0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `schedule_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `record_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `time_entity`");
        // When mCallbacks is null the loop is skipped rather than failing; the size is read once
        // before looping, and the same pattern appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is prepared on this connection before user
        // callbacks run, so a callback that queries through the database finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration changes tables; none of the three
        // tables here is declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count (6 here, 33 and 14 below). Each Column gives
        // the name, declared type, notNull flag, primary-key position (1 for id, 0 elsewhere),
        // default value and origin.
        final HashMap<String, TableInfo.Column> _columnsScheduleEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsScheduleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleEntity.put("dateStart", new TableInfo.Column("dateStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleEntity.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleEntity.put("actionStr", new TableInfo.Column("actionStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleEntity.put("locationStr", new TableInfo.Column("locationStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleEntity.put("desStr", new TableInfo.Column("desStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleEntity = new TableInfo("schedule_entity", _columnsScheduleEntity, _foreignKeysScheduleEntity, _indicesScheduleEntity);
        // TableInfo.read fetches the live table's columns, foreign keys and indices, and equals
        // then compares them with the expected set.
        final TableInfo _existingScheduleEntity = TableInfo.read(_db, "schedule_entity");
        if (! _infoScheduleEntity.equals(_existingScheduleEntity)) {
          // The message names the table and the bean class it maps to, then prints the expected
          // schema and the one found, one after the other, for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "schedule_entity(com.alrolix.mfrlb.bean.ScheduleBean).\n"
                  + " Expected:\n" + _infoScheduleEntity + "\n"
                  + " Found:\n" + _existingScheduleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRecordEntity = new HashMap<String, TableInfo.Column>(33);
        _columnsRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("dateStr", new TableInfo.Column("dateStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // code is the only non-key column with notNull set to true, matching its NOT NULL in the
        // CREATE statement; changing either side alone makes validation fail.
        _columnsRecordEntity.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("ynian", new TableInfo.Column("ynian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("yyue", new TableInfo.Column("yyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("yri", new TableInfo.Column("yri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("nyue", new TableInfo.Column("nyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("nri", new TableInfo.Column("nri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("ganzhinian", new TableInfo.Column("ganzhinian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("ganzhiyue", new TableInfo.Column("ganzhiyue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("ganzhiri", new TableInfo.Column("ganzhiri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("yinzheng", new TableInfo.Column("yinzheng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("xingqi", new TableInfo.Column("xingqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("yi", new TableInfo.Column("yi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("ji", new TableInfo.Column("ji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("jieri", new TableInfo.Column("jieri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("shengxiao", new TableInfo.Column("shengxiao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("xingzuo", new TableInfo.Column("xingzuo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("xiangchong", new TableInfo.Column("xiangchong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("jijie", new TableInfo.Column("jijie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("nianwuxing", new TableInfo.Column("nianwuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("yuewuxing", new TableInfo.Column("yuewuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("riwuxing", new TableInfo.Column("riwuxing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("xingxiu", new TableInfo.Column("xingxiu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("liuyao", new TableInfo.Column("liuyao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("shiershen", new TableInfo.Column("shiershen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("rulueri", new TableInfo.Column("rulueri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("yisilan", new TableInfo.Column("yisilan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("pengzu", new TableInfo.Column("pengzu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("taishen", new TableInfo.Column("taishen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("jieqi", new TableInfo.Column("jieqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("jieqimsg", new TableInfo.Column("jieqimsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordEntity = new TableInfo("record_entity", _columnsRecordEntity, _foreignKeysRecordEntity, _indicesRecordEntity);
        final TableInfo _existingRecordEntity = TableInfo.read(_db, "record_entity");
        if (! _infoRecordEntity.equals(_existingRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "record_entity(com.alrolix.mfrlb.bean.ChineseDateBean).\n"
                  + " Expected:\n" + _infoRecordEntity + "\n"
                  + " Found:\n" + _existingRecordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTimeEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsTimeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("dateStr", new TableInfo.Column("dateStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("zi1", new TableInfo.Column("zi1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("chou1", new TableInfo.Column("chou1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("yin1", new TableInfo.Column("yin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("mao1", new TableInfo.Column("mao1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("chen1", new TableInfo.Column("chen1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("si1", new TableInfo.Column("si1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("wu1", new TableInfo.Column("wu1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("wei1", new TableInfo.Column("wei1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("shen1", new TableInfo.Column("shen1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("you1", new TableInfo.Column("you1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("xu1", new TableInfo.Column("xu1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("hai1", new TableInfo.Column("hai1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeEntity = new TableInfo("time_entity", _columnsTimeEntity, _foreignKeysTimeEntity, _indicesTimeEntity);
        final TableInfo _existingTimeEntity = TableInfo.read(_db, "time_entity");
        if (! _infoTimeEntity.equals(_existingTimeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "time_entity(com.alrolix.mfrlb.bean.SelfTimeBean).\n"
                  + " Expected:\n" + _infoTimeEntity + "\n"
                  + " Found:\n" + _existingTimeEntity);
        }
        // Reached only when all three tables match; a null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0247abe2d4b064c9a6825e71f0d76e0b", "5df11f27c737c7ba289b711670fb0586");
    // configuration.name is passed through unchanged; with the framework SQLite helper, a null
    // name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration chooses which SQLite implementation backs the
    // helper; the open callback built above is attached to it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedule_entity","record_entity","time_entity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence, so numbering continues after
      // clearing; for example, if rows up to id 50 existed, the next insert gets 51.
      _db.execSQL("DELETE FROM `schedule_entity`");
      _db.execSQL("DELETE FROM `record_entity`");
      _db.execSQL("DELETE FROM `time_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main database file; the returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already held
      // an outer transaction and this method's transaction was only nested in it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ScheduleDao scheduleDao() {
    if (scheduleDao != null) {
      return scheduleDao;
    } else {
      synchronized(this) {
        if(scheduleDao == null) {
          scheduleDao = new ScheduleDaoImpl(this);
        }
        return scheduleDao;
      }
    }
  }

  @Override
  public ChineseDateDao chineseDateDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new ChineseDateDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  @Override
  public SelfTimeDao selfTimeDao() {
    if (timeDao != null) {
      return timeDao;
    } else {
      synchronized(this) {
        if(timeDao == null) {
          timeDao = new TimeDaoImpl(this);
        }
        return timeDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScheduleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChineseDateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelfTimeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
