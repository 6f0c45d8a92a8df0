/*
 * Implements EventsDao with Room helpers. The constructor builds one insertion adapter, which
 * insertAll uses to write a whole list in one transaction, replacing rows that share a guid.
 * getEventsItemsByGuid runs on the caller's thread, maps at most the first row back into an
 * entity, and releases its query object before returning. Dates pass through AppConverters as
 * nullable Long values, and categories as a single string.
 */
package edu.welvivo.yalemobile.model.events.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import edu.welvivo.yalemobile.model.AppConverters;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements EventsDao over Room's statement helpers. The SQL and column names must match EventsDao and the events table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every insertAll call on this database.
  private final EntityInsertionAdapter<EventsEntity> __insertionAdapterOfEventsEntity;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsEntity = new EntityInsertionAdapter<EventsEntity>(__db) {
      @Override
      public String createQuery() {
        // The thirteen columns listed here fix bind indices 1 to 13 below; the two must change
        // together.
        return "INSERT OR REPLACE INTO `events` (`guid`,`name`,`summary`,`description`,`startDate`,`endDate`,`address`,`room`,`street`,`city`,`state`,`cost`,`categories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsEntity value) {
        if (value.guid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.guid);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.summary == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.summary);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        // A null date binds NULL rather than a number.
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
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        if (value.room == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.room);
        }
        if (value.street == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.street);
        }
        if (value.city == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.city);
        }
        if (value.state == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.state);
        }
        if (value.cost == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cost);
        }
        final String _tmpCategories;
        // The category list is stored as one string made by fromList; a null result binds NULL.
        _tmpCategories = AppConverters.fromList(value.categories);
        if (_tmpCategories == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpCategories);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<EventsEntity> events) {
    // Room forbids this blocking call inside a coroutine transaction that has suspended.
    __db.assertNotSuspendingTransaction();
    // The list goes in all at once or not at all; a failing row rolls back those before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventsEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EventsEntity getEventsItemsByGuid(final String guid) {
    final String _sql = "SELECT * FROM events WHERE guid = ?";
    // A pooled query object with one placeholder, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, and "guid = NULL" is never true, so the method then returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final EventsEntity _result;
      // guid is the primary key, so at most one row can match and only the first is read.
      if(_cursor.moveToFirst()) {
        final EventsEntity _item;
        _item = new EventsEntity();
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _item.summary = null;
        } else {
          _item.summary = _cursor.getString(_cursorIndexOfSummary);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.startDate = AppConverters.toDate(_tmpStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.endDate = AppConverters.toDate(_tmpEndDate);
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _item.room = null;
        } else {
          _item.room = _cursor.getString(_cursorIndexOfRoom);
        }
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _item.street = null;
        } else {
          _item.street = _cursor.getString(_cursorIndexOfStreet);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _item.cost = null;
        } else {
          _item.cost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpCategories;
        // Unlike the other columns, categories has no isNull check; the raw string goes straight
        // to AppConverters.toList.
        _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        _item.categories = AppConverters.toList(_tmpCategories);
        _result = _item;
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool even if mapping throws,
      // since this statement is not kept for re-runs.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter instances have to be supplied to the database builder; AppConverters is reached
    // through static calls.
    return Collections.emptyList();
  }
}
