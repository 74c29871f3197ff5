/*
 * Process-wide shared state for city data, held in static fields. It has a DAO from the app
 * database, a loaded flag, and two city lists, all created when the class first initialises.
 */
package app.city.task;

import com.obroria.database.AppDatabase;

import app.city.model.CityEntity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public final class CityCache {

    public static final CityCache instance = new CityCache();
    /**
     * Taken during class initialisation, so the first use of CityCache also requests the database
     * instance.
     */
    public static final CityDao cityDao = AppDatabase.Companion.getInstance().getDao();
    public static AtomicBoolean loaded = new AtomicBoolean(false);
    public static final ArrayList<CityEntity> cities = CollectionsKt.arrayListOf(new CityEntity[]{});
    public static final ArrayList<CityEntity> pendingCities = new ArrayList<>();

}
