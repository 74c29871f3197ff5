/*
 * Holds one IP geolocation lookup result that Gson fills from JSON, matching each key named in
 * @SerializedName. The Kotlin property names can change freely, but the key strings must match the
 * payload. Only some fields have getters; the rest are kept so that equality, hashing and the text
 * form cover the whole payload. equals, hashCode and toString all walk the same fourteen fields in
 * the same order, so equal objects hash alike.
 */
package app.geo.ip.model

import app.crypto.StringDecoder
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

internal class IpApiResponse {
    @SerializedName("status")
    private var status: String? = null
    /**
     * The coordinates default to 0.0 when the key is absent, so through getLat and getLon a
     * missing position reads the same as a real 0,0 position.
     */
    @SerializedName("lat")
    private var lat: Double = 0.0
    @SerializedName("lon")
    private var lon: Double = 0.0
    @SerializedName("zip")
    private var zip: String? = null
    @SerializedName("city")
    private var city: String? = null
    @SerializedName("isp")
    private var isp: String? = null
    @SerializedName("org")
    private var org: String? = null
    @SerializedName("country")
    private var country: String? = null
    @SerializedName("region")
    private var region: String? = null
    /**
     * The name is backtick-quoted because as is a Kotlin keyword, and the JSON key is that same
     * word.
     */
    @SerializedName("as")
    private var `as`: String? = null
    @SerializedName("query")
    private var query: String? = null
    @SerializedName("timezone")
    private var timezone: String? = null
    @SerializedName("countryCode")
    private var countryCode: String? = null
    @SerializedName("regionName")
    private var regionName: String? = null

    fun getQuery(): String? {
        return query
    }

    fun getRegionName(): String? {
        return regionName
    }

    fun getCountry(): String? {
        return country
    }

    fun getLon(): Double {
        return lon
    }

    fun getIsp(): String? {
        return isp
    }

    fun getCity(): String? {
        return city
    }

    fun getLat(): Double {
        return lat
    }

    /**
     * Two instances are equal only when all fourteen fields match; a null string matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpApiResponse) return false

        if (`as` != other.`as`) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (countryCode != other.countryCode) return false
        if (isp != other.isp) return false
        // Doubles are compared with compareTo rather than !=, so NaN matches NaN and 0.0 differs
        // from -0.0. These are the same rules Double.hashCode follows below, which keeps equals
        // and hashCode consistent.
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false
        if (org != other.org) return false
        if (query != other.query) return false
        if (region != other.region) return false
        if (regionName != other.regionName) return false
        if (status != other.status) return false
        if (timezone != other.timezone) return false
        if (zip != other.zip) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields go through Kotlin's Any?.hashCode(), which gives 0 for null. Each step
        // multiplies by 31 and adds, wrapping on Int overflow. A fresh instance with every string
        // null and both coordinates 0.0 hashes to 0, since 0.0.hashCode() is 0.
        var result = `as`.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + org.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timezone.hashCode()
        result = 31 * result + zip.hashCode()
        return result
    }

    /**
     * Puts a decoded label before each field value, in the same order as equals, and closes with
     * ')'. Null fields print as the text null, and the doubles print in Kotlin's default form, for
     * example 0.0.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decodeBase64(byteArrayOf(), 80)).append(`as`)
            append(NativeStringLoader.decodeString(byteArrayOf(), 171)).append(city)
            append(NativeStringLoader.decodeString(byteArrayOf(), 35)).append(country)
            append(StringDecoder.decodeBase64(byteArrayOf(), 139)).append(countryCode)
            append(StringDecoder.decodeBase64(byteArrayOf(), 242)).append(isp)
            append(StringDecoder.decodeBase64(byteArrayOf(), 22)).append(lat)
            append(StringDecoder.decodeBase64(byteArrayOf(), 25)).append(lon)
            append(NativeStringLoader.decodeString(byteArrayOf(), 20)).append(org)
            append(NativeStringLoader.decodeString(byteArrayOf(), 92)).append(query)
            append(StringDecoder.decodeBase64(byteArrayOf(), 77)).append(region)
            append(StringDecoder.decodeBase64(byteArrayOf(), 183)).append(regionName)
            append(NativeStringLoader.decodeString(byteArrayOf(), 122)).append(status)
            append(StringDecoder.decodeBase64(byteArrayOf(), 67)).append(timezone)
            append(StringDecoder.decodeBase64(byteArrayOf(), 206)).append(zip).append(')')
        }
    }
}
