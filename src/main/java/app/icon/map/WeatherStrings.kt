/*
 * Turns raw weather values into localized text and numbers by reading string resources through
 * getApplication(). Angles map to one of sixteen compass-sector names, wind speeds to Beaufort
 * numbers, AQI values to a category name, and calendars to a relative-day or weekday name. Every
 * list is filled from resources once, when the object is first accessed, so getApplication() must
 * already work by then, and later locale changes do not refresh the stored texts. dateToInt relies
 * on formatDate for its text.
 */
package app.icon.map

import android.annotation.SuppressLint
import app.crypto3.AppContextHolder.getApplication
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object WeatherStrings {
    // 16 compass sectors of 22.5 degrees, each centred on a multiple of 22.5 degrees
    fun windDirectionName(direction: Float): String {
        // Half a sector's width, so sector k spans (2k-1)*11.25 to (2k+1)*11.25. Branches are
        // tested in order, so a boundary such as 11.25 matches the earlier branch. Example: 100
        // degrees lies in 78.75..101.25, the fifth branch (g9i). Values below 0, above 360, or NaN
        // reach else and get the same resource as the sector around 0 degrees.
        val perDirect = 11.25f
        return when (direction) {
            in (360f - perDirect)..360f, in 0f..perDirect   -> getApplication().getString(R.string.d52)
            in perDirect..(perDirect * 3)                   -> getApplication().getString(R.string.i0_)
            in (perDirect * 3)..(perDirect * 5)             -> getApplication().getString(R.string.zk4)
            in (perDirect * 5)..(perDirect * 7)             -> getApplication().getString(R.string.wpk)
            in (perDirect * 7)..(perDirect * 9)             -> getApplication().getString(R.string.g9i)
            in (perDirect * 9)..(perDirect * 11)            -> getApplication().getString(R.string.vuk)
            in (perDirect * 11)..(perDirect * 13)           -> getApplication().getString(R.string.p4r)
            in (perDirect * 13)..(perDirect * 15)           -> getApplication().getString(R.string.c_b)
            in (perDirect * 15)..(perDirect * 17)           -> getApplication().getString(R.string.ed5)
            in (perDirect * 17)..(perDirect * 19)           -> getApplication().getString(R.string.mgy)
            in (perDirect * 19)..(perDirect * 21)           -> getApplication().getString(R.string.rsl)
            in (perDirect * 21)..(perDirect * 23)           -> getApplication().getString(R.string.psv)
            in (perDirect * 23)..(perDirect * 25)           -> getApplication().getString(R.string.nmb)
            in (perDirect * 25)..(perDirect * 27)           -> getApplication().getString(R.string.nuu)
            in (perDirect * 27)..(perDirect * 29)           -> getApplication().getString(R.string.bv1)
            in (perDirect * 29)..(perDirect * 31)           -> getApplication().getString(R.string.sho)
            else                                            -> getApplication().getString(R.string.d52)
        }
    }

    /**
     * Nine entries. The first two and the last two use the same resources, so indices 0 and 1, and
     * 7 and 8, give identical text.
     */
    val weatherTexts = listOf(
        getApplication().getString(R.string.qhz),
        getApplication().getString(R.string.qhz),
        getApplication().getString(R.string.td7),
        getApplication().getString(R.string.ygz),
        getApplication().getString(R.string.ct9),
        getApplication().getString(R.string.ejs),
        getApplication().getString(R.string.u8n),
        getApplication().getString(R.string.x8p),
        getApplication().getString(R.string.x8p)
    )

    val uvTexts = listOf(
        getApplication().getString(R.string.ir6),
        getApplication().getString(R.string.qab),
        getApplication().getString(R.string.ew1),
        getApplication().getString(R.string.u97)
    )

    /**
     * Twelve entries. After index 0, indices 1 to 10 come in equal pairs, and index 11 stands
     * alone.
     */
    val alertTexts = listOf(
        getApplication().getString(R.string.b0k),
        getApplication().getString(R.string.sec),
        getApplication().getString(R.string.sec),
        getApplication().getString(R.string.gu8),
        getApplication().getString(R.string.gu8),
        getApplication().getString(R.string.t5h),
        getApplication().getString(R.string.t5h),
        getApplication().getString(R.string.gep),
        getApplication().getString(R.string.gep),
        getApplication().getString(R.string.f5o),
        getApplication().getString(R.string.f5o),
        getApplication().getString(R.string.l74)
    )

    /**
     * Nine ranges covering 0 to 360. Neighbouring ranges share their endpoints, so 15f lies in
     * both the first and second ranges, and 360f lies only in the last.
     */
    val windDirectionRanges = listOf(
        0f..15f,
        15f..75f,
        75f..105f,
        105f..165f,
        165f..195f,
        195f..255f,
        255f..285f,
        285f..345f,
        345f..360f
    )

    /**
     * Nine entries, the same count as windDirectionRanges. The first and last entries use the same
     * resource.
     */
    val windLevelTexts = listOf(
        getApplication().getString(R.string.ijb),
        getApplication().getString(R.string.ndh),
        getApplication().getString(R.string.rvk),
        getApplication().getString(R.string.u0q),
        getApplication().getString(R.string.f6q),
        getApplication().getString(R.string.v55),
        getApplication().getString(R.string.gue),
        getApplication().getString(R.string.jog),
        getApplication().getString(R.string.ijb)
    )

    // Looked up during initialization; the results are not kept.
    init {
        getApplication().getString(R.string.mit)
        getApplication().getString(R.string.ee8)
        getApplication().getString(R.string.vww)
        getApplication().getString(R.string.n78)
        getApplication().getString(R.string.jmt)
        getApplication().getString(R.string.s3y)
        getApplication().getString(R.string.q_y)
        getApplication().getString(R.string.qx7)
        getApplication().getString(R.string.p80)
        getApplication().getString(R.string.b4q)
        getApplication().getString(R.string.u9y)
        getApplication().getString(R.string.ys9)
        getApplication().getString(R.string.vcs)
    }

    fun relativeDayName(calendar: Calendar): String {
        // The gap is a difference of day-of-year values, so today 44 and a target of 45 give 1.
        // The year fields are not compared.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val targetDay = calendar.get(Calendar.DAY_OF_YEAR)
        val dayDiff = targetDay - today

        // Gaps of 0, 1 and -1 have their own words. Any other gap falls back to the target
        // calendar's weekday name, with j0o as the catch-all for a DAY_OF_WEEK outside Monday to
        // Sunday.
        return when (dayDiff) {
            0 -> getApplication().getString(R.string.cro)
            1 -> getApplication().getString(R.string.p81)
            -1 -> getApplication().getString(R.string.paj)
            else -> when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY    -> getApplication().getString(R.string.caa)
                Calendar.TUESDAY   -> getApplication().getString(R.string.hq5)
                Calendar.WEDNESDAY -> getApplication().getString(R.string.bda)
                Calendar.THURSDAY  -> getApplication().getString(R.string.usf)
                Calendar.FRIDAY    -> getApplication().getString(R.string.mt3)
                Calendar.SATURDAY  -> getApplication().getString(R.string.ith)
                Calendar.SUNDAY    -> getApplication().getString(R.string.srl)
                else               -> getApplication().getString(R.string.j0o)
            }
        }
    }
    fun dateToInt(date: Date): Int {
        // The pattern string is produced at runtime by NativeStringLoader. The formatted date must
        // be only digits within Int range, otherwise toInt() throws NumberFormatException.
        val format = NativeStringLoader.decodeString(byteArrayOf(), 29)
        return formatDate(date, format).toInt()
    }

    fun beaufortScale(windSpeed: Float): Int {
        // Limits are checked from low to high with strict less-than, so a speed exactly on a limit
        // gets the higher number. For example, 0.3 gives 1, and 9.0 gives 5 because it is not
        // under 8.0 but is under 10.8. Speeds of 32.7 or more, and NaN, return 12.
        return when {
            windSpeed < 0.3f -> 0
            windSpeed < 1.6f -> 1
            windSpeed < 3.4f -> 2
            windSpeed < 5.5f -> 3
            windSpeed < 8.0f -> 4
            windSpeed < 10.8f -> 5
            windSpeed < 13.9f -> 6
            windSpeed < 17.2f -> 7
            windSpeed < 20.8f -> 8
            windSpeed < 24.5f -> 9
            windSpeed < 28.5f -> 10
            windSpeed < 32.7f -> 11
            else -> 12
        }
    }

    fun airQualityName(aqi: Int): String {
        // For example, 75 gives index 1 and 250 gives index 4, while negative values and values
        // above 300 go to 5. Indices 2 to 5 all read the same resource, so any AQI above 100
        // returns one text.
        return airQualityNames[
             when (aqi) {
                in 0..50    -> 0
                in 51..100  -> 1
                in 101..150 -> 2
                in 151..200 -> 3
                in 201..300 -> 4
                else -> 5
            }
        ]
    }

    /**
     * Its six entries match the six indices chosen in airQualityName. It is initialized in
     * declaration order with the rest of the object, before any outside caller can reach
     * airQualityName.
     */
    private val airQualityNames = arrayOf(
        getApplication().getString(R.string.l4y),
        getApplication().getString(R.string.d5r),
        getApplication().getString(R.string.f92), getApplication().getString(R.string.f92), getApplication().getString(R.string.f92), getApplication().getString(R.string.f92)

    )

    // Looked up during initialization; the results are not kept.
    init {
        getApplication().getString(R.string.v4m)
        getApplication().getString(R.string.gfs)
        getApplication().getString(R.string.n5p)
        getApplication().getString(R.string.zbj)
        getApplication().getString(R.string.i0z)
        getApplication().getString(R.string.lnq)
    }

    /**
     * The annotation silences lint's implicit-locale warning. Each call builds a new formatter
     * that uses the default locale and time zone, so no SimpleDateFormat instance is shared
     * between threads. An invalid pattern throws IllegalArgumentException.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }
}
