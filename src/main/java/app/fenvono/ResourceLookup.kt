/*
 * Each method resolves a name to an id with getIdentifier in the app's own package, reads that
 * resource as a string and converts it, and no state is kept between calls.
 */
package app.fenvono

import android.content.Context
import app.crypto.CipherX

// Reads app resources by name; missing or unreadable ones yield "", -1 or false.
object ResourceLookup {
    fun getStringResource(context: Context, name: String): String {
        return try {
            // An unknown name gives id 0, getString(0) throws, and the catch turns that into "".
            val or = context.resources.getIdentifier(name, CipherX.decode(byteArrayOf(), 56), context.packageName)
            context.resources.getString(or)
        } catch (ignored: Exception) {
            ""
        }
    }

    fun getIntResource(context: Context, name: String): Int {
        try {
            val or = context.resources.getIdentifier(name, CipherX.decode(byteArrayOf(), 132), context.packageName)
            // Text that is not an integer also yields -1, so a stored -1 cannot be told apart from
            // a failed lookup.
            return context.resources.getString(or).toIntOrNull()?:-1
        } catch (ignored: Exception) {}
        return -1
    }

    fun getBooleanResource(context: Context, name: String): Boolean {
        return try {
            val or = context.resources.getIdentifier(name, CipherX.decode(byteArrayOf(), 3), context.packageName)
            context.resources.getString(or).toBoolean()
        } catch (ignored: Exception) {
            false
        }
    }
}
