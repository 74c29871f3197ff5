/*
 * Subclasses ValueFetchTask, passing the context, a natively loaded string and an optional tag.
 */
package request.builder

import android.content.Context
import com.oo.nativeutil.NativeStringLoader

class ContextRequestBuilder(context: Context, tag: String = "") :
    ValueFetchTask(context, NativeStringLoader.decodeString(byteArrayOf(), 59), tag)
