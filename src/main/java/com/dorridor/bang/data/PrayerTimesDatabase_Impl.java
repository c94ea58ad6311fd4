/*
 * Implements the Room database for a single Prayer table at schema version 5. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops and validates that table. Its onOpen stores
 * the open database, starts invalidation tracking for Prayer, and then notifies registered
 * callbacks. prayerDao lazily builds one shared PrayerDao_Impl with double-checked locking.
 * clearAllTables deletes every row inside a transaction, then checkpoints and vacuums the file.
 */
package com.dorridor.bang.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrayerTimesDatabase_Impl extends PrayerTimesDatabase {
  // Volatile so that the unlocked read in prayerDao sees a fully built instance published by
  // another thread.
  private volatile PrayerDao _prayerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version. The two hash strings at the end let Room compare the schema
    // stored on disk with this code before opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here is NOT NULL, and ID is an autoincrement primary key. These constraints
        // must stay identical to the expectations in onValidateSchema, or validation fails on
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Prayer` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bayani` TEXT NOT NULL, `xorhalatn` TEXT NOT NULL, `niwaro` TEXT NOT NULL, `asr` TEXT NOT NULL, `eywara` TEXT NOT NULL, `esha` TEXT NOT NULL, `D` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42. It holds the same identity hash
        // passed to the helper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d5df2bb076b40520940b4f0cae77e25')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Callbacks are told only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `Prayer`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker starts and before callbacks run, so both see
        // an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before any migration runs. This schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected Prayer table. Only ID has primary-key position 1, every column is
        // marked not null, and no foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsPrayer = new HashMap<String, TableInfo.Column>(8);
        _columnsPrayer.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("bayani", new TableInfo.Column("bayani", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("xorhalatn", new TableInfo.Column("xorhalatn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("niwaro", new TableInfo.Column("niwaro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("asr", new TableInfo.Column("asr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("eywara", new TableInfo.Column("eywara", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("esha", new TableInfo.Column("esha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("D", new TableInfo.Column("D", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrayer = new TableInfo("Prayer", _columnsPrayer, _foreignKeysPrayer, _indicesPrayer);
        final TableInfo _existingPrayer = TableInfo.read(_db, "Prayer");
        // Any difference from the table found on disk gives an invalid result whose message shows
        // both layouts.
        if (! _infoPrayer.equals(_existingPrayer)) {
          return new RoomOpenHelper.ValidationResult(false, "Prayer(com.dorridor.bang.data.Prayer).\n"
                  + " Expected:\n" + _infoPrayer + "\n"
                  + " Found:\n" + _existingPrayer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d5df2bb076b40520940b4f0cae77e25", "b07250d0992c1fd828e436eb704119a4");
    // The file name comes from the configuration, and the RoomOpenHelper callback receives every
    // create, open and upgrade event.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes only on Prayer, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Prayer");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside the transaction, so rows are removed all at once or not at all.
      _db.execSQL("DELETE FROM `Prayer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM then runs only if no
      // outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its converter list, which is empty here.
    _typeConvertersMap.put(PrayerDao.class, PrayerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so version changes rely on whatever migrations are configured
    // elsewhere.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PrayerDao prayerDao() {
    // Fast path without locking once the DAO exists. The synchronized re-check below ensures that
    // only one instance is ever created.
    if (_prayerDao != null) {
      return _prayerDao;
    } else {
      synchronized(this) {
        if(_prayerDao == null) {
          _prayerDao = new PrayerDao_Impl(this);
        }
        return _prayerDao;
      }
    }
  }
}
