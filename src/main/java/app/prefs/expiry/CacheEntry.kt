/*
 * Wraps a keyed BehaviorSettings payload and its headers as a Delayed item. It falls due
 * behaviorTime seconds after construction and is ordered by due time.
 */
package app.prefs.expiry

import app.ad.launch.config.BehaviorSettings
import java.util.concurrent.Delayed
import java.util.concurrent.TimeUnit

class CacheEntry(
    val key: String,
    val payload: BehaviorSettings,
    val headers: Map<String, String>
) : Delayed {

    // Due time in milliseconds: behaviorTime seconds after construction.
    private val expiresAt: Long =
        payload.behaviorTime.times(1_000L) + System.currentTimeMillis()

    /**
     * Turns negative once the due time has passed.
     */
    override fun getDelay(unit: TimeUnit): Long =
        unit.convert(expiresAt - System.currentTimeMillis(), TimeUnit.MILLISECONDS)

    override fun compareTo(delayed: Delayed?): Int =
        (expiresAt - (delayed as CacheEntry).expiresAt).toInt()
}
