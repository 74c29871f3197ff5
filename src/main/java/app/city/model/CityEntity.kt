/*
 * Room entity for one row of table city_all, holding a city's name, pinyin, initial, region and
 * zip code.
 */
package app.city.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.oo.nativeutil.NativeStringLoader

@Entity(tableName = "city_all")
data class CityEntity(
    @PrimaryKey(autoGenerate = true)
    var cityId: Long,
    val name: String,
    val pinyin: String,
    val initial: String,
    val region: String,
    val zipCode: String
) {
    /**
     * The companion init block runs once, when the class is first initialized.
     */
    companion object {
        init {
            NativeStringLoader.decodeString(byteArrayOf(), 188)
        }
    }
}
