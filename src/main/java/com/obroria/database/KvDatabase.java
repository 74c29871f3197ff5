package com.obroria.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.kvlite.KvLite;
import app.cache.room.KvDao;

@Database(entities = { KvLite.class }, version = 2, exportSchema = false)
public abstract class KvDatabase extends RoomDatabase {
	public abstract KvDao kvDao();
}
