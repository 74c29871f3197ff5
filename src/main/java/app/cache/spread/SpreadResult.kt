/*
 * Gson model for a JSON response whose "info" object carries spread, channel, click and campaign
 * fields, each bound to a Kotlin property by @SerializedName; every field is a mutable String that
 * starts as "", so a key missing from the JSON keeps that starting value.
 */
package app.cache.spread

import com.google.gson.annotations.SerializedName

/**
 * 分发结果
 */
class SpreadResult {

    /**
     * Stays null when the response has no "info" key, so readers must null-check before reading
     * SpreadInfo.
     */
    @SerializedName("info")
    var info: SpreadInfo? = null

    /**
     * Has a no-arg constructor, so Gson runs the property initializers before filling in the keys
     * that are present.
     */
    class SpreadInfo {

        /**
         * Kept as the raw server string; nothing here interprets its value.
         */
        @SerializedName("result")
        var result: String = ""

        /**
         * 分发链接
         */
        @SerializedName("spreadurl")
        var spreadUrl: String = ""

        /**
         * 分发名称
         */
        @SerializedName("spreadname")
        var spreadName: String = ""

        /**
         * 渠道
         */
        @SerializedName("channel")
        var channel: String = ""

        /**
         * 点击时间
         */
        @SerializedName("clicktime")
        var clickTime: String = ""

        @SerializedName("ua")
        var userAgent: String = ""

        @SerializedName("uip")
        var userIp: String = ""

        /**
         * 推广计划id
         */
        @SerializedName("planid")
        var planId: String = ""
        /**
         * 推广单元id
         */
        @SerializedName("groupid")
        var groupId: String = ""
        @SerializedName("csite")
        var cSite: String = ""
        @SerializedName("ctype")
        var cType: String = ""
        /**
         * 创意id
         */
        @SerializedName("creativeid")
        var creativeId: String = ""
        /**
         * 子渠道
         */
        @SerializedName("subchannel")
        var subChannel: String = ""

        /**
         * 推广计划名称
         */
        @SerializedName("planname")
        var planName: String = ""
        /**
         * 推广单元名称
         */
        @SerializedName("groupname")
        var groupName: String = ""
        /**
         * 创意名称
         */
        @SerializedName("creativename")
        var creativeName: String = ""

        @SerializedName("vid")
        var vid: String = ""

        /**
         * 账户id
         */
        @SerializedName("accountid")
        var accountId: String = ""
    }
}
