/*
 * Implements TranslateClassifyDao on a RoomDatabase. The constructor builds one insert adapter,
 * update adapter or shared delete statement per write method, and each call reuses it. Each write
 * first asserts it is not inside a suspending transaction, then runs in its own transaction. The
 * transaction is marked successful only after the statement returns, so a thrown error rolls the
 * change back. Reads turn each cursor row into a new TranslateClassifyVO. getAll reads once;
 * getByFlag reads through a LiveData that re-queries after the table changes.
 */
package com.mg.base.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mg.base.vo.TranslateClassifyVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateClassifyDaoImpl implements TranslateClassifyDao {
  private final RoomDatabase __db;

  // Backs insertAll with INSERT OR REPLACE, so a row whose key already exists is overwritten
  // instead of failing.
  private final EntityInsertionAdapter<TranslateClassifyVO> __insertionAdapterOfTranslateClassifyVO;

  // Backs insert with INSERT OR ABORT, so a key conflict throws instead of replacing the stored
  // row.
  private final EntityInsertionAdapter<TranslateClassifyVO> __insertionAdapterOfTranslateClassifyVO_1;

  // Backs update; rows are matched by _id alone, whatever their flag.
  private final EntityDeletionOrUpdateAdapter<TranslateClassifyVO> __updateAdapterOfTranslateClassifyVO;

  // Each shared statement is compiled once and handed out by acquire; callers must release it so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndFlag;

  public TranslateClassifyDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateClassifyVO = new EntityInsertionAdapter<TranslateClassifyVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TranslateClassifyVO` (`_id`,`name`,`curTime`,`flag`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateClassifyVO value) {
        // Bind slots follow the column list: 1 _id, 2 name, 3 curTime, 4 flag. The boxed _id and
        // name are bound as SQL NULL when null, while curTime and flag are primitives and always
        // bound as numbers.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCurTime());
        stmt.bindLong(4, value.getFlag());
      }
    };
    this.__insertionAdapterOfTranslateClassifyVO_1 = new EntityInsertionAdapter<TranslateClassifyVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TranslateClassifyVO` (`_id`,`name`,`curTime`,`flag`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateClassifyVO value) {
        // Same binding as the REPLACE adapter; the two differ only in conflict handling.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCurTime());
        stmt.bindLong(4, value.getFlag());
      }
    };
    this.__updateAdapterOfTranslateClassifyVO = new EntityDeletionOrUpdateAdapter<TranslateClassifyVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // _id appears both in SET and in WHERE, so bind fills slots 1 and 5 with the same value.
        return "UPDATE OR ABORT `TranslateClassifyVO` SET `_id` = ?,`name` = ?,`curTime` = ?,`flag` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateClassifyVO value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCurTime());
        stmt.bindLong(4, value.getFlag());
        // Slot 5 feeds the WHERE clause. With _id 7 both slots get 7. A null _id gives WHERE _id =
        // NULL, which matches no row, so nothing changes.
        if (value.get_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateClassifyVO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAndFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateClassifyVO WHERE _id = ? and flag =? ";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps directly to a long, int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // release sits in the outer finally, so the shared statement goes back even when the delete or
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Reached only if the delete did not throw; endTransaction then commits, otherwise it
        // rolls back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<TranslateClassifyVO> classifyVOS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through the REPLACE adapter inside one transaction, so the batch
      // commits together or not at all. An empty list runs no statement.
      __insertionAdapterOfTranslateClassifyVO.insert(classifyVOS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TranslateClassifyVO>> getByFlag(final int flag) {
    final String _sql = "SELECT * FROM TranslateClassifyVO WHERE flag = ? ORDER BY _id DESC";
    // A pooled query with one argument slot. The flag is bound once here, and the same bound query
    // is reused every time the LiveData re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, flag);
    // The LiveData watches the TranslateClassifyVO table and re-runs call() after writes
    // invalidate it, including every insert, update and delete in this class. The false argument
    // means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TranslateClassifyVO"}, false, new Callable<List<TranslateClassifyVO>>() {
      @Override
      @Nullable
      public List<TranslateClassifyVO> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          // getCount presizes the list to the number of returned rows.
          final List<TranslateClassifyVO> _result = new ArrayList<TranslateClassifyVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslateClassifyVO _item;
            _item = new TranslateClassifyVO();
            final Long _tmp;
            // _id and name are nullable, so isNull is checked first to keep SQL NULL as Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_1);
            final long _tmp_2;
            // curTime and flag go straight into primitives without a null check.
            _tmp_2 = _cursor.getLong(_cursorIndexOfCurTime);
            _item.setCurTime(_tmp_2);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
            _item.setFlag(_tmp_3);
            _result.add(_item);
          }
          // The order comes from the SQL: flag-1 rows with _id 2, 9 and 5 come back as 9, 5, 2.
          return _result;
        } finally {
          // Only the cursor is closed per run; the pooled query must survive because the LiveData
          // may query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is finalized, because the
        // LiveData may re-run it at any point while it is alive.
        _statement.release();
      }
    });
  }

  @Override
  public List<TranslateClassifyVO> getAll() {
    final String _sql = "SELECT * FROM TranslateClassifyVO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, unlike getByFlag.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      // The query has no ORDER BY, so rows arrive in whatever order SQLite scans them.
      final List<TranslateClassifyVO> _result = new ArrayList<TranslateClassifyVO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslateClassifyVO _item;
        _item = new TranslateClassifyVO();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfCurTime);
        _item.setCurTime(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _item.setFlag(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query is released as soon as the cursor is closed, unlike the LiveData read.
      _statement.release();
    }
  }

  @Override
  public long insert(final TranslateClassifyVO classifyVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the rowid SQLite reports for the new row. Under ABORT a key
      // conflict throws, the success mark is skipped, and endTransaction rolls back.
      final long _result = __insertionAdapterOfTranslateClassifyVO_1.insertAndReturnId(classifyVO);
      __db.setTransactionSuccessful();
      // The id reaches the caller only after the finally block has ended the transaction.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdAndFlag(final long id, final int flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAndFlag.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts, in SQL order. For deleteByIdAndFlag(5,
    // 2), a row with _id 5 but flag 1 stays.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, flag);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdAndFlag.release(_stmt);
    }
  }

  @Override
  public void update(final TranslateClassifyVO classifyVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that count is dropped here, so an update
      // that matches nothing raises no error.
      __updateAdapterOfTranslateClassifyVO.handle(classifyVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
