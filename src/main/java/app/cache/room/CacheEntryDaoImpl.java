/*
 * Reads and writes KvEntity rows through a Room database using three statement adapters that bind
 * entity fields to numbered query parameters. Every write wraps its adapter call in a transaction
 * that is marked successful only after the call returns, so a thrown exception ends the
 * transaction without committing. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil,
 * and in a finally block close the cursor and then release the statement. The upsert overrides run
 * the superclass logic inside a transaction, while the static helpers reach that same superclass
 * logic without the extra wrapper.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oo.nativeutil.NativeStringLoader;

import java.util.Collections;
import java.util.List;

import app.crypto.Base64DecryptorKt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheEntryDaoImpl extends KvDao {
    // Shared by all three adapters and every query; each transaction begin and end in this class
    // goes through it.
    private final RoomDatabase database;

    // Binds six parameters in a fixed order: key, text1, int1, int2, createdAt and updatedAt.
    private final EntityInsertionAdapter<KvEntity> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<KvEntity> deleteAdapter;

    // Binds the same six values as the insert adapter, then the key a second time at position 7.
    private final EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter;

    public CacheEntryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<KvEntity>(database) {
            @Override
            public String createQuery() {
                return NativeStringLoader.decodeString(new byte[]{}, 90);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity entity) {
                // A null key is bound as SQL NULL, because bindString on Android's SQLite
                // statements does not accept null.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getText1() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText1());
                }
                // int1 is widened to long for bindLong; the remaining numeric fields are bound the
                // same way.
                statement.bindLong(3, entity.getInt1());
                statement.bindLong(4, entity.getInt2());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getUpdatedAt());
            }
        };
        // Binds only the key at position 1.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(database) {
            @Override
            public String createQuery() {
                return NativeStringLoader.decodeString(new byte[]{}, 39);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(database) {
            @Override
            public String createQuery() {
                return NativeStringLoader.decodeString(new byte[]{}, 85);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getText1() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText1());
                }
                statement.bindLong(3, entity.getInt1());
                statement.bindLong(4, entity.getInt2());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getUpdatedAt());
                if (entity.getKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getKey());
                }
            }
        };
    }

    @Override
    public void update(final KvEntity entityList) {
        // Fails fast if this blocking call is made from inside a Room suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The affected-row count returned by handle is discarded here.
            updateAdapter.handle(entityList);
            // Marking the transaction successful before endTransaction commits it; if handle
            // throws, finally still ends the transaction, unmarked, and the change rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<KvEntity> entityList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple sums the rows affected per entity; for example, with three entities
            // of which two keys exist, the total is 2.
            _total += updateAdapter.handleMultiple(entityList);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<KvEntity> entityList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities are inserted inside one transaction, so a failure on any of them rolls
            // back the whole batch.
            insertAdapter.insert(entityList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int count() {
        Base64DecryptorKt.decodeBase64(new byte[]{}, 210);
        final String _sql = NativeStringLoader.decodeString(new byte[]{}, 161);
        // Acquired with zero bind arguments, since the count query takes none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Passing false makes DBUtil return the cursor directly instead of copying it into memory.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An empty cursor yields 0 instead of an error.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement is returned to the pool; both run
            // even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KvEntity upsert(final KvEntity entity) {
        // Unlike the other writes, this does not call assertNotSuspendingTransaction; the
        // superclass steps commit or roll back together.
        database.beginTransaction();
        try {
            final KvEntity _result = super.upsert(entity);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(final KvEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // Returns 0 when no row matches the entity's key, or 1 when one row matches and is
            // deleted.
            _total += deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final KvEntity object) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Single-row counterpart of insertAll, run inside the same kind of transaction.
            insertAdapter.insert(object);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<KvEntity> upsertAll(final List<KvEntity> entityList) {
        // The whole list is upserted in one transaction, so a failure part-way through undoes the
        // rows already written.
        database.beginTransaction();
        try {
            final List<KvEntity> _result = super.upsertAll(entityList);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public KvEntity findByKey(String key) {
        NativeStringLoader.decodeString(new byte[]{}, 83);
        final String _sql = Base64DecryptorKt.decodeBase64(new byte[]{}, 143);
        // One bind argument; a null key is bound as NULL, not skipped.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks a column, so a mismatch between
            // query and entity surfaces here instead of as silent zeros.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, Base64DecryptorKt.decodeBase64(new byte[]{}, 35));
            final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringLoader.decodeString(new byte[]{}, 210));
            final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, Base64DecryptorKt.decodeBase64(new byte[]{}, 48));
            final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringLoader.decodeString(new byte[]{}, 217));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringLoader.decodeString(new byte[]{}, 8));
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, Base64DecryptorKt.decodeBase64(new byte[]{}, 246));
            final KvEntity _result;
            // Only the first row is read; an empty result returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpText1;
                if (_cursor.isNull(_cursorIndexOfText1)) {
                    _tmpText1 = null;
                } else {
                    _tmpText1 = _cursor.getString(_cursorIndexOfText1);
                }
                final int _tmpInt1;
                // int1 is read as int and int2 as long, matching the field types that insert and
                // update bind.
                _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
                final long _tmpInt2;
                _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result = new KvEntity(_tmpKey, _tmpText1, _tmpInt1, _tmpInt2, _tmpCreatedAt, _tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> emptyClassList() {
        // Returns the shared immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }

    // Static entry point that runs the superclass upsert on the given instance without this
    // class's transaction wrapper.
    public static KvEntity insertAndReturnDirect(CacheEntryDaoImpl _this, KvEntity obj) {
        return _this.superUpsert(obj);
    }

    // Bulk counterpart of insertAndReturnDirect; it takes a raw List and returns the list produced
    // by the superclass upsertAll.
    public static List insertAllDirect(CacheEntryDaoImpl _this, List list) {
        return _this.superUpsertAll(list);
    }

    // 直接调用父类实现，不经过本类的事务包装
    private KvEntity superUpsert(KvEntity entity) {
        return super.upsert(entity);
    }

    // Raw-typed counterpart of superUpsert, passing the list to the superclass upsertAll as given.
    private List superUpsertAll(List list) {
        return super.upsertAll(list);
    }
}
