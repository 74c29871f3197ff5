/*
 * Implements CityDao against a given RoomDatabase. getAllCities obtains a pooled query and runs it
 * through DBUtil. It then resolves six column indexes and builds one CityEntity per cursor row.
 * The cursor is closed and the query released in every case, even when a step throws.
 */
package app.city.task;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.oo.nativeutil.NativeStringLoader;

import app.city.model.CityEntity;
import app.crypto.Base64DecryptorKt;

import java.util.ArrayList;
import java.util.List;

public final class CityDaoImpl implements CityDao {
    public final RoomDatabase database;

    public CityDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<CityEntity> getAllCities() {
        Base64DecryptorKt.decrypt(new byte[]{}, 71);
        // Zero bind arguments are requested because the statement takes no parameters. The
        // acquired object comes from a pool and has to be released, which the finally block does.
        RoomSQLiteQuery sqLite = RoomSQLiteQuery.acquire(NativeStringLoader.decode(new byte[]{}, 19), 0);
        // Throws if called from inside a suspending transaction, where this blocking read must not
        // run.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal is used.
        Cursor query = DBUtil.query(this.database, sqLite, false, null);
        ArrayList<CityEntity> arrayList;
        try {
            // Each lookup throws IllegalArgumentException when the column is absent. A schema
            // mismatch therefore fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query,
                    Base64DecryptorKt.decrypt(new byte[]{}, 206));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query,
                    NativeStringLoader.decode(new byte[]{}, 2));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query,
                    NativeStringLoader.decode(new byte[]{}, 179));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query,
                    NativeStringLoader.decode(new byte[]{}, 234));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query,
                    NativeStringLoader.decode(new byte[]{}, 27));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query,
                    NativeStringLoader.decode(new byte[]{}, 210));
            // Presized to the row count so adding rows never grows the list.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The first column is read as a primitive long. Each of the other five is checked
                // with isNull, so a NULL cell becomes null instead of going through getString.
                arrayList.add(new CityEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
        } finally {
            // Runs whether the loop finished or a lookup threw. In the failure case the exception
            // propagates and no list is returned.
            query.close();
            sqLite.release();
        }
        return arrayList;
    }
}
