/*
 * Nested Gson models for one reverse-geocode address. The top record pairs a formatted string with
 * an AddressComponent, which holds Building, Neighborhood and StreetNumber records. Outside code
 * reaches only the public fields, such as addressComponent, city, province and
 * streetNumber.location.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

// 地址模型——原始格式化字符串 + 地址组成部分
data class GeocodeResult(
    @SerializedName("addressComponent") val addressComponent: AddressComponent,
    @SerializedName("formatted_address") private val formattedAddress: String
) {
    /**
     * These classes have no no-arg constructor, so Gson builds them without running Kotlin's null
     * checks. A missing key therefore leaves a non-null field holding null.
     */
    data class AddressComponent(

        @SerializedName("adcode") val adcode: String,
        @SerializedName("building") private val building: Building,
        @SerializedName("businessAreas") private val businessAreas: List<Any>,
        @SerializedName("city") val city: String,
        @SerializedName("citycode") private val citycode: String,
        @SerializedName("country") private val country: String,
        @SerializedName("district") private val district: String,
        @SerializedName("neighborhood") private val neighborhood: Neighborhood,
        @SerializedName("province") val province: String,
        @SerializedName("streetNumber") val streetNumber: StreetNumber,
        @SerializedName("towncode") private val towncode: String,
        @SerializedName("township") private val township: String,
    ) {

        /**
         * List<Any> elements come back as Gson's default types, such as strings or maps.
         */
        data class Building(
            @SerializedName("name") private val name: List<Any>,
            @SerializedName("type") val type: List<Any>
        )

        data class Neighborhood(

            @SerializedName("name") private val name: List<Any>,
            @SerializedName("type") val type: List<Any>

        )

        /**
         * location stays the raw JSON string, and nothing here splits it into coordinates.
         */
        data class StreetNumber(

            @SerializedName("direction") private val direction: String,
            @SerializedName("distance") private val distance: String,
            @SerializedName("location") val location: String,
            @SerializedName("number") private val number: String,
            @SerializedName("street") private val street: String

        )

    }
}
