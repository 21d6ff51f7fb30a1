/*
 * Reads and writes ScheduleBean rows in the schedule_entity table through Room. The constructor
 * builds three statement adapters: insert, delete by id and update by id. Each write method runs
 * its adapter inside its own transaction, so an exception rolls the change back. Three blocking
 * queries filter rows by comparing dateStart or dateEnd with a given long. A fourth query returns
 * a Flow that re-runs whenever schedule_entity is written. Every read rebuilds each row as a new
 * ScheduleBean, column by column, keeping SQL NULL as null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrolix.mfrlb.bean.ScheduleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ScheduleDao on one RoomDatabase; the three adapters are created once per instance and
 * reused by every write call.
 */
public final class ScheduleDaoImpl implements ScheduleDao {
    /**
     * Database that every statement, cursor and transaction in this class goes through; the write
     * methods also begin and end their transactions on it.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT for one bean; used only by insert.
     */
    public final EntityInsertionAdapter<ScheduleBean> __insertionAdapterOfScheduleBean;

    /**
     * Binds only the id into a DELETE; used only by delete.
     */
    public final EntityDeletionOrUpdateAdapter<ScheduleBean> __deletionAdapterOfScheduleBean;

    /**
     * Binds every column plus the id for the WHERE clause into an UPDATE; used only by update.
     */
    public final EntityDeletionOrUpdateAdapter<ScheduleBean> __updateAdapterOfScheduleBean;

