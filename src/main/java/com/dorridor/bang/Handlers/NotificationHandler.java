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
import java.util.ArrayList;

/**
 * Uses the same file name and path as MyDBHandler, so both helpers read and copy one shared
 * database file.
 */
public class NotificationHandler extends SQLiteOpenHelper {
    public BangTime cities = new BangTime();
    private static String DATABASE_PATH = "/data/user/0/com.dorridor.bang/databases/";
    private static final int DATABASE_VERSION = 20;
    private static final String DATABASE_NAME = "bangv17.sqlite";
    SQLiteDatabase myDataBase;
    public SharedPreferences prefs;

    private final Context mContext;
    public static final ArrayList<ArrayModel> rows = new ArrayList<ArrayModel>();
    public NotificationHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {

        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
        this.mContext = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        prefs = context.getSharedPreferences("hello", Context.MODE_PRIVATE);

    }

    /**
     * Copies the asset only if no file exists yet. An existing file is never replaced, even when
     * the asset differs.
     */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // This opens and closes the helper so the databases directory and an empty file exist
            // before the asset bytes are written over them.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed or partial copy is removed, so the next call copies the asset again.
                new File(DATABASE_PATH + DATABASE_NAME).delete();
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
            // read returns -1 once the asset is exhausted, which ends the chunked copy.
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
        SQLiteDatabase.releaseMemory();
        super.close();

    }

    /**
     * The cursor is returned open, so the caller owns it and must close it. The table is chosen
     * from the saved "city" preference through tableName.
     */
    public Cursor load(String date) {
        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String city = cities.tableName(prefs.getString("city",""));
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from " + city + " where D=?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)});

        return cursor;

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    public ArrayList<ArrayModel> loadHandler(String date) {

        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase db = getReadableDatabase();
        String city = cities.tableName(prefs.getString("city",""));
        String query = "select * from " + city + " where D=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)});

        String dateValue;
        String day;
        String imsak;
        String sunRiseTime;
        String dhuhr;
        String asr;
        String maghrib;
        String isha;

        // This static list is separate from MyDBHandler.rows but is reused and cleared on each
        // call. Results from an earlier call do not survive the next one.
        rows.clear();
        while (cursor.moveToNext()) {
            // Indexes 2 to 7 are the six prayer times, 1 is D and 0 is the day. They are reordered
            // to match the ArrayModel constructor.
            imsak = cursor.getString(2);
            sunRiseTime = cursor.getString(3);
            dhuhr = cursor.getString(4);
            asr = cursor.getString(5);
            maghrib = cursor.getString(6);
            isha = cursor.getString(7);
            dateValue = cursor.getString(1);
            day = cursor.getString(0);


            ArrayModel model = new ArrayModel(imsak, sunRiseTime, dhuhr, asr, maghrib, isha, dateValue,day);
            rows.add(model);

        }
        cursor.close();
        db.close();
        return rows;

    }

}
