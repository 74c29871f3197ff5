/*
 * Room DAO that returns every row of the city_all table as CityEntity objects.
 */
package app.city.task;

import androidx.room.Dao;
import androidx.room.Query;

import app.city.model.CityEntity;

import java.util.List;

@Dao
public interface CityDao {
    @Query("SELECT * FROM city_all")
    List<CityEntity> getAllCities();
}
