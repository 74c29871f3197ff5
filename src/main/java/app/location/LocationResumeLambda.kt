/*
 * Resumes a suspended coroutine with a delivered location and cancels the pending timeout runnable
 * on the given handler. The AtomicBoolean passed in decides which call resumes: only the first
 * compareAndSet from false to true goes ahead.
 */
package app.location

import android.location.Location
import android.os.Handler
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import app.log.base.Logger2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LocationResumeLambda(
    val handler: Handler,
    val timeoutTask: Runnable,
    val resumed: AtomicBoolean,
    val continuation: Continuation<Location?>,
) : (Location) -> Unit {
    /**
     * 当获取到位置时回调
     */
    override fun invoke(location: Location) {
        // The timeout is removed before the flag check, so it is cancelled even when this call
        // loses the race.
        handler.removeCallbacks(timeoutTask)
        // A continuation may be resumed only once, and a second resume throws
        // IllegalStateException, so later locations are dropped.
        if (resumed.compareAndSet(false, true)) {
            continuation.resume(location)
            Logger2.logI(
                NativeStringLoader.load(byteArrayOf(), 188),
                decodeBase64(byteArrayOf(), 189),
            )
        }
    }
}
