/*
 * Implements PrayerDao on a Room database by running queries the caller supplies and turning each
 * result row into a Prayer through one shared converter. getPrayerTimesFromTable blocks and
 * returns only the first row, or null if there is none. getPrayerTimesFromTables runs through
 * CoroutinesRoom with a cancellation signal and collects every row into a list. Both close their
 * cursor in a finally block. The converter finds columns by name, so a query may select any subset
 * of the eight columns.
 */
package com.dorridor.bang.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrayerDao_Impl implements PrayerDao {
  private final RoomDatabase db;

  public PrayerDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public Prayer getPrayerTimesFromTable(final SimpleSQLiteQuery from$table) {
    // Room's guard against running this blocking query from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor, and the null signal means this query cannot be
    // cancelled.
    Cursor suspendingQueryResult = DBUtil.query(db, from$table, false, null);
    try {
      // An empty result gives null. Rows after the first are never read.
      if(suspendingQueryResult.moveToFirst()) {
        return entityCursorConverter(suspendingQueryResult);
      }else{
        return null;
      }
    }finally {
      // Runs even if conversion throws, so the cursor is always released.
      suspendingQueryResult.close();
    }
  }

  @Override
  public Object getPrayerTimesFromTables(final SupportSQLiteQuery query,
      final Continuation<? super List<Prayer>> p1) {
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query without wrapping it in a transaction. The list result is
    // delivered through the continuation p1.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Prayer>>() {
      @Override
      public List<Prayer> call() throws Exception {
        final Cursor suspendingQueryResult = DBUtil.query(db, query, false, null);
        try {
          // Presized to the row count. An empty result returns an empty list rather than null.
          final List<Prayer> returnValue = new ArrayList<Prayer>(suspendingQueryResult.getCount());
          while(suspendingQueryResult.moveToNext()) {
            returnValue.add(entityCursorConverter(suspendingQueryResult));
          }
          return returnValue;
        }finally {
          suspendingQueryResult.close();
        }
      }
    }, p1);
  }

  // This DAO needs no type converters. The database registers this empty list for PrayerDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up column indexes by name again for every row. getColumnIndex gives -1 for an absent
  // column, and that column falls back to a default. Example: for "SELECT ID, asr FROM Prayer", ID
  // and asr are filled and the other six strings are null.
  private Prayer entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndex(cursor, "ID");
    final int _cursorIndexOfBayani = CursorUtil.getColumnIndex(cursor, "bayani");
    final int _cursorIndexOfXorhalatn = CursorUtil.getColumnIndex(cursor, "xorhalatn");
    final int _cursorIndexOfNiwaro = CursorUtil.getColumnIndex(cursor, "niwaro");
    final int _cursorIndexOfAsr = CursorUtil.getColumnIndex(cursor, "asr");
    final int _cursorIndexOfEywara = CursorUtil.getColumnIndex(cursor, "eywara");
    final int _cursorIndexOfEsha = CursorUtil.getColumnIndex(cursor, "esha");
    final int _cursorIndexOfD = CursorUtil.getColumnIndex(cursor, "D");
    final int _tmpID;
    // A missing ID column yields 0, not null, because the field is a primitive int.
    if (_cursorIndexOfID == -1) {
      _tmpID = 0;
    } else {
      _tmpID = cursor.getInt(_cursorIndexOfID);
    }
    final String _tmpBayani;
    if (_cursorIndexOfBayani == -1) {
      _tmpBayani = null;
    } else {
      _tmpBayani = cursor.getString(_cursorIndexOfBayani);
    }
    final String _tmpXorhalatn;
    if (_cursorIndexOfXorhalatn == -1) {
      _tmpXorhalatn = null;
    } else {
      _tmpXorhalatn = cursor.getString(_cursorIndexOfXorhalatn);
    }
    final String _tmpNiwaro;
    if (_cursorIndexOfNiwaro == -1) {
      _tmpNiwaro = null;
    } else {
      _tmpNiwaro = cursor.getString(_cursorIndexOfNiwaro);
    }
    final String _tmpAsr;
    if (_cursorIndexOfAsr == -1) {
      _tmpAsr = null;
    } else {
      _tmpAsr = cursor.getString(_cursorIndexOfAsr);
    }
    final String _tmpEywara;
    if (_cursorIndexOfEywara == -1) {
      _tmpEywara = null;
    } else {
      _tmpEywara = cursor.getString(_cursorIndexOfEywara);
    }
    final String _tmpEsha;
    if (_cursorIndexOfEsha == -1) {
      _tmpEsha = null;
    } else {
      _tmpEsha = cursor.getString(_cursorIndexOfEsha);
    }
    final String _tmpD;
    if (_cursorIndexOfD == -1) {
      _tmpD = null;
    } else {
      _tmpD = cursor.getString(_cursorIndexOfD);
    }
    // Argument order must match Prayer's constructor: ID, bayani, xorhalatn, niwaro, asr, eywara,
    // esha, D.
    return new Prayer(_tmpID,_tmpBayani,_tmpXorhalatn,_tmpNiwaro,_tmpAsr,_tmpEywara,_tmpEsha,_tmpD);
  }
}
