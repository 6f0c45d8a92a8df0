/*
 * Room implementation of VideosDao that binds VideosEntity fields to SQL statements and maps
 * cursor rows back to entities. Inserts and deletes each run in their own transaction, using
 * statements prepared once in the constructor. loadAllVideos wraps its query in LiveData, which
 * the invalidation tracker reruns whenever the videos table changes. Dates pass through
 * AppConverters as Long values in both directions.
 */
package edu.welvivo.yalemobile.model.videos.db;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VideosDao_Impl implements VideosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideosEntity> __insertionAdapterOfVideosEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideos;

  public VideosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE statement and calls bind once per entity,
    // matching the REPLACE conflict strategy declared in VideosDao.
    this.__insertionAdapterOfVideosEntity = new EntityInsertionAdapter<VideosEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `videos` (`id`,`published`,`title`,`description`,`thumbnail`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideosEntity value) {
        // Each nullable field binds SQL NULL when null. The five placeholder positions follow the
        // column order in createQuery.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final Long _tmp;
        // published is stored as the Long that AppConverters.toLong returns; a null result binds
        // NULL.
        _tmp = AppConverters.toLong(value.published);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.thumbnail);
        }
      }
    };
    // A SharedSQLiteStatement reuses one compiled DELETE across calls; acquire hands it out and
    // release returns it.
    this.__preparedStmtOfDeleteVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM videos";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<VideosEntity> videos) {
    // Throws when called inside a suspending transaction. The whole list is then inserted in one
    // transaction, and endTransaction commits only if setTransactionSuccessful was reached, so a
    // failure rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideosEntity.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideos() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally, after endTransaction, so it returns to the pool even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideos.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VideosEntity>> loadAllVideos() {
    final String _sql = "SELECT * FROM videos ORDER BY videos.published DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever the videos table is invalidated, for example after insertAll or
    // deleteVideos, and the new list goes to active observers. The false argument means the query
    // is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"videos"}, false, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping holds whatever column order
          // SELECT * yields; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Sized to the row count so the list does not have to grow.
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            // A NULL published column becomes a null Long before AppConverters.toDate turns it
            // into the entity's Date.
            _tmpPublished = AppConverters.toDate(_tmp);
            _item.published = _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _item.thumbnail = null;
            } else {
              _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired RoomSQLiteQuery goes back to its pool only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
