package app.fenvono

import android.os.Build

/** Reads the system's own build properties. */
class SystemPropertyReader {
    /** The OS release (ro.build.version.release). */
    fun getSystemIdentifier(): String = Build.VERSION.RELEASE
}
