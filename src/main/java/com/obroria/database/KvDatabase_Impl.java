/*
 * Sets up the Room database that backs a single key-value table: it builds the SQLite open helper,
 * tracks changes to that table, clears it on request and hands out one shared DAO.
 * createOpenHelper wraps an anonymous delegate in a RoomOpenHelper, which calls createAllTables
 * and onCreate for a new file, checks the schema with onValidateSchema when the version or hash
 * differs, and calls onOpen on every open. onOpen stores the database in the inherited mDatabase
 * and starts invalidation tracking, so both must happen before any query runs. The registered
 * mCallbacks list is notified on create, open and destructive migration, and kvDao shares its
 * lazily built instance across threads.
 */
package com.obroria.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.cache.room.KvDao;
import app.cache.room.CacheEntryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KvDatabase_Impl extends KvDatabase {
  /**
   * Volatile so the unlocked read in kvDao sees a fully built DAO that another thread published
   * inside the synchronized block.
   */
  private volatile KvDao _kvDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 is handed to RoomOpenHelper, which compares it with the version stored in
    // the file to decide between create, migrate or open. The two strings after the delegate are
    // the identity hashes it checks as well.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Three statements run in this order on a brand-new database file.
        db.execSQL(NativeStringLoader.decodeString(new byte[]{}, 108));
        db.execSQL(Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
        db.execSQL(NativeStringLoader.decodeString(new byte[]{}, 111));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // One statement removes the schema, then each callback learns of the destructive migration
        // so it can reset its own state.
        db.execSQL(NativeStringLoader.decodeString(new byte[]{}, 127));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before invalidation tracking starts, because the tracker and
        // later DAO queries reach it through mDatabase.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Sync triggers are dropped before migrations run, so a migration does not fire stale
        // triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // Six expected columns, each given as name, type, not-null flag, primary-key position,
        // default value and origin. Only the first is a primary key (position 1) with no default.
        // The second is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(6);
        _columnsApp.put(NativeStringLoader.decodeString(new byte[]{}, 29), new TableInfo.Column(NativeStringLoader.decodeString(new byte[]{}, 55), NativeStringLoader.decodeString(new byte[]{}, 106), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put(NativeStringLoader.decodeString(new byte[]{}, 83), new TableInfo.Column(NativeStringLoader.decodeString(new byte[]{}, 125), Base64DecryptorKt.decodeBase64(new byte[]{}, 136), false, 0, NativeStringLoader.decodeString(new byte[]{}, 208), TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put(NativeStringLoader.decodeString(new byte[]{}, 131), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[]{}, 149), Base64DecryptorKt.decodeBase64(new byte[]{}, 87), true, 0, NativeStringLoader.decodeString(new byte[]{}, 157), TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put(NativeStringLoader.decodeString(new byte[]{}, 21), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[]{}, 125), Base64DecryptorKt.decodeBase64(new byte[]{}, 87), true, 0, NativeStringLoader.decodeString(new byte[]{}, 247), TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 6), new TableInfo.Column(NativeStringLoader.decodeString(new byte[]{}, 1), Base64DecryptorKt.decodeBase64(new byte[]{}, 15), true, 0, NativeStringLoader.decodeString(new byte[]{}, 22), TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 126), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[]{}, 67), NativeStringLoader.decodeString(new byte[]{}, 45), true, 0, NativeStringLoader.decodeString(new byte[]{}, 16), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(0);
        // The expected table is compared with the one read from the live file. On a mismatch the
        // failure message joins both descriptions, so the reported error shows expected next to
        // found.
        final TableInfo _infoApp = new TableInfo(NativeStringLoader.decodeString(new byte[]{}, 200), _columnsApp, _foreignKeysApp, _indicesApp);
        final TableInfo _existingApp = TableInfo.read(db, NativeStringLoader.decodeString(new byte[]{}, 230));
        if (!_infoApp.equals(_existingApp)) {
          return new RoomOpenHelper.ValidationResult(false, Base64DecryptorKt.decodeBase64(new byte[]{}, 90) + _infoApp + NativeStringLoader.decodeString(new byte[]{}, 100) + _existingApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, NativeStringLoader.decodeString(new byte[]{}, 100), Base64DecryptorKt.decodeBase64(new byte[]{}, 123));
    // The file name comes from Room's configuration, and the configured factory builds the helper
    // around the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches just the one table named in the last
    // argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(NativeStringLoader.decodeString(new byte[]{}, 124));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The transaction is ended before the two follow-up statements so they run outside it. The
      // inTransaction check skips the last one while an enclosing transaction is still open.
      super.endTransaction();
      _db.query(Base64DecryptorKt.decodeBase64(new byte[]{}, 0)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(NativeStringLoader.decodeString(new byte[]{}, 180));
      }
      // After cleanup the original error is rethrown unchanged.
      throw e;
    }
    // The success path repeats the same cleanup order as the failure path.
    super.endTransaction();
    _db.query(NativeStringLoader.decodeString(new byte[]{}, 236)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(NativeStringLoader.decodeString(new byte[]{}, 119));
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so the required-spec set below is empty too.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // KvDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(KvDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public KvDao kvDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The recheck under
    // the lock makes sure only one CacheEntryDaoImpl is ever built per database instance.
    if (_kvDao != null) {
      return _kvDao;
    } else {
      synchronized(this) {
        if(_kvDao == null) {
          _kvDao = new CacheEntryDaoImpl(this);
        }
        return _kvDao;
      }
    }
  }
}
