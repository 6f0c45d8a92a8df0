/*
 * Implements the announcements DAO with Room's statement helpers. The constructor builds a
 * reusable insertion adapter and a shared delete statement once per database. Each write runs in
 * its own transaction, which nests inside a caller's transaction such as the one in the
 * repository's loadDatabase. Both lookups return LiveData that re-runs its query on Room's
 * executor whenever the invalidation tracker reports a change to the announcements table. Dates
 * travel through AppConverters as nullable Long values in both directions.
 */
package edu.welvivo.yalemobile.model.announcements.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import edu.welvivo.yalemobile.model.AppConverters;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AnnouncementDao over Room's statement helpers. The SQL and column names must match AnnouncementDao and the announcements table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and reuses it, so a row whose guid already exists is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter<AnnouncementEntity> __insertionAdapterOfAnnouncementEntity;

  // Hands out one cached compiled DELETE; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnnouncements;

  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementEntity = new EntityInsertionAdapter<AnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 6 below; changing one without the other
        // would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `announcements` (`guid`,`title`,`link`,`type`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementEntity value) {
        if (value.guid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.guid);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.link == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.link);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        // A null date becomes a NULL column, and such a row never matches the date-window queries,
        // because comparisons with NULL are never true.
        final Long _tmpStartDate;
        _tmpStartDate = AppConverters.toLong(value.startDate);
        if (_tmpStartDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmpStartDate);
        }
        final Long _tmpEndDate;
        _tmpEndDate = AppConverters.toLong(value.endDate);
        if (_tmpEndDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpEndDate);
        }
      }
    };
    this.__preparedStmtOfDeleteAnnouncements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announcements";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AnnouncementEntity> announcements) {
    // Room forbids this blocking call inside a coroutine transaction that has suspended.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted or none of it is; one failing row rolls back the rows before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncementEntity.insert(announcements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnnouncements() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the cache even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnnouncements.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAnnouncements.release(_stmt);
    }
  }

  @Override
  public LiveData<AnnouncementEntity> getAnnouncement(final Date date) {
    final String _sql = "SELECT * FROM announcements WHERE startDate <= ? AND endDate >= ? LIMIT 1";
    // Takes a pooled query object sized for the two placeholders; it must be released, which
    // finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp_1;
    _tmp_1 = AppConverters.toLong(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The same date fills both placeholders. A null date binds NULL twice, no row can match, and
    // the LiveData holds null.
    _argIndex = 2;
    final Long _tmp_2;
    _tmp_2 = AppConverters.toLong(date);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // The false argument marks the query as not needing a transaction. The callable runs again for
    // each invalidation while the LiveData is active, so the bound statement must outlive this
    // method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcements"}, false, new Callable<AnnouncementEntity>() {
      @Override
      public AnnouncementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final AnnouncementEntity _result;
          // With no matching row the LiveData value is null, not an empty entity.
          if(_cursor.moveToFirst()) {
            final AnnouncementEntity _item;
            _item = new AnnouncementEntity();
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _item.guid = null;
            } else {
              _item.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _item.link = null;
            } else {
              _item.link = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // A NULL column maps to a null Long, which is passed to toDate unchanged.
            _item.startDate = AppConverters.toDate(_tmpStartDate);
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _item.endDate = AppConverters.toDate(_tmpEndDate);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage collected, since
        // every re-run needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> getAnnouncementURL() {
    final String _sql = "SELECT link FROM announcements WHERE startDate <= strftime('%s','now') * 1000 AND endDate >= strftime('%s','now') * 1000 LIMIT 1";
    // The statement has no placeholders; the current time comes from SQLite itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcements"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Index 0 is the only selected column. A NULL link and no matching row both yield
            // null, so observers cannot tell them apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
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

  public static List<Class<?>> getRequiredConverters() {
    // Reports that no converter instances must be supplied to the database builder; AppConverters
    // is reached through static calls.
    return Collections.emptyList();
  }
}
