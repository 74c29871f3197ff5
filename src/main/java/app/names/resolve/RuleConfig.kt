/*
 * Carries rule settings that Gson reads as strings and lists, with helpers that turn the delay
 * ranks and query interval into Long values and fall back to defaults instead of failing.
 */
package app.names.resolve

import com.google.gson.annotations.SerializedName as JsonKey

class RuleConfig {
    @JsonKey("enable")
    var enable: String? = null

    @JsonKey("queryInvTime")
    var queryInvTime: String? = null

    @JsonKey("delayRank")
    var delayRank: List<DelayRank>? = null

    @JsonKey("ruleOutList")
    var ruleOutList: List<String>? = null

    /** Maps each rank range (start, end) to its delay; unparsable numbers become 0. */
    fun toDelayMap(): HashMap<Pair<Long, Long>, Long> {
        val delayMap = HashMap<Pair<Long, Long>, Long>()
        // A null delayRank yields an empty map.
        delayRank?.forEach {
            val rank = it.rank.split(*arrayOf<String>())
            if (rank.isNotEmpty() && rank.size == 2) {
                val start = rank[0].toLongOrNull() ?: 0L
                val end = rank[1].toLongOrNull() ?: 0L
                val delay = it.delay.toLongOrNull() ?: 0L
                // A repeated range overwrites the earlier one, so the last entry's delay wins.
                delayMap[Pair(start, end)] = delay
            }
        }
        return delayMap
    }

    fun getQueryInvTimeOrDefault(): Long {
        // Null or non-numeric text gives 30, so "45" yields 45 and "abc" yields 30.
        return queryInvTime?.toLongOrNull() ?: 30L
    }

}
