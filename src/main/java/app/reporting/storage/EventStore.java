/*
 * A single lazily made store whose open builds a SQLite helper once, for a table of event name and
 * JSON body rows keyed by an autoincrement id. insertIntoEvents and insertRecord append rows,
 * countRecords counts them, and uploadEvents (also reached through flushCache) replays the rows in
 * id order to EventReporter, deleting each one. Until open has run, inserts are dropped, the count
 * is 0 and uploads do nothing. Open, insert, count and upload are synchronized on the one
 * instance, so an upload never runs alongside an insert.
 */
package app.reporting.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.core.ads.tools.EventReporter;

// Report events waiting to be sent: kept in a local table until uploaded to the analytics tracker.
public class EventStore {
    private static EventStore instance;
    private SQLiteOpenHelper helper;

    public static synchronized EventStore getInstance() {
        if (instance == null) {
            instance = new EventStore();
        }
        return instance;
    }

    public synchronized void open(Context context) {
        // A second open is a no-op, so the context from the first call is the one kept.
        if (helper != null) return;
        // The helper holds the application context rather than the caller's, at database version
        // 1.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "report_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The autoincrement id records insertion order, which uploadEvents sorts by to
                // send the oldest first.
                db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, body TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void sendEvent(String eventName, Map<String, Object> params) {
        EventReporter.reportEvent(eventName, params);
    }

    public synchronized void insertIntoEvents(String eventName, String body) {
        // Before open, the event is discarded without any error.
        if (helper == null) return;
        ContentValues values = new ContentValues();
        values.put("name", eventName);
        values.put("body", body);
        helper.getWritableDatabase().insert("events", null, values);
    }

    public void insertRecord(String eventName, String body) {
        insertIntoEvents(eventName, body);
    }

    public synchronized int countRecords() {
        if (helper == null) return 0;
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "events");
    }

    public void flushCache() {
        uploadEvents();
    }

    // Sends every stored event, oldest first, and drops it once handed on.
    public synchronized void uploadEvents() {
        if (helper == null) return;
        SQLiteDatabase db = helper.getWritableDatabase();
        // The query is ordered by id ascending, and try-with-resources closes the cursor even if a
        // send throws.
        try (Cursor cursor = db.query("events", new String[]{"id", "name", "body"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                HashMap<String, Object> params = new HashMap<>();
                try {
                    // Column 2 is the body; each top-level key is copied with its JSON value
                    // as-is, so a nested object stays a JSONObject in params.
                    JSONObject body = new JSONObject(cursor.getString(2));
                    for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        params.put(key, body.get(key));
                    }
                } catch (Exception e) {
                    // A body that fails to parse still leads to a send, with whatever params were
                    // filled (none if the JSONObject could not be built).
                    e.printStackTrace();
                }
                sendEvent(cursor.getString(1), params);
                // The row is deleted only after sendEvent returns; if sendEvent throws, the loop
                // stops and that row and all later ones stay for the next upload.
                db.delete("events", "id = ?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        }
    }
}
