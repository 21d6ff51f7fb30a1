/*
 * Stores and reads ChineseDateBean rows in record_entity through Room. The constructor builds one
 * insertion adapter whose column list and bind indexes must line up one for one. insert runs that
 * adapter inside a transaction, and queryByDate maps each matching row back into a fresh bean
 * after resolving every column's index by name. The two paths share only the RoomDatabase handle.
 * Apart from the int columns id and code, every column is a nullable string carried across as null
 * in both directions.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrolix.mfrlb.bean.ChineseDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for `record_entity`. It inserts one ChineseDateBean per call and looks rows up by date
 * string; both methods block the calling thread.
 */
public final class ChineseDateDaoImpl implements ChineseDateDao {
    /**
     * Database handle shared by both paths; it supplies the transaction for insert and the cursor
     * for queryByDate.
     */
    public final RoomDatabase __db;

    /**
     * Created once and reused for every insert; as a Room shared statement it compiles the INSERT
     * once and rebinds it per bean rather than preparing it on each call.
     */
    public final EntityInsertionAdapter<ChineseDateBean> __insertionAdapterOfChineseDateBean;

    /**
     * Only stores the handle and prepares the adapter; nothing reaches the database until insert
     * or queryByDate is called.
     */
    public ChineseDateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Room calls createQuery to compile the statement and bind to fill it for each bean, so
        // the two overrides must agree on column order.
        this.__insertionAdapterOfChineseDateBean = new EntityInsertionAdapter<ChineseDateBean>(__db) {
            @Override
            public String createQuery() {
                // One placeholder per column, in the table's column order with id first. An id of
                // 0 becomes NULL through nullif, so a new key is assigned.
                return "INSERT OR ABORT INTO `record_entity` (`id`,`dateStr`,`code`,`msg`,`ynian`,`yyue`,`yri`,`nyue`,`nri`,`ganzhinian`,`ganzhiyue`,`ganzhiri`,`yinzheng`,`xingqi`,`yi`,`ji`,`jieri`,`shengxiao`,`xingzuo`,`xiangchong`,`jijie`,`nianwuxing`,`yuewuxing`,`riwuxing`,`xingxiu`,`liuyao`,`shiershen`,`rulueri`,`yisilan`,`pengzu`,`taishen`,`jieqi`,`jieqimsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 33 placeholders in the same order as the column list, starting at index 1.
            // Every String field is tested for null first, because Android's statement bindString
            // rejects a null value with IllegalArgumentException, while bindNull stores SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, ChineseDateBean value) {
                // id is a primitive int, so it needs no null test. A value of 0 goes through
                // nullif and gets a fresh key; a nonzero id already present in the table collides
                // with the existing key and OR ABORT makes the insert throw.
                stmt.bindLong(1, value.getId());
                // A bean saved with a null dateStr stores NULL, and queryByDate can never return
                // that row, since dateStr = ? is never true for NULL.
                if (value.getDateStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateStr());
                }
                // code is an int as well and is always bound, 0 included.
                stmt.bindLong(3, value.getCode());
                if (value.getMsg() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMsg());
                }
                // From here to index 33 each String field follows the same pattern; a column added
                // at the end takes index 34 here and the last slot in createQuery's list, or
                // values land in the wrong columns.
                if (value.getYnian() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getYnian());
                }
                if (value.getYyue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getYyue());
                }
                if (value.getYri() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getYri());
                }
                if (value.getNyue() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNyue());
                }
                if (value.getNri() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNri());
                }
                if (value.getGanzhinian() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGanzhinian());
                }
                if (value.getGanzhiyue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGanzhiyue());
                }
                if (value.getGanzhiri() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getGanzhiri());
                }
                if (value.getYinzheng() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getYinzheng());
                }
                if (value.getXingqi() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getXingqi());
                }
                if (value.getYi() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getYi());
                }
                if (value.getJi() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getJi());
                }
                if (value.getJieri() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getJieri());
                }
                if (value.getShengxiao() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getShengxiao());
                }
                if (value.getXingzuo() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getXingzuo());
                }
                if (value.getXiangchong() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getXiangchong());
                }
                if (value.getJijie() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getJijie());
                }
                if (value.getNianwuxing() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getNianwuxing());
                }
                if (value.getYuewuxing() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getYuewuxing());
                }
                if (value.getRiwuxing() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getRiwuxing());
                }
                if (value.getXingxiu() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getXingxiu());
                }
                if (value.getLiuyao() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getLiuyao());
                }
                if (value.getShiershen() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getShiershen());
                }
                if (value.getRulueri() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getRulueri());
                }
                if (value.getYisilan() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getYisilan());
                }
                if (value.getPengzu() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPengzu());
                }
                if (value.getTaishen() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getTaishen());
                }
                if (value.getJieqi() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getJieqi());
                }
                // Index 33 is the last placeholder; binding an index past it throws.
                if (value.getJieqimsg() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getJieqimsg());
                }
            }
        };
    }

    /**
     * Saves one bean atomically; any exception from the adapter, such as a key conflict, reaches
     * the caller after the transaction is rolled back.
     */
    @Override
    public void insert(ChineseDateBean bean) {
        // Room's guard against a blocking call made from a coroutine context inherited from a
        // suspending transaction; it throws IllegalStateException in that case.
        __db.assertNotSuspendingTransaction();
        // Room also rejects this on the main thread unless the database was built to allow
        // main-thread queries.
        __db.beginTransaction();
        try {
            // Binds the bean through the adapter's bind and executes the cached statement; the new
            // key is not written back, so a bean inserted with id 0 still holds 0 in memory.
            __insertionAdapterOfChineseDateBean.insert(bean);
            // Marks the work for commit; if the insert throws, this line is skipped and
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both paths, closing the transaction opened above; skipping it would leave
            // the transaction open on this thread for later calls.
            __db.endTransaction();
        }
    }

    /**
     * Returns every row whose dateStr equals the argument; there is no ORDER BY, so order is
     * whatever SQLite yields, and since insert never checks for an existing date the same date can
     * come back several times.
     */
    @Override
    public List<ChineseDateBean> queryByDate(String dateStr) {
        // Exact equality match; no match gives an empty list.
        final String _sql = "SELECT * FROM record_entity WHERE dateStr=(?)";
        // Takes a pooled query object sized for one argument; it must go back to the pool through
        // release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound as text, so the match is plain string equality, format included: a stored date
        // written differently is not found.
        _statement.bindString(_argIndex, dateStr);
        // Same coroutine-context guard as in insert; the query call below also applies Room's
        // main-thread rule.
        __db.assertNotSuspendingTransaction();
        // false means rows are read from the live cursor without copying it first, and null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All column indexes are resolved once, before any row is read; a column missing from
            // the result throws IllegalArgumentException here, so the whole query fails rather
            // than returning partial beans.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfYnian = CursorUtil.getColumnIndexOrThrow(_cursor, "ynian");
            final int _cursorIndexOfYyue = CursorUtil.getColumnIndexOrThrow(_cursor, "yyue");
            final int _cursorIndexOfYri = CursorUtil.getColumnIndexOrThrow(_cursor, "yri");
            final int _cursorIndexOfNyue = CursorUtil.getColumnIndexOrThrow(_cursor, "nyue");
            final int _cursorIndexOfNri = CursorUtil.getColumnIndexOrThrow(_cursor, "nri");
            final int _cursorIndexOfGanzhinian = CursorUtil.getColumnIndexOrThrow(_cursor, "ganzhinian");
            final int _cursorIndexOfGanzhiyue = CursorUtil.getColumnIndexOrThrow(_cursor, "ganzhiyue");
            final int _cursorIndexOfGanzhiri = CursorUtil.getColumnIndexOrThrow(_cursor, "ganzhiri");
            final int _cursorIndexOfYinzheng = CursorUtil.getColumnIndexOrThrow(_cursor, "yinzheng");
            final int _cursorIndexOfXingqi = CursorUtil.getColumnIndexOrThrow(_cursor, "xingqi");
            final int _cursorIndexOfYi = CursorUtil.getColumnIndexOrThrow(_cursor, "yi");
            final int _cursorIndexOfJi = CursorUtil.getColumnIndexOrThrow(_cursor, "ji");
            final int _cursorIndexOfJieri = CursorUtil.getColumnIndexOrThrow(_cursor, "jieri");
            final int _cursorIndexOfShengxiao = CursorUtil.getColumnIndexOrThrow(_cursor, "shengxiao");
            final int _cursorIndexOfXingzuo = CursorUtil.getColumnIndexOrThrow(_cursor, "xingzuo");
            final int _cursorIndexOfXiangchong = CursorUtil.getColumnIndexOrThrow(_cursor, "xiangchong");
            final int _cursorIndexOfJijie = CursorUtil.getColumnIndexOrThrow(_cursor, "jijie");
            final int _cursorIndexOfNianwuxing = CursorUtil.getColumnIndexOrThrow(_cursor, "nianwuxing");
            final int _cursorIndexOfYuewuxing = CursorUtil.getColumnIndexOrThrow(_cursor, "yuewuxing");
            final int _cursorIndexOfRiwuxing = CursorUtil.getColumnIndexOrThrow(_cursor, "riwuxing");
            final int _cursorIndexOfXingxiu = CursorUtil.getColumnIndexOrThrow(_cursor, "xingxiu");
            final int _cursorIndexOfLiuyao = CursorUtil.getColumnIndexOrThrow(_cursor, "liuyao");
            final int _cursorIndexOfShiershen = CursorUtil.getColumnIndexOrThrow(_cursor, "shiershen");
            final int _cursorIndexOfRulueri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulueri");
            final int _cursorIndexOfYisilan = CursorUtil.getColumnIndexOrThrow(_cursor, "yisilan");
            final int _cursorIndexOfPengzu = CursorUtil.getColumnIndexOrThrow(_cursor, "pengzu");
            final int _cursorIndexOfTaishen = CursorUtil.getColumnIndexOrThrow(_cursor, "taishen");
            final int _cursorIndexOfJieqi = CursorUtil.getColumnIndexOrThrow(_cursor, "jieqi");
            // Last of the 33 lookups; each name here must match a column in record_entity, the
            // same names the insert lists.
            final int _cursorIndexOfJieqimsg = CursorUtil.getColumnIndexOrThrow(_cursor, "jieqimsg");
            // Sized to the row count up front so adding rows never makes the list grow.
            final List<ChineseDateBean> _result = new ArrayList<ChineseDateBean>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on it; with no
            // rows the loop never runs and the list stays empty.
            while(_cursor.moveToNext()) {
                final ChineseDateBean _item;
                final int _tmpId;
                // id and code are read as ints with no null test, unlike the string columns below.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDateStr;
                // The null test keeps a NULL column as null in the bean instead of relying on what
                // getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfDateStr)) {
                    _tmpDateStr = null;
                } else {
                    _tmpDateStr = _cursor.getString(_cursorIndexOfDateStr);
                }
                final int _tmpCode;
                // A primitive int field, so a NULL here cannot reach the bean as null.
                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                final String _tmpYnian;
                if (_cursor.isNull(_cursorIndexOfYnian)) {
                    _tmpYnian = null;
                } else {
                    _tmpYnian = _cursor.getString(_cursorIndexOfYnian);
                }
                final String _tmpYyue;
                if (_cursor.isNull(_cursorIndexOfYyue)) {
                    _tmpYyue = null;
                } else {
                    _tmpYyue = _cursor.getString(_cursorIndexOfYyue);
                }
                final String _tmpYri;
                if (_cursor.isNull(_cursorIndexOfYri)) {
                    _tmpYri = null;
                } else {
                    _tmpYri = _cursor.getString(_cursorIndexOfYri);
                }
                final String _tmpNyue;
                if (_cursor.isNull(_cursorIndexOfNyue)) {
                    _tmpNyue = null;
                } else {
                    _tmpNyue = _cursor.getString(_cursorIndexOfNyue);
                }
                final String _tmpNri;
                if (_cursor.isNull(_cursorIndexOfNri)) {
                    _tmpNri = null;
                } else {
                    _tmpNri = _cursor.getString(_cursorIndexOfNri);
                }
                final String _tmpGanzhinian;
                if (_cursor.isNull(_cursorIndexOfGanzhinian)) {
                    _tmpGanzhinian = null;
                } else {
                    _tmpGanzhinian = _cursor.getString(_cursorIndexOfGanzhinian);
                }
                final String _tmpGanzhiyue;
                if (_cursor.isNull(_cursorIndexOfGanzhiyue)) {
                    _tmpGanzhiyue = null;
                } else {
                    _tmpGanzhiyue = _cursor.getString(_cursorIndexOfGanzhiyue);
                }
                final String _tmpGanzhiri;
                if (_cursor.isNull(_cursorIndexOfGanzhiri)) {
                    _tmpGanzhiri = null;
                } else {
                    _tmpGanzhiri = _cursor.getString(_cursorIndexOfGanzhiri);
                }
                final String _tmpYinzheng;
                if (_cursor.isNull(_cursorIndexOfYinzheng)) {
                    _tmpYinzheng = null;
                } else {
                    _tmpYinzheng = _cursor.getString(_cursorIndexOfYinzheng);
                }
                final String _tmpXingqi;
                if (_cursor.isNull(_cursorIndexOfXingqi)) {
                    _tmpXingqi = null;
                } else {
                    _tmpXingqi = _cursor.getString(_cursorIndexOfXingqi);
                }
                final String _tmpYi;
                if (_cursor.isNull(_cursorIndexOfYi)) {
                    _tmpYi = null;
                } else {
                    _tmpYi = _cursor.getString(_cursorIndexOfYi);
                }
                final String _tmpJi;
                if (_cursor.isNull(_cursorIndexOfJi)) {
                    _tmpJi = null;
                } else {
                    _tmpJi = _cursor.getString(_cursorIndexOfJi);
                }
                final String _tmpJieri;
                if (_cursor.isNull(_cursorIndexOfJieri)) {
                    _tmpJieri = null;
                } else {
                    _tmpJieri = _cursor.getString(_cursorIndexOfJieri);
                }
                final String _tmpShengxiao;
                if (_cursor.isNull(_cursorIndexOfShengxiao)) {
                    _tmpShengxiao = null;
                } else {
                    _tmpShengxiao = _cursor.getString(_cursorIndexOfShengxiao);
                }
                final String _tmpXingzuo;
                if (_cursor.isNull(_cursorIndexOfXingzuo)) {
                    _tmpXingzuo = null;
                } else {
                    _tmpXingzuo = _cursor.getString(_cursorIndexOfXingzuo);
                }
                final String _tmpXiangchong;
                if (_cursor.isNull(_cursorIndexOfXiangchong)) {
                    _tmpXiangchong = null;
                } else {
                    _tmpXiangchong = _cursor.getString(_cursorIndexOfXiangchong);
                }
                final String _tmpJijie;
                if (_cursor.isNull(_cursorIndexOfJijie)) {
                    _tmpJijie = null;
                } else {
                    _tmpJijie = _cursor.getString(_cursorIndexOfJijie);
                }
                final String _tmpNianwuxing;
                if (_cursor.isNull(_cursorIndexOfNianwuxing)) {
                    _tmpNianwuxing = null;
                } else {
                    _tmpNianwuxing = _cursor.getString(_cursorIndexOfNianwuxing);
                }
                final String _tmpYuewuxing;
                if (_cursor.isNull(_cursorIndexOfYuewuxing)) {
                    _tmpYuewuxing = null;
                } else {
                    _tmpYuewuxing = _cursor.getString(_cursorIndexOfYuewuxing);
                }
                final String _tmpRiwuxing;
                if (_cursor.isNull(_cursorIndexOfRiwuxing)) {
                    _tmpRiwuxing = null;
                } else {
                    _tmpRiwuxing = _cursor.getString(_cursorIndexOfRiwuxing);
                }
                final String _tmpXingxiu;
                if (_cursor.isNull(_cursorIndexOfXingxiu)) {
                    _tmpXingxiu = null;
                } else {
                    _tmpXingxiu = _cursor.getString(_cursorIndexOfXingxiu);
                }
                final String _tmpLiuyao;
                if (_cursor.isNull(_cursorIndexOfLiuyao)) {
                    _tmpLiuyao = null;
                } else {
                    _tmpLiuyao = _cursor.getString(_cursorIndexOfLiuyao);
                }
                final String _tmpShiershen;
                if (_cursor.isNull(_cursorIndexOfShiershen)) {
                    _tmpShiershen = null;
                } else {
                    _tmpShiershen = _cursor.getString(_cursorIndexOfShiershen);
                }
                final String _tmpRulueri;
                if (_cursor.isNull(_cursorIndexOfRulueri)) {
                    _tmpRulueri = null;
                } else {
                    _tmpRulueri = _cursor.getString(_cursorIndexOfRulueri);
                }
                final String _tmpYisilan;
                if (_cursor.isNull(_cursorIndexOfYisilan)) {
                    _tmpYisilan = null;
                } else {
                    _tmpYisilan = _cursor.getString(_cursorIndexOfYisilan);
                }
                final String _tmpPengzu;
                if (_cursor.isNull(_cursorIndexOfPengzu)) {
                    _tmpPengzu = null;
                } else {
                    _tmpPengzu = _cursor.getString(_cursorIndexOfPengzu);
                }
                final String _tmpTaishen;
                if (_cursor.isNull(_cursorIndexOfTaishen)) {
                    _tmpTaishen = null;
                } else {
                    _tmpTaishen = _cursor.getString(_cursorIndexOfTaishen);
                }
                final String _tmpJieqi;
                if (_cursor.isNull(_cursorIndexOfJieqi)) {
                    _tmpJieqi = null;
                } else {
                    _tmpJieqi = _cursor.getString(_cursorIndexOfJieqi);
                }
                final String _tmpJieqimsg;
                if (_cursor.isNull(_cursorIndexOfJieqimsg)) {
                    _tmpJieqimsg = null;
                } else {
                    _tmpJieqimsg = _cursor.getString(_cursorIndexOfJieqimsg);
                }
                // Each bean is built with the no-arg constructor and filled through setters; only
                // the column-to-setter pairing matters, not the order of the calls.
                _item = new ChineseDateBean();
                // The stored key is copied in, so a bean read here and passed back to insert
                // collides with its own row unless its id is first set to 0.
                _item.setId(_tmpId);
                _item.setDateStr(_tmpDateStr);
                _item.setCode(_tmpCode);
                _item.setMsg(_tmpMsg);
                _item.setYnian(_tmpYnian);
                _item.setYyue(_tmpYyue);
                _item.setYri(_tmpYri);
                _item.setNyue(_tmpNyue);
                _item.setNri(_tmpNri);
                _item.setGanzhinian(_tmpGanzhinian);
                _item.setGanzhiyue(_tmpGanzhiyue);
                _item.setGanzhiri(_tmpGanzhiri);
                _item.setYinzheng(_tmpYinzheng);
                _item.setXingqi(_tmpXingqi);
                _item.setYi(_tmpYi);
                _item.setJi(_tmpJi);
                _item.setJieri(_tmpJieri);
                _item.setShengxiao(_tmpShengxiao);
                _item.setXingzuo(_tmpXingzuo);
                _item.setXiangchong(_tmpXiangchong);
                _item.setJijie(_tmpJijie);
                _item.setNianwuxing(_tmpNianwuxing);
                _item.setYuewuxing(_tmpYuewuxing);
                _item.setRiwuxing(_tmpRiwuxing);
                _item.setXingxiu(_tmpXingxiu);
                _item.setLiuyao(_tmpLiuyao);
                _item.setShiershen(_tmpShiershen);
                _item.setRulueri(_tmpRulueri);
                _item.setYisilan(_tmpYisilan);
                _item.setPengzu(_tmpPengzu);
                _item.setTaishen(_tmpTaishen);
                _item.setJieqi(_tmpJieqi);
                _item.setJieqimsg(_tmpJieqimsg);
                // Every row becomes its own bean; rows sharing a date are not merged.
                _result.add(_item);
            }
            // The finally block still runs before the caller receives the list.
            return _result;
        } finally {
            // Closes the cursor even when mapping throws, so a failed read does not leak it.
            _cursor.close();
            // Hands the query object back to the pool after the cursor is closed; it must not be
            // used after this.
            _statement.release();
        }
    }
}
