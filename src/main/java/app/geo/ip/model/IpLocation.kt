/*
 * Holds a second form of IP location result, read by Gson from the JSON keys named in
 * @SerializedName, with every field a non-null String. Callers reach the coordinates through
 * getLatLng, which parses the comma-joined location text into a Point2D. City, province and
 * district are returned exactly as given. equals and hashCode cover all twelve fields, including
 * invTime, whose default comes from a decoder call when no value is passed.
 */
package app.geo.ip.model

import app.crypto.StringDecoder
import app.model.point.Point2D
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

internal class IpLocation(
    @SerializedName("adcode")
    private val adcode: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("country")
    private val country: String,
    @SerializedName("district")
    private val district: String,
    @SerializedName("info")
    private val info: String,
    @SerializedName("infocode")
    private val infocode: String,
    @SerializedName("ip")
    private val ip: String,
    @SerializedName("isp")
    private val isp: String,
    @SerializedName("location")
    private val location: String,
    @SerializedName("province")
    private val province: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("invTime")
    private val invTime: String = StringDecoder.decodeBase64(byteArrayOf(), 231),
) {
    fun getDistrict() = this.district

    // Splits the "a,b" location into a point; stays at (-1, -1) unless there are exactly two parts.
    fun getLatLng(): Point2D {
        // run makes the location string the receiver, so inside apply this@run names that string,
        // while latitude and longitude name the new point's properties.
        return this.location.run {
            Point2D(-1.0, -1.0).apply {
                // Example: "116.4,39.9" splits into two parts, giving latitude 116.4 and longitude
                // 39.9. "1,2,3" splits into three parts and an empty string into one, so both
                // leave the point at (-1, -1).
                val locationArray = this@run.split(',')
                if (locationArray.size == 2) {
                    latitude = locationArray[0].toDouble()
                    longitude = locationArray[1].toDouble()
                }
            }
        }
    }

    fun getCity(): String {
        return this.city
    }

    fun getProvince(): String {
        return this.province
    }

    /**
     * Compares all twelve strings by value, so two results match only if every field, invTime
     * included, is identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpLocation) return false

        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (info != other.info) return false
        if (infocode != other.infocode) return false
        if (ip != other.ip) return false
        if (isp != other.isp) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (status != other.status) return false
        if (invTime != other.invTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow. The
        // field order matches equals, so two equal objects always get the same value.
        var result = adcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infocode.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + invTime.hashCode()
        return result
    }

    /**
     * Puts a label before each of the twelve values and ends with ')'. Each label comes from a
     * decoder call that is given an empty byte array and a number.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decodeBase64(byteArrayOf(), 11)).append(adcode)
            append(NativeStringLoader.decodeString(byteArrayOf(), 6)).append(city)
            append(StringDecoder.decodeBase64(byteArrayOf(), 253)).append(country)
            append(NativeStringLoader.decodeString(byteArrayOf(), 176)).append(district)
            append(NativeStringLoader.decodeString(byteArrayOf(), 48)).append(info)
            append(StringDecoder.decodeBase64(byteArrayOf(), 80)).append(infocode)
            append(NativeStringLoader.decodeString(byteArrayOf(), 67)).append(ip)
            append(StringDecoder.decodeBase64(byteArrayOf(), 97)).append(isp)
            append(NativeStringLoader.decodeString(byteArrayOf(), 150)).append(location)
            append(NativeStringLoader.decodeString(byteArrayOf(), 159)).append(province)
            append(NativeStringLoader.decodeString(byteArrayOf(), 65)).append(status)
            append(NativeStringLoader.decodeString(byteArrayOf(), 110)).append(invTime).append(')')
        }
    }
}
