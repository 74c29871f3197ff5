package com.obroria.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.crypto.Base64DecryptorKt;
import app.cache.room.KvDao;
import app.cache.room.CacheEntryDaoImpl;

public final class KeyValueDatabase_Impl extends KeyValueDatabase {
  private volatile KvDao cachedDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL(Base64DecryptorKt.decodeBase64(new byte[] {}, 160));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      db.query(NativeStringLoader.decodeString(new byte[] {}, 180)).close();
      if (!db.inTransaction()) {
        db.execSQL(Base64DecryptorKt.decodeBase64(new byte[] {}, 68));
      }
      throw e;
    }
    super.endTransaction();
    db.query(Base64DecryptorKt.decodeBase64(new byte[] {}, 26)).close();
    if (!db.inTransaction()) {
      db.execSQL(Base64DecryptorKt.decodeBase64(new byte[] {}, 204));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, NativeStringLoader.decodeString(new byte[] {}, 38));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(NativeStringLoader.decodeString(new byte[] {}, 124));
        db.execSQL(Base64DecryptorKt.decodeBase64(new byte[] {}, 244));
        db.execSQL(NativeStringLoader.decodeString(new byte[] {}, 120));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL(Base64DecryptorKt.decodeBase64(new byte[] {}, 193));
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsKvLite = new HashMap<String, TableInfo.Column>(6);
        _columnsKvLite.put(NativeStringLoader.decodeString(new byte[] {}, 219), new TableInfo.Column(NativeStringLoader.decodeString(new byte[] {}, 198), Base64DecryptorKt.decodeBase64(new byte[] {}, 83), true, 1, null, 1));
        _columnsKvLite.put(NativeStringLoader.decodeString(new byte[] {}, 125), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[] {}, 12), Base64DecryptorKt.decodeBase64(new byte[] {}, 53), false, 0, NativeStringLoader.decodeString(new byte[] {}, 214), 1));
        _columnsKvLite.put(NativeStringLoader.decodeString(new byte[] {}, 240), new TableInfo.Column(NativeStringLoader.decodeString(new byte[] {}, 98), Base64DecryptorKt.decodeBase64(new byte[] {}, 168), true, 0, Base64DecryptorKt.decodeBase64(new byte[] {}, 88), 1));
        _columnsKvLite.put(NativeStringLoader.decodeString(new byte[] {}, 26), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[] {}, 212), NativeStringLoader.decodeString(new byte[] {}, 95), true, 0, NativeStringLoader.decodeString(new byte[] {}, 206), 1));
        _columnsKvLite.put(Base64DecryptorKt.decodeBase64(new byte[] {}, 109), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[] {}, 1), NativeStringLoader.decodeString(new byte[] {}, 69), true, 0, NativeStringLoader.decodeString(new byte[] {}, 199), 1));
        _columnsKvLite.put(Base64DecryptorKt.decodeBase64(new byte[] {}, 108), new TableInfo.Column(Base64DecryptorKt.decodeBase64(new byte[] {}, 248), NativeStringLoader.decodeString(new byte[] {}, 11), true, 0, NativeStringLoader.decodeString(new byte[] {}, 188), 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvLite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvLite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvLite = new TableInfo(Base64DecryptorKt.decodeBase64(new byte[] {}, 18), _columnsKvLite, _foreignKeysKvLite, _indicesKvLite);
        final TableInfo _existingKvLite = TableInfo.read(db, Base64DecryptorKt.decodeBase64(new byte[] {}, 112));
        if (! _infoKvLite.equals(_existingKvLite)) {
          return new RoomOpenHelper.ValidationResult(false, NativeStringLoader.decodeString(new byte[] {}, 2) + _infoKvLite + Base64DecryptorKt.decodeBase64(new byte[] {}, 87) + _existingKvLite);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, NativeStringLoader.decodeString(new byte[] {}, 78), NativeStringLoader.decodeString(new byte[] {}, 80));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KvDao.class, CacheEntryDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public KvDao kvDao() {
    if (cachedDao != null) {
      return cachedDao;
    } else {
      synchronized(this) {
        if(cachedDao == null) {
          cachedDao = new CacheEntryDaoImpl(this);
        }
        return cachedDao;
      }
    }
  }
}