    /**
     * Only builds the adapters. No SQL runs until a DAO method is called, and each adapter's
     * statement text comes from its createQuery.
     */
    public ScheduleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScheduleBean = new EntityInsertionAdapter<ScheduleBean>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a bean still holding 0 is inserted without
                // an explicit id, while id 7 is stored as 7. OR ABORT makes a constraint clash,
                // such as a duplicate id, throw instead of replacing the row.
                return "INSERT OR ABORT INTO `schedule_entity` (`id`,`dateStart`,`dateEnd`,`actionStr`,`locationStr`,`desStr`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
                // The id is always bound, even when it is 0, because the nullif in the SQL is what
                // maps 0 to NULL.
                stmt.bindLong(1, value.getId());
                // Missing values are bound as SQL NULL so that placeholders 2 to 6 stay in step
                // with the column list in the SQL.
                if (value.getDateStart() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getDateStart());
                }
                if (value.getDateEnd() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDateEnd());
                }
                if (value.getActionStr() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActionStr());
                }
                if (value.getLocationStr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocationStr());
                }
                if (value.getDesStr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDesStr());
                }
            }
        };
        this.__deletionAdapterOfScheduleBean = new EntityDeletionOrUpdateAdapter<ScheduleBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched; the other fields of the bean are ignored, and a bean
                // whose id matches no row deletes nothing and raises no error.
                return "DELETE FROM `schedule_entity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfScheduleBean = new EntityDeletionOrUpdateAdapter<ScheduleBean>(__db) {
            @Override
            public String createQuery() {
                // Both SET id and WHERE id receive getId, so the key is never changed. A bean
                // whose id is not in the table updates zero rows silently. OR ABORT makes a
                // constraint clash throw.
                return "UPDATE OR ABORT `schedule_entity` SET `id` = ?,`dateStart` = ?,`dateEnd` = ?,`actionStr` = ?,`locationStr` = ?,`desStr` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
                // Positions 1 to 6 follow the same order as the insert binding; unlike insert, an
                // id of 0 is bound as 0, with no nullif.
                stmt.bindLong(1, value.getId());
                if (value.getDateStart() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getDateStart());
                }
                if (value.getDateEnd() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDateEnd());
                }
                if (value.getActionStr() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActionStr());
                }
                if (value.getLocationStr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocationStr());
                }
                if (value.getDesStr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDesStr());
                }
                // The seventh placeholder is the WHERE key. It repeats the id from position 1, so
                // the row is found by its own id.
                stmt.bindLong(7, value.getId());
            }
        };
    }

    /**
     * Runs the insertion adapter inside a transaction on the caller's thread; it blocks until the
     * row is written or the insert throws.
     */
    @Override
    public void insert(ScheduleBean bean) {
        // Room checks that this blocking call is not made from inside a coroutine-based
        // transaction before opening its own.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheduleBean.insert(bean);
            // Success is marked only after the insert returns; if the insert throws, this line is
            // skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction, committing only when
            // success was marked.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert. handle returns the number of rows removed, but this
     * method drops it, so callers cannot tell whether the id existed.
     */
    @Override
    public void delete(ScheduleBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfScheduleBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes every column of the bean over the row with the same id, inside a transaction; the
     * changed-row count from handle is not returned.
     */
    @Override
    public void update(ScheduleBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfScheduleBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns rows whose dateEnd is strictly below the argument, with the latest start first. For
     * 1000, a row ending at 999 is included and one ending at 1000 is not. A NULL dateEnd never
     * compares true, so such rows are left out. If nothing matches, the result is an empty list.
     */
    @Override
    public List<ScheduleBean> queryEndedBefore(long dateEnd) {
        final String _sql = "SELECT * FROM schedule_entity WHERE dateEnd < (?) ORDER BY dateStart DESC";
        // Borrows a pooled query object sized for one argument; it is released in the finally
        // block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateEnd);
        __db.assertNotSuspendingTransaction();
        // Runs on the caller's thread with no cancellation signal and blocks until the cursor
        // comes back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a column missing from
            // the table makes this throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfActionStr = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStr");
            final int _cursorIndexOfLocationStr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStr");
            final int _cursorIndexOfDesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "desStr");
            // The list is sized to the cursor's row count, so it is not resized while rows are
            // added.
            final List<ScheduleBean> _result = new ArrayList<ScheduleBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleBean _item;
                final int _tmpId;
                // The id is read without a null check, unlike the other columns.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpDateStart;
                // isNull is checked first because getLong on a NULL cell would give 0, which the
                // bean could not tell apart from a real time of 0.
                if (_cursor.isNull(_cursorIndexOfDateStart)) {
                    _tmpDateStart = null;
                } else {
                    _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
                }
                final Long _tmpDateEnd;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmpDateEnd = null;
                } else {
                    _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
                }
                final String _tmpActionStr;
                if (_cursor.isNull(_cursorIndexOfActionStr)) {
                    _tmpActionStr = null;
                } else {
                    _tmpActionStr = _cursor.getString(_cursorIndexOfActionStr);
                }
                final String _tmpLocationStr;
                if (_cursor.isNull(_cursorIndexOfLocationStr)) {
                    _tmpLocationStr = null;
                } else {
                    _tmpLocationStr = _cursor.getString(_cursorIndexOfLocationStr);
                }
                final String _tmpDesStr;
                if (_cursor.isNull(_cursorIndexOfDesStr)) {
                    _tmpDesStr = null;
                } else {
                    _tmpDesStr = _cursor.getString(_cursorIndexOfDesStr);
                }
                // One new bean per row, filled through setters only after every column has been
                // read.
                _item = new ScheduleBean();
                _item.setId(_tmpId);
                _item.setDateStart(_tmpDateStart);
                _item.setDateEnd(_tmpDateEnd);
                _item.setActionStr(_tmpActionStr);
                _item.setLocationStr(_tmpLocationStr);
                _item.setDesStr(_tmpDesStr);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even if
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose dateEnd is strictly after the argument, earliest start first. For 1000, a
     * row ending at 1001 is included and one ending at 1000 is not. Rows with NULL dateEnd are
     * excluded.
     */
    @Override
    public List<ScheduleBean> queryEndingAfter(long dateEnd) {
        final String _sql = "SELECT * FROM schedule_entity WHERE dateEnd > (?) ORDER BY dateStart ASC";
        // The pooled statement holds the single bound value until it is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateEnd);
        __db.assertNotSuspendingTransaction();
        // Blocks on the caller's thread; the result is a fresh list, not tied to later table
        // changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfActionStr = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStr");
            final int _cursorIndexOfLocationStr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStr");
            final int _cursorIndexOfDesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "desStr");
            final List<ScheduleBean> _result = new ArrayList<ScheduleBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleBean _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpDateStart;
                if (_cursor.isNull(_cursorIndexOfDateStart)) {
                    _tmpDateStart = null;
                } else {
                    _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
                }
                final Long _tmpDateEnd;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmpDateEnd = null;
                } else {
                    _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
                }
                final String _tmpActionStr;
                if (_cursor.isNull(_cursorIndexOfActionStr)) {
                    _tmpActionStr = null;
                } else {
                    _tmpActionStr = _cursor.getString(_cursorIndexOfActionStr);
                }
                final String _tmpLocationStr;
                if (_cursor.isNull(_cursorIndexOfLocationStr)) {
                    _tmpLocationStr = null;
                } else {
                    _tmpLocationStr = _cursor.getString(_cursorIndexOfLocationStr);
                }
                final String _tmpDesStr;
                if (_cursor.isNull(_cursorIndexOfDesStr)) {
                    _tmpDesStr = null;
                } else {
                    _tmpDesStr = _cursor.getString(_cursorIndexOfDesStr);
                }
                _item = new ScheduleBean();
                _item.setId(_tmpId);
                _item.setDateStart(_tmpDateStart);
                _item.setDateEnd(_tmpDateEnd);
                _item.setActionStr(_tmpActionStr);
                _item.setLocationStr(_tmpLocationStr);
                _item.setDesStr(_tmpDesStr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose interval contains the moment, treating dateStart as inclusive and dateEnd
     * as exclusive. A row from 100 to 200 matches 100 and 199 but not 200. A row with a NULL bound
     * never matches.
     */
    @Override
    public List<ScheduleBean> queryActiveAt(long moment) {
        final String _sql = "SELECT * FROM schedule_entity WHERE dateStart <= (?) AND dateEnd>(?) ORDER BY dateStart ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The same moment fills both placeholders, because each ? in the SQL is bound by its own
        // position.
        _statement.bindLong(_argIndex, moment);
        _argIndex = 2;
        _statement.bindLong(_argIndex, moment);
        __db.assertNotSuspendingTransaction();
        // Blocking read like the other queries; the two bindings are already set on the statement
        // before it runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfActionStr = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStr");
            final int _cursorIndexOfLocationStr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStr");
            final int _cursorIndexOfDesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "desStr");
            final List<ScheduleBean> _result = new ArrayList<ScheduleBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleBean _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpDateStart;
                if (_cursor.isNull(_cursorIndexOfDateStart)) {
                    _tmpDateStart = null;
                } else {
                    _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
                }
                final Long _tmpDateEnd;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmpDateEnd = null;
                } else {
                    _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
                }
                final String _tmpActionStr;
                if (_cursor.isNull(_cursorIndexOfActionStr)) {
                    _tmpActionStr = null;
                } else {
                    _tmpActionStr = _cursor.getString(_cursorIndexOfActionStr);
                }
                final String _tmpLocationStr;
                if (_cursor.isNull(_cursorIndexOfLocationStr)) {
                    _tmpLocationStr = null;
                } else {
                    _tmpLocationStr = _cursor.getString(_cursorIndexOfLocationStr);
                }
                final String _tmpDesStr;
                if (_cursor.isNull(_cursorIndexOfDesStr)) {
                    _tmpDesStr = null;
                } else {
                    _tmpDesStr = _cursor.getString(_cursorIndexOfDesStr);
                }
                _item = new ScheduleBean();
                _item.setId(_tmpId);
                _item.setDateStart(_tmpDateStart);
                _item.setDateEnd(_tmpDateEnd);
                _item.setActionStr(_tmpActionStr);
                _item.setLocationStr(_tmpLocationStr);
                _item.setDesStr(_tmpDesStr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Flow of the row with the earliest dateStart between start and end, both inclusive.
     * LIMIT 1 keeps each emitted list to at most one bean, and the list is empty when no row falls
     * in range.
     */
    @Override
    public Flow<List<ScheduleBean>> observeBetween(long start,
            long end) {
        final String _sql = "SELECT * FROM schedule_entity WHERE dateStart >= (?) AND dateStart <= (?)  ORDER BY dateStart ASC LIMIT 1";
        // Binding happens once, when the Flow is built; every later re-run of the query uses these
        // same start and end values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // false means the query is not wrapped in a transaction. Listing schedule_entity makes
        // Room re-run the callable after writes to that table, so each change produces a new
        // emission.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"schedule_entity"}, new Callable<List<ScheduleBean>>() {
            @Override
            public List<ScheduleBean> call() throws Exception {
                // Each emission queries the current table contents afresh and maps them into a new
                // list.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
                    final int _cursorIndexOfActionStr = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStr");
                    final int _cursorIndexOfLocationStr = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStr");
                    final int _cursorIndexOfDesStr = CursorUtil.getColumnIndexOrThrow(_cursor, "desStr");
                    final List<ScheduleBean> _result = new ArrayList<ScheduleBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ScheduleBean _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Long _tmpDateStart;
                        if (_cursor.isNull(_cursorIndexOfDateStart)) {
                            _tmpDateStart = null;
                        } else {
                            _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
                        }
                        final Long _tmpDateEnd;
                        if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                            _tmpDateEnd = null;
                        } else {
                            _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
                        }
                        final String _tmpActionStr;
                        if (_cursor.isNull(_cursorIndexOfActionStr)) {
                            _tmpActionStr = null;
                        } else {
                            _tmpActionStr = _cursor.getString(_cursorIndexOfActionStr);
                        }
                        final String _tmpLocationStr;
                        if (_cursor.isNull(_cursorIndexOfLocationStr)) {
                            _tmpLocationStr = null;
                        } else {
                            _tmpLocationStr = _cursor.getString(_cursorIndexOfLocationStr);
                        }
                        final String _tmpDesStr;
                        if (_cursor.isNull(_cursorIndexOfDesStr)) {
                            _tmpDesStr = null;
                        } else {
                            _tmpDesStr = _cursor.getString(_cursorIndexOfDesStr);
                        }
                        _item = new ScheduleBean();
                        _item.setId(_tmpId);
                        _item.setDateStart(_tmpDateStart);
                        _item.setDateEnd(_tmpDateEnd);
                        _item.setActionStr(_tmpActionStr);
                        _item.setLocationStr(_tmpLocationStr);
                        _item.setDesStr(_tmpDesStr);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the bound statement stays open for the
                    // next emission.
                    _cursor.close();
                }
            }

            // The query is shared by every emission, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
