/*
 * Backs the photos DAO with Room's statement helpers: a reusable insertion adapter, a shared
 * DELETE statement, a live sorted list query and a blocking lookup by guid. Each write runs in its
 * own transaction, which nests inside any outer one such as PhotosRepository's delete-then-insert.
 * The live query re-runs whenever the photos table changes, while getPhotosItemByGuid reads once
 * on the calling thread and releases its query straight away. Integer columns keep SQL NULL as a
 * Java null.
 */
package edu.welvivo.yalemobile.model.photos.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PhotosDao over Room's statement helpers. The SQL and column names must match PhotosDao and the photos table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotosDao_Impl implements PhotosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhotosEntity> __insertionAdapterOfPhotosEntity;

  // One prepared DELETE reused across calls; acquire hands out the cached statement, or a fresh
  // one if it is already in use.
  private final SharedSQLiteStatement __preparedStmtOfDeletePhotos;

  public PhotosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotosEntity = new EntityInsertionAdapter<PhotosEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out any existing row with the same guid, so a photo that reappears in
        // the feed overwrites its old copy.
        return "INSERT OR REPLACE INTO `photos` (`guid`,`link`,`image`,`likes`,`comments`,`description`,`position`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotosEntity value) {
        // Placeholders are 1-based and follow the column list: 1 guid, 2 link, 3 image, 4 likes, 5
        // comments, 6 description, 7 position; both sides must change together.
        if (value.guid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.guid);
        }
        if (value.link == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.link);
        }
        if (value.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.image);
        }
        // Integer counts bind as longs, and a null count binds NULL rather than 0, so an unknown
        // count stays distinct from zero.
        if (value.likes == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.likes);
        }
        if (value.comments == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.comments);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.position == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.position);
        }
      }
    };
    // With no WHERE clause the statement removes every row in the table.
    this.__preparedStmtOfDeletePhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM photos";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PhotosEntity> photos) {
    __db.assertNotSuspendingTransaction();
    // All photos in the list commit together; an exception before setTransactionSuccessful makes
    // endTransaction roll back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotosEntity.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhotos() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotos.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePhotos.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PhotosEntity>> getAllPhotos() {
    // Rows come back in the order the repository numbered them, position 1 first; in SQLite any
    // row with a NULL position sorts ahead of all numbered ones.
    final String _sql = "SELECT * FROM photos ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the photos table makes every committed write to it, including the repository's
    // delete-and-insert, re-run call() and emit a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photos"}, false, new Callable<List<PhotosEntity>>() {
      @Override
      public List<PhotosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<PhotosEntity> _result = new ArrayList<PhotosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotosEntity _item;
            _item = new PhotosEntity();
            // Each NULL column is checked with isNull first, so it becomes a Java null instead of
            // an empty string or a default number.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _item.guid = null;
            } else {
              _item.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _item.link = null;
            } else {
              _item.link = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _item.image = null;
            } else {
              _item.image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _item.likes = null;
            } else {
              // likes is an Integer, so a NULL column is kept null above rather than read through
              // getInt.
              _item.likes = _cursor.getInt(_cursorIndexOfLikes);
            }
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _item.comments = null;
            } else {
              _item.comments = _cursor.getInt(_cursorIndexOfComments);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _item.position = null;
            } else {
              _item.position = _cursor.getInt(_cursorIndexOfPosition);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query can be re-run while the LiveData lives, so it goes back to the pool only once
        // this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public PhotosEntity getPhotosItemByGuid(final String guid) {
    final String _sql = "SELECT * FROM photos WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds SQL NULL, which matches no row because guid = NULL is never true.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // This read runs once on the calling thread and does not update when the table changes later.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final PhotosEntity _result;
      // guid is the primary key, so at most one row matches; with none, moveToFirst is false and
      // null is returned.
      if(_cursor.moveToFirst()) {
        final PhotosEntity _item;
        _item = new PhotosEntity();
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _item.likes = null;
        } else {
          _item.likes = _cursor.getInt(_cursorIndexOfLikes);
        }
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _item.comments = null;
        } else {
          _item.comments = _cursor.getInt(_cursorIndexOfComments);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _item.position = null;
        } else {
          _item.position = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after this single read, since nothing can run the query again.
      _statement.release();
    }
  }

  // Reports no type converters, since every column maps straight to a String or Integer field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
