/*
 * Fetches the last known location from two sources through the owning LocationHelper and resumes a
 * coroutine continuation with it. A shared AtomicBoolean lets only the first run do the work. Each
 * source is queried only when its permission check passes, the newer fix wins, and null is passed
 * on when neither source has a fix.
 */
package app.location;

import android.location.Location;

import androidx.core.content.PermissionChecker;

import app.common.log.impl.core.output.Logger2;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public final class LastKnownLocationTask implements Runnable {
    /**
     * The caller passes this flag in, and compareAndSet below flips it once, so later runs that
     * share the flag do nothing.
     */
    public final AtomicBoolean started;

    public final LocationHelper owner;

    public final Continuation<Location> continuation;

    public LastKnownLocationTask(AtomicBoolean started, LocationHelper owner, Continuation<? super Location> continuation) {
        this.started = started;
        this.owner = owner;
        // Unchecked cast from the wildcard type; this class only passes it a Location or null.
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final void run() {
        if (started.compareAndSet(false, true)) {
                Logger2.log(NativeStringLoader.decode(new byte[]{}, 186),
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 132));
                Location result;
                Location secondLocation = null;
                Location firstLocation = null;

                if (PermissionChecker.checkSelfPermission(
                        owner.getContext(), NativeStringLoader.decode(new byte[]{}, 7)
                ) == PermissionChecker.PERMISSION_GRANTED) {
                    firstLocation = owner.getLastKnownLocation(NativeStringLoader.decode(new byte[]{}, 224));
                }
                if (PermissionChecker.checkSelfPermission(
                        owner.getContext(), Base64DecryptorKt.decodeBase64(new byte[]{}, 237)
                ) == PermissionChecker.PERMISSION_GRANTED) {
                    secondLocation = owner.getLastKnownLocation(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
                }
                if (firstLocation != null && secondLocation != null) {
                    //return more recent of two
                    if (secondLocation.getTime() > firstLocation.getTime()) {
                        result = secondLocation;
                    } else {
                        // Equal timestamps keep the first fix: times 5000 and 5000 give
                        // firstLocation, while 4000 then 6000 give secondLocation.
                        result = firstLocation;
                    }
                } else {
                    if (secondLocation != null) {
                        result = secondLocation;
                    } else {
                        // This branch runs when secondLocation is null, so it passes on null when
                        // neither source gave a fix.
                        result = firstLocation;
                    }
                }
                // Result.success(result) is the bare value at runtime
                continuation.resumeWith(result);
                // This second log entry is written only after the continuation has been resumed.
                Logger2.log(Base64DecryptorKt.decodeBase64(new byte[]{}, 201),
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 196));
        }
    }
}
