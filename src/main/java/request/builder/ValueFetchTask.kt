/*
 * Open base class holding a context, key and tag for subclasses.
 */
package request.builder

import android.content.Context

open class ValueFetchTask(val context: Context, val key: String, val tag: String)
