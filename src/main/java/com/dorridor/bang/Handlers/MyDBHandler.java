/*
 * Copies a bundled SQLite file from the app assets into the app's database directory on first use,
 * then reads a table chosen from the saved "city" preference. Each query method calls
 * createDataBase first, so the copy happens before any read whichever method runs first. load
 * hands back a raw cursor filtered by the D column. loadHandler and loadRamadan turn every
 * matching row into an ArrayModel and collect them in the shared static rows list.
 */
package com.dorridor.bang.Handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorridor.bang.BangTime;
import com.dorridor.bang.Models.ArrayModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MyDBHandler extends SQLiteOpenHelper {
    public BangTime cities = new BangTime();
    /**
     * This field is static, so each new handler overwrites it with the context's real database
     * directory; the literal is only used before the first construction.
     */
    private static String DATABASE_PATH = "/data/user/0/com.dorridor.bang/databases/";
    private static final int DATABASE_VERSION = 20;
    private static final String DATABASE_NAME = "bangv17.sqlite";
    SQLiteDatabase myDataBase;
    public SharedPreferences prefs;

    private final Context mContext;
    public static final ArrayList<ArrayModel> rows = new ArrayList<ArrayModel>();
    /**
     * The name and version arguments are not used; the helper always opens bangv17.sqlite at
     * version 20.
     */
    public MyDBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {

        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
        this.mContext = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        prefs = context.getSharedPreferences("hello", Context.MODE_PRIVATE);

    }

    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Opening the helper first makes SQLite create the database file and its directory, so
            // the FileOutputStream in copyDataBase has a folder to write into. Closing it then
            // releases the file before it is overwritten.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed or partial copy is removed, so the next call copies the asset again.
                new File(DATABASE_PATH + DATABASE_NAME).delete();
                // Error is unchecked, so callers that only catch IOException, such as load, let
                // this failure propagate.
                throw new Error("Error copying database");
            } finally {
                this.close();
            }
        }
    }

    private boolean checkDataBase() {

        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            File dbfile = new File(myPath);
            // Only existence is checked, so any file already at this path, even an empty one,
            // counts as a finished copy and stops further copying.
            return dbfile.exists();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Copies your database from your local assets-folder to the just created empty database in the
    // system folder, from where it can be accessed and handled.
    // This is done by transferring bytestream.
    private void copyDataBase() throws IOException {
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        // Open your local db as the input stream; both streams are closed on every path
        try (InputStream myInput = mContext.getAssets().open(DATABASE_NAME);
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the asset, which ends the loop. Each pass writes only
            // the bytes actually read, so the last partial buffer is not padded.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();
        // Asks SQLite to free memory it does not need before the helper closes its own cached
        // database.
        SQLiteDatabase.releaseMemory();
        super.close();

    }

    /**
     * The cursor is returned open and this method never closes it, so the caller must close it.
     */
    public Cursor load(String monthDay){
        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The table name is whatever tableName makes of the saved "city" preference, which falls
        // back to "" when nothing was saved.
        String city = cities.tableName(prefs.getString("city",""));
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from " + city + " where D=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(monthDay)});

        return cursor;

    }

    /**
     * Both callbacks are empty, so all tables come from the copied asset and nothing is built or
     * migrated here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    public ArrayList<ArrayModel> loadHandler(String monthDay) {

        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = getReadableDatabase();
        String city = cities.tableName(prefs.getString("city",""));
        String query = "select * from " + city + " where D=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(monthDay)});

        String date;
        String day;
        String imsak;
        String sunRiseTime;
        String dhuhr;
        String asr;
        String maghrib;
        String isha;

        // rows is static and every call returns this same list instance. A later call therefore
        // replaces the rows a caller got from an earlier one.
        rows.clear();
        // Index 0 feeds day, index 1 feeds date, and indexes 2 to 7 feed the six times. ArrayModel
        // takes the times first and date and day last, which is why the values are reordered
        // below.
        while (cursor.moveToNext()) {
            imsak = cursor.getString(2);
            sunRiseTime = cursor.getString(3);
            dhuhr = cursor.getString(4);
            asr = cursor.getString(5);
            maghrib = cursor.getString(6);
            isha = cursor.getString(7);
            date = cursor.getString(1);
            day = cursor.getString(0);


            ArrayModel model = new ArrayModel(imsak, sunRiseTime, dhuhr, asr, maghrib, isha, date,day);
            rows.add(model);

        }
        cursor.close();
        // Closing the database here closes the helper's shared connection; the next
        // getReadableDatabase call opens it again.
        db.close();
        return rows;

    }

    public ArrayList<ArrayModel> loadRamadan() {

        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = getReadableDatabase();
        String city = cities.tableName(prefs.getString("city",""));
        Calendar mycal = Calendar.getInstance(Locale.ENGLISH);
        String nowM = String.valueOf(mycal.get(Calendar.MONTH));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.ENGLISH);
        // Matches every row whose D starts with the current two-digit month, for example "03-%" in
        // March, so the whole month is returned rather than one day. The month is read from the
        // device clock at call time.
        String query = "select * from " + city + " where D LIKE '" + format.format(mycal.getTime()) + "-%'";
        Cursor cursor = db.rawQuery(query, null);

        String date;
        String day;
        String imsak;
        String sunRiseTime;
        String dhuhr;
        String asr;
        String maghrib;
        String isha;

        // Clears the same static list that loadHandler fills, so calling either method discards
        // what the other returned.
        rows.clear();
        while (cursor.moveToNext()) {
            imsak = cursor.getString(2);
            sunRiseTime = cursor.getString(3);
            dhuhr = cursor.getString(4);
            asr = cursor.getString(5);
            maghrib = cursor.getString(6);
            isha = cursor.getString(7);
            date = cursor.getString(1);
            day = cursor.getString(0);


            ArrayModel model = new ArrayModel(imsak, sunRiseTime, dhuhr, asr, maghrib, isha, date,day);
            rows.add(model);

        }
        cursor.close();
        db.close();
        return rows;

    }

}
