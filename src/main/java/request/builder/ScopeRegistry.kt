package request.builder

import android.content.Context

/** Scopes the user has agreed to, kept in the app's preferences. */
object ScopeRegistry {
    private const val PREFS = "scope_registry"

    @JvmStatic
    fun defaultScope(): String = "default"

    @JvmStatic
    fun isRegistered(context: Context, scope: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(scope, false)
}
