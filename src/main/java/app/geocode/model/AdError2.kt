/*
 * A Gson mapping for a JSON array of point-of-interest records. Each element is a Poi2, which
 * holds one BizExt object and one IndoorData object. The aliased SerializedName annotation ties
 * each JSON key to its Kotlin property, so renaming a property does not change which key is read.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName as oOOooOoo

/**
 * Because this class extends ArrayList<Poi2>, Gson can read a top-level JSON array straight into
 * it from AdError2::class.java. No TypeToken is needed, since the element type is kept in the
 * superclass signature.
 */
class AdError2 : ArrayList<AdError2.Poi2>(){
    /**
     * One array element. Numeric-looking values such as distance, location and timestamp are still
     * typed String, so callers parse them. Several names differ from their keys: id becomes poiId,
     * name becomes poiName, pname becomes provinceName and navi_poiid becomes navigationPoiId. The
     * photos list is List<Any>, so its elements come back in Gson's generic form, such as maps,
     * lists, strings and numbers.
     */
    data class Poi2(
        @oOOooOoo("adcode")
        val adCode: String,
        @oOOooOoo("address")
        val address: String,
        @oOOooOoo("adname")
        val adName: String,
        @oOOooOoo("alias")
        val alias: String,
        @oOOooOoo("biz_ext")
        val bizExt: BizExt,
        @oOOooOoo("biz_type")
        val bizType: String,
        @oOOooOoo("business_area")
        val businessArea: String,
        @oOOooOoo("children")
        val children: String,
        @oOOooOoo("childtype")
        val childType: String,
        @oOOooOoo("citycode")
        val cityCode: String,
        @oOOooOoo("cityname")
        val cityName: String,
        @oOOooOoo("discount_num")
        val discountNum: String,
        @oOOooOoo("distance")
        val distance: String,
        @oOOooOoo("email")
        val email: String,
        @oOOooOoo("entr_location")
        val entrLocation: String,
        @oOOooOoo("event")
        val event: String,
        @oOOooOoo("exit_location")
        val exitLocation: String,
        @oOOooOoo("gridcode")
        val gridCode: String,
        @oOOooOoo("groupbuy_num")
        val groupbuyNum: String,
        @oOOooOoo("id")
        val poiId: String,
        @oOOooOoo("importance")
        val importance: String,
        @oOOooOoo("indoor_data")
        val indoorData: IndoorData,
        @oOOooOoo("indoor_map")
        val indoorMap: String,
        @oOOooOoo("location")
        val location: String,
        @oOOooOoo("match")
        val match: String,
        @oOOooOoo("name")
        val poiName: String,
        @oOOooOoo("navi_poiid")
        val navigationPoiId: String,
        @oOOooOoo("parent")
        val parent: String,
        @oOOooOoo("pcode")
        val pcode: String,
        @oOOooOoo("photos")
        val photos: List<Any>,
        @oOOooOoo("pname")
        val provinceName: String,
        @oOOooOoo("poiweight")
        val poiWeight: String,
        @oOOooOoo("postcode")
        val postcode: String,
        @oOOooOoo("recommend")
        val recommend: String,
        @oOOooOoo("shopid")
        val shopId: String,
        @oOOooOoo("shopinfo")
        val shopInfo: String,
        @oOOooOoo("tag")
        val tag: String,
        @oOOooOoo("tel")
        val tel: String,
        @oOOooOoo("timestamp")
        val timestamp: String,
        @oOOooOoo("type")
        val type: String,
        @oOOooOoo("typecode")
        val typeCode: String,
        @oOOooOoo("website")
        val website: String
    )

    /**
     * The object found under the biz_ext key. All three values are read as strings, so any numbers
     * in them, such as cost or rating, are left for callers to parse.
     */
    data class BizExt(
        @oOOooOoo("cost")
        val cost: String,
        @oOOooOoo("meal_ordering")
        val mealOrdering: String,
        @oOOooOoo("rating")
        val rating: String
    )
    /**
     * The object found under the indoor_data key. It keeps floor and trueFloor as two separate
     * string fields, matching the two separate JSON keys.
     */
    data class IndoorData(
        @oOOooOoo("cmsid")
        val cmsId: String,
        @oOOooOoo("cpid")
        val cpId: String,
        @oOOooOoo("floor")
        val floor: String,
        @oOOooOoo("truefloor")
        val trueFloor: String
    )
}
