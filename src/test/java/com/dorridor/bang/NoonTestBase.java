/*
 * Gives Robolectric tests one fixed starting state. Before each test, the default time zone is set
 * so the local clock reads noon, and the city and language preferences are written. After each
 * test, the saved zone is put back. Subclasses use the static helpers to read view text, format
 * today's date in that zone, keep idling the main looper while results come from background
 * threads, and read today's row from an asset database to compare with what a screen shows.
 */
package com.dorridor.bang;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Saved city Duhok, language ckb, and the local time put at noon so the day cannot turn. */
public abstract class NoonTestBase {
    protected final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is captured when the test instance is built, before noonInDuhok changes the zone, so
     * restoreZone can undo the change and the next test starts from the JVM's own zone.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @Before
    public void noonInDuhok() {
        localTime(12);
        prefs("hello").edit().putString("city", "دهۆك").apply();
        prefs("lan").edit().putString("language", "ckb").apply();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** A fixed-offset default zone in which the local time now is hour:00. */
    static void localTime(int hour) {
        // Minutes since the epoch taken modulo 1440 give the UTC time of day. For example, at UTC
        // 09:30 (570) and hour 12 (720), floorMod(150, 1440) = 150, which becomes GMT+02:30.
        // Seconds are dropped, so the local time is only within a minute of hour:00.
        long off = Math.floorMod(hour * 60 - System.currentTimeMillis() / 60000, 1440);
        // An offset above 12 hours is turned negative so the zone stays in −12:00..+12:00. For
        // example, at UTC 20:00, floorMod(720 − 1200, 1440) = 960, and 960 − 1440 = −480, which
        // gives GMT-08:00.
        off = off > 720 ? off - 1440 : off;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                off < 0 ? "-" : "+", Math.abs(off) / 60, Math.abs(off) % 60)));
    }

    protected SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * This formats in the default zone that localTime set, so it matches the app's idea of today.
     */
    protected static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** Idles the main looper until times fetched on a background thread have arrived. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The loop stops after 250 rounds of 20 ms, about five seconds. A timeout returns quietly,
        // so the caller's next assertion is what reports the failure. The sleep gives the
        // background thread time, and idle runs whatever it posted.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Today's row of a city table in an asset database. */
    protected static String[] todaysRow(String asset, String table, String columns) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(asset, null, SQLiteDatabase.OPEN_READONLY);
        // The try statement closes the existing db variable along with the cursor, cursor first.
        // Column D is matched against today's month and day in the form MM-dd.
        try (db; Cursor row = db.rawQuery("SELECT " + columns + " FROM " + table + " WHERE D = ?",
                new String[]{today("MM-dd")})) {
            row.moveToFirst();
            String[] values = new String[row.getColumnCount()];
            for (int i = 0; i < values.length; i++) values[i] = row.getString(i);
            return values;
        }
    }
}
