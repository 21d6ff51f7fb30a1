/*
 * Stores and reads SelfTimeBean rows in the time_entity table through Room. An insertion adapter
 * built in the constructor binds the id plus thirteen nullable text columns, and insert runs it
 * inside a transaction. queryByDate selects the rows whose dateStr equals the given text and
 * rebuilds each one as a new SelfTimeBean, keeping SQL NULL as null. The database handed to the
 * constructor is the only shared state.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrolix.mfrlb.bean.SelfTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SelfTimeDao with one insert path and one lookup by date; the insertion adapter is
 * built once and reused for every insert.
 */
public final class TimeDaoImpl implements SelfTimeDao {
    /**
     * Database used for the insert transaction and for every query cursor.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the fourteen-placeholder INSERT for one bean; insert is its only user.
     */
    public final EntityInsertionAdapter<SelfTimeBean> __insertionAdapterOfSelfTimeBean;

    /**
     * Builds statements only; no SQL runs until insert or queryByDate is called.
     */
    public TimeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSelfTimeBean = new EntityInsertionAdapter<SelfTimeBean>(__db) {
            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL, so a bean that still holds 0 is inserted without
                // an explicit id. OR ABORT throws on a constraint clash rather than overwriting.
                return "INSERT OR ABORT INTO `time_entity` (`id`,`dateStr`,`zi1`,`chou1`,`yin1`,`mao1`,`chen1`,`si1`,`wu1`,`wei1`,`shen1`,`you1`,`xu1`,`hai1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SelfTimeBean value) {
                // The id is bound even when 0; the nullif in the SQL handles that case.
                stmt.bindLong(1, value.getId());
                // dateStr takes position 2. Every text column is bound as NULL when missing, so
                // positions stay aligned with the column list.
                if (value.getDateStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateStr());
                }
                // Columns zi1 to hai1 fill positions 3 to 14 in the order of the SQL column list.
                // All of them are text, so a swapped position would store a value under the wrong
                // column without any error.
                if (value.getZi1() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getZi1());
                }
                if (value.getChou1() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChou1());
                }
                if (value.getYin1() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getYin1());
                }
                if (value.getMao1() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMao1());
                }
                if (value.getChen1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChen1());
                }
                if (value.getSi1() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSi1());
                }
                if (value.getWu1() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWu1());
                }
                if (value.getWei1() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getWei1());
                }
                if (value.getShen1() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getShen1());
                }
                if (value.getYou1() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getYou1());
                }
                if (value.getXu1() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getXu1());
                }
                if (value.getHai1() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHai1());
                }
            }
        };
        // The delete statement is built but never kept or used.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM time_entity  WHERE id=(?)";
                return _query;
            }
        };
    }

    /**
     * Inserts one bean inside a transaction on the caller's thread and blocks until it is written
     * or throws.
     */
    @Override
    public void insert(SelfTimeBean bean) {
        // Room checks that this blocking call is not made from within a coroutine-based
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSelfTimeBean.insert(bean);
            // Reached only if the insert did not throw; without it, endTransaction would roll the
            // row back.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing only when success was marked.
            __db.endTransaction();
        }
    }

    /**
     * Returns every row whose dateStr equals the argument as exact text, so values that differ
     * only in format do not match. The SQL has no ORDER BY, so row order is left to SQLite. An
     * empty list means no row matched.
     */
    @Override
    public List<SelfTimeBean> queryByDate(String dateStr) {
        final String _sql = "SELECT * FROM time_entity WHERE dateStr=(?)";
        // Borrows a pooled query object for one argument; it is returned to the pool in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, dateStr);
        __db.assertNotSuspendingTransaction();
        // Blocking read on the caller's thread with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All fourteen column positions are resolved by name before the loop; any missing
            // column throws before rows are read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
            final int _cursorIndexOfZi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "zi1");
            final int _cursorIndexOfChou1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chou1");
            final int _cursorIndexOfYin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yin1");
            final int _cursorIndexOfMao1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mao1");
            final int _cursorIndexOfChen1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chen1");
            final int _cursorIndexOfSi1 = CursorUtil.getColumnIndexOrThrow(_cursor, "si1");
            final int _cursorIndexOfWu1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wu1");
            final int _cursorIndexOfWei1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wei1");
            final int _cursorIndexOfShen1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shen1");
            final int _cursorIndexOfYou1 = CursorUtil.getColumnIndexOrThrow(_cursor, "you1");
            final int _cursorIndexOfXu1 = CursorUtil.getColumnIndexOrThrow(_cursor, "xu1");
            final int _cursorIndexOfHai1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hai1");
            // The list is sized to the number of rows the cursor reports.
            final List<SelfTimeBean> _result = new ArrayList<SelfTimeBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SelfTimeBean _item;
                final int _tmpId;
                // The id is read without a null check, while every text column below is checked.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDateStr;
                // Each text column is checked with isNull first, so SQL NULL reaches the bean as
                // null.
                if (_cursor.isNull(_cursorIndexOfDateStr)) {
                    _tmpDateStr = null;
                } else {
                    _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
                }
                final String _tmpZi1;
                if (_cursor.isNull(_cursorIndexOfZi1)) {
                    _tmpZi1 = null;
                } else {
                    _tmpZi1 = _cursor.getString(_cursorIndexOfZi1);
                }
                final String _tmpChou1;
                if (_cursor.isNull(_cursorIndexOfChou1)) {
                    _tmpChou1 = null;
                } else {
                    _tmpChou1 = _cursor.getString(_cursorIndexOfChou1);
                }
                final String _tmpYin1;
                if (_cursor.isNull(_cursorIndexOfYin1)) {
                    _tmpYin1 = null;
                } else {
                    _tmpYin1 = _cursor.getString(_cursorIndexOfYin1);
                }
                final String _tmpMao1;
                if (_cursor.isNull(_cursorIndexOfMao1)) {
                    _tmpMao1 = null;
                } else {
                    _tmpMao1 = _cursor.getString(_cursorIndexOfMao1);
                }
                final String _tmpChen1;
                if (_cursor.isNull(_cursorIndexOfChen1)) {
                    _tmpChen1 = null;
                } else {
                    _tmpChen1 = _cursor.getString(_cursorIndexOfChen1);
                }
                final String _tmpSi1;
                if (_cursor.isNull(_cursorIndexOfSi1)) {
                    _tmpSi1 = null;
                } else {
                    _tmpSi1 = _cursor.getString(_cursorIndexOfSi1);
                }
                final String _tmpWu1;
                if (_cursor.isNull(_cursorIndexOfWu1)) {
                    _tmpWu1 = null;
                } else {
                    _tmpWu1 = _cursor.getString(_cursorIndexOfWu1);
                }
                final String _tmpWei1;
                if (_cursor.isNull(_cursorIndexOfWei1)) {
                    _tmpWei1 = null;
                } else {
                    _tmpWei1 = _cursor.getString(_cursorIndexOfWei1);
                }
                final String _tmpShen1;
                if (_cursor.isNull(_cursorIndexOfShen1)) {
                    _tmpShen1 = null;
                } else {
                    _tmpShen1 = _cursor.getString(_cursorIndexOfShen1);
                }
                final String _tmpYou1;
                if (_cursor.isNull(_cursorIndexOfYou1)) {
                    _tmpYou1 = null;
                } else {
                    _tmpYou1 = _cursor.getString(_cursorIndexOfYou1);
                }
                final String _tmpXu1;
                if (_cursor.isNull(_cursorIndexOfXu1)) {
                    _tmpXu1 = null;
                } else {
                    _tmpXu1 = _cursor.getString(_cursorIndexOfXu1);
                }
                final String _tmpHai1;
                if (_cursor.isNull(_cursorIndexOfHai1)) {
                    _tmpHai1 = null;
                } else {
                    _tmpHai1 = _cursor.getString(_cursorIndexOfHai1);
                }
                // A new bean per row, filled through its setters after every column has been read.
                _item = new SelfTimeBean();
                _item.setId(_tmpId);
                _item.setDateStr(_tmpDateStr);
                _item.setZi1(_tmpZi1);
                _item.setChou1(_tmpChou1);
                _item.setYin1(_tmpYin1);
                _item.setMao1(_tmpMao1);
                _item.setChen1(_tmpChen1);
                _item.setSi1(_tmpSi1);
                _item.setWu1(_tmpWu1);
                _item.setWei1(_tmpWei1);
                _item.setShen1(_tmpShen1);
                _item.setYou1(_tmpYou1);
                _item.setXu1(_tmpXu1);
                _item.setHai1(_tmpHai1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed, then the statement is released, even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
