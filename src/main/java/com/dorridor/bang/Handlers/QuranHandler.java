/*
 * Opens a prebuilt SQLite Quran database that ships as the asset quran3.db, copying it into the
 * app's database folder the first time it is needed, and reads surah names and verse rows from it.
 * Each query method first calls createDataBase, which copies the asset only when no file exists at
 * the target path, then opens the database through SQLiteOpenHelper. The schema comes from the
 * asset, so onCreate and onUpgrade do nothing. Cursors returned by ViewData and getSurahName stay
 * open for the caller to close, while getSurahNames closes its own.
 */
package com.dorridor.bang.Handlers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorridor.bang.Models.GetSurah;
import com.dorridor.bang.Models.GetSurahName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class QuranHandler extends SQLiteOpenHelper {

    /**
     * The constructor replaces this with the parent of the real database path, so the hard-coded
     * value is used only before the first instance is built.
     */
    private static String DATABASE_PATH = "/data/user/0/com.dorridor.bang/databases/";
    private static final String DATABASE_NAME = "quran3.db";
    private static final int DATABASE_VERSION = 10;
    private final Context mContext;
    SQLiteDatabase myDataBase;

    public static final ArrayList<GetSurahName> getSurahNameList = new ArrayList<>();
    public static final ArrayList<GetSurah> getSurahs = new ArrayList<>();

    public QuranHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The name and version arguments are ignored; the helper always opens DATABASE_NAME at
        // DATABASE_VERSION.
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
        mContext = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Opening and closing the helper first lets SQLiteOpenHelper create the databases
            // directory and an empty file, which copyDataBase then overwrites with the asset.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
                Log.d("QuranHandler", "Database created successfully");
            } catch (IOException e) {
                e.printStackTrace();
                // A failed or partial copy is removed, so the next call copies the asset again.
                new File(DATABASE_PATH + DATABASE_NAME).delete();
                // This throws an Error, not an IOException, so callers that catch only IOException
                // do not stop it.
                throw new Error("Error copying database");
            } finally {
                this.close();
            }
        } else {
            Log.d("QuranHandler", "Database already exists");
        }
    }

    private boolean checkDataBase() {
        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            File db = new File(myPath);
            // Only existence is checked, so any file at the path, even an empty one, counts as an
            // installed database.
            return db.exists();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void copyDataBase() throws IOException {
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        try (InputStream myInput = mContext.getAssets().open(DATABASE_NAME);
             OutputStream myOutput = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
            Log.d("QuranHandler", "Database copied successfully");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("QuranHandler", "Error copying database: " + e.getMessage());
            // Rethrown so that createDataBase can delete the partial file.
            throw e;
        }
    }

    public Cursor ViewData(int id) {
        Cursor cursor;
        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase databaseR = getReadableDatabase();
        // id is an int, so the concatenated query can only carry a number; rows whose sura column
        // matches are returned, and the caller must close the cursor.
        String queryR = "SELECT * FROM quran_text where sura=" + id;
        cursor = databaseR.rawQuery(queryR, null);
        return cursor;
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        SQLiteDatabase.releaseMemory();
        super.close();
    }

    public Cursor getSurahName() {
        Cursor cursor;
        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SQLiteDatabase databaseR = getReadableDatabase();
        String queryR = "SELECT * FROM sura_names";
        cursor = databaseR.rawQuery(queryR, null);
        return cursor;
    }

    public ArrayList<GetSurahName> getSurahNames() {

        ArrayList<GetSurahName> getSurahNameListS = new ArrayList<>();
        String SurahName;
        String SuraId;

        Cursor cur = getSurahName();

        while (cur.moveToNext()) {
            SurahName = cur.getString(cur.getColumnIndex("name"));
            SuraId = cur.getString(cur.getColumnIndex("sura"));

            final GetSurahName surahName = new GetSurahName(SurahName, SuraId);
            getSurahNameListS.add(surahName);
        }
        cur.close();

        return getSurahNameListS;
    }
}
