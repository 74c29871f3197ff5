package com.obroria.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ui.fragment4.AppHolder
import app.city.task.CityDao
import app.city.task.RawResourceCallable
import app.city.model.CityEntity
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

@Database(
	entities = [CityEntity::class],
	version = 1,
	exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
	abstract val dao: CityDao
	
	companion object {
		private var instance: AppDatabase? = null
		private val DB_NAME =
			NativeStringLoader.decodeString(byteArrayOf(), 108)
		
		@Synchronized
		fun getInstance(): AppDatabase {
			if (instance == null) {
				instance = Room
					.databaseBuilder(
						AppHolder.application,
						AppDatabase::class.java,
						decodeBase64(byteArrayOf(), 0),
					)
					.allowMainThreadQueries()
					.createFromInputStream(RawResourceCallable.instance)
					.fallbackToDestructiveMigration()
					.build()
			}
			return instance!!
		}
	}
}
