/*
 * Implements TranslateResultDao on a RoomDatabase. The constructor creates one insert adapter,
 * update adapter or shared delete statement per write method, and each call reuses it. Every write
 * follows the same steps: assert there is no suspending transaction, begin a transaction, execute,
 * mark success, end it, and release any shared statement in a finally block. Both reads return
 * LiveData tied to the TranslateResultVO table, so each write here makes active observers query
 * again. Each read builds new TranslateResultVO objects, treating _id and the four text columns as
 * nullable.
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

import com.mg.base.vo.TranslateResultVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateResultDaoImpl implements TranslateResultDao {
  private final RoomDatabase __db;

  // Backs insertAll with INSERT OR REPLACE, so incoming rows overwrite stored rows that have the
  // same key.
  private final EntityInsertionAdapter<TranslateResultVO> __insertionAdapterOfTranslateResultVO;

  // Backs insert with INSERT OR ABORT, so a key conflict throws rather than overwriting.
  private final EntityInsertionAdapter<TranslateResultVO> __insertionAdapterOfTranslateResultVO_1;

  // Backs update, matching the stored row by _id only.
  private final EntityDeletionOrUpdateAdapter<TranslateResultVO> __updateAdapterOfTranslateResultVO;

  // The three shared delete statements are each compiled once; acquire hands one out and release
  // must return it before the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByClassId;

  public TranslateResultDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateResultVO = new EntityInsertionAdapter<TranslateResultVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TranslateResultVO` (`_id`,`fromCountry`,`fromContent`,`toContent`,`toCountry`,`flag`,`curTime`,`classId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateResultVO value) {
        // Bind slots follow the column list: 1 _id, 2 fromCountry, 3 fromContent, 4 toContent, 5
        // toCountry, 6 flag, 7 curTime, 8 classId. Boxed or String fields are bound as SQL NULL
        // when null.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFromCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromCountry());
        }
        if (value.getFromContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromContent());
        }
        if (value.getToContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToContent());
        }
        if (value.getToCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToCountry());
        }
        // flag, curTime and classId are primitives, so slots 6 to 8 always get numbers.
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getCurTime());
        stmt.bindLong(8, value.getClassId());
      }
    };
    this.__insertionAdapterOfTranslateResultVO_1 = new EntityInsertionAdapter<TranslateResultVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TranslateResultVO` (`_id`,`fromCountry`,`fromContent`,`toContent`,`toCountry`,`flag`,`curTime`,`classId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateResultVO value) {
        // Binds exactly like the REPLACE adapter; only the conflict clause in the SQL differs.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFromCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromCountry());
        }
        if (value.getFromContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromContent());
        }
        if (value.getToContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToContent());
        }
        if (value.getToCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToCountry());
        }
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getCurTime());
        stmt.bindLong(8, value.getClassId());
      }
    };
    this.__updateAdapterOfTranslateResultVO = new EntityDeletionOrUpdateAdapter<TranslateResultVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // _id is both set and matched, so the row keeps its key, and slots 1 and 9 carry the same
        // value.
        return "UPDATE OR ABORT `TranslateResultVO` SET `_id` = ?,`fromCountry` = ?,`fromContent` = ?,`toContent` = ?,`toCountry` = ?,`flag` = ?,`curTime` = ?,`classId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateResultVO value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFromCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromCountry());
        }
        if (value.getFromContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromContent());
        }
        if (value.getToContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToContent());
        }
        if (value.getToCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToCountry());
        }
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getCurTime());
        stmt.bindLong(8, value.getClassId());
        // Slot 9 feeds WHERE _id = ?. An entity with _id 12 binds 12 in both slot 1 and slot 9. A
        // null _id compares against NULL, which matches no row, so the update changes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateResultVO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateResultVO WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByClassId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateResultVO WHERE classId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a long, int or String without conversion.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared slot even if the
    // delete or transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Set only after the delete returns; if it throws, endTransaction rolls back instead of
        // committing.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<TranslateResultVO> resultVOS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written through the REPLACE adapter in one transaction, so either every
      // row lands or none do. An empty list executes nothing.
      __insertionAdapterOfTranslateResultVO.insert(resultVOS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TranslateResultVO>> getAll() {
    final String _sql = "SELECT * FROM TranslateResultVO";
    // No argument slots are needed; the same pooled query serves every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the TranslateResultVO table invalidates this LiveData and re-runs call() while
    // observers are active. The false argument keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TranslateResultVO"}, false, new Callable<List<TranslateResultVO>>() {
      @Override
      @Nullable
      public List<TranslateResultVO> call() throws Exception {
        // The cursor is not copied into memory, and no cancellation signal is supplied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws rather
          // than reading another column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFromCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountry");
          final int _cursorIndexOfFromContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContent");
          final int _cursorIndexOfToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "toContent");
          final int _cursorIndexOfToCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountry");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          // The list is presized from the cursor's row count.
          final List<TranslateResultVO> _result = new ArrayList<TranslateResultVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslateResultVO _item;
            _item = new TranslateResultVO();
            final Long _tmp;
            // Nullable columns are checked with isNull first, so SQL NULL becomes Java null rather
            // than a zero or empty value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromCountry)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromCountry);
            }
            _item.setFromCountry(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFromContent);
            }
            _item.setFromContent(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfToContent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfToContent);
            }
            _item.setToContent(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToCountry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToCountry);
            }
            _item.setToCountry(_tmp_4);
            final int _tmp_5;
            // flag, curTime and classId are read straight into primitives without a null check.
            _tmp_5 = _cursor.getInt(_cursorIndexOfFlag);
            _item.setFlag(_tmp_5);
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfCurTime);
            _item.setCurTime(_tmp_6);
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmp_7);
            _result.add(_item);
          }
          // The query has no ORDER BY, so the list follows whatever order SQLite returns.
          return _result;
        } finally {
          // Only the cursor is closed per run; the pooled query stays bound for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized, because the LiveData
        // may query again while it is reachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TranslateResultVO>> getByClassIdAndFlag(final int flag, final long classId) {
    final String _sql = "SELECT * FROM TranslateResultVO  WHERE classId = ?  and flag=?";
    // Two argument slots are filled in SQL order, not parameter order: classId goes in slot 1 and
    // flag in slot 2. So getByClassIdAndFlag(1, 42) binds 42 first and then 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, flag);
    // Re-runs on every change to the TranslateResultVO table, even when the changed rows have
    // another classId or flag.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TranslateResultVO"}, false, new Callable<List<TranslateResultVO>>() {
      @Override
      @Nullable
      public List<TranslateResultVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Row mapping is the same as in getAll; only the WHERE filter differs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFromCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountry");
          final int _cursorIndexOfFromContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContent");
          final int _cursorIndexOfToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "toContent");
          final int _cursorIndexOfToCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountry");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final List<TranslateResultVO> _result = new ArrayList<TranslateResultVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslateResultVO _item;
            _item = new TranslateResultVO();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromCountry)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFromCountry);
            }
            _item.setFromCountry(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFromContent);
            }
            _item.setFromContent(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfToContent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfToContent);
            }
            _item.setToContent(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfToCountry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfToCountry);
            }
            _item.setToCountry(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFlag);
            _item.setFlag(_tmp_5);
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfCurTime);
            _item.setCurTime(_tmp_6);
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmp_7);
            _result.add(_item);
          }
          // A list is returned even when nothing matches, just an empty one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final TranslateResultVO resultVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so a missing _id passes
      // silently.
      __updateAdapterOfTranslateResultVO.handle(resultVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TranslateResultVO resultVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter's plain insert, so the new row's id is not returned. A key conflict
      // throws, and endTransaction then rolls back.
      __insertionAdapterOfTranslateResultVO_1.insert(resultVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; an id with no row deletes nothing and raises
    // no error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByClassId(final long classId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClassId.acquire();
    int _argIndex = 1;
    // One statement deletes every TranslateResultVO row with this classId, leaving other tables
    // untouched.
    _stmt.bindLong(_argIndex, classId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Commits only after the delete returns, so a failure keeps all matching rows.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByClassId.release(_stmt);
    }
  }
}
