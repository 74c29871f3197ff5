/*
 * Wraps Resources so that each layout lookup and raw-resource open writes a line to a named log
 * writer. Raw streams whose id is in StreamDecryptor's set are returned wrapped for decryption,
 * and all other lookups pass straight to the superclass.
 */
package app.ui.fragment.resources

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.TypedValue
import androidx.appcompat.widget.VectorEnabledTintResources
import app.crypto.decodeBase64
import app.base.common.core.util.log.Logger as Logger2
import com.oo.nativeutil.NativeStringLoader
import java.io.InputStream

class LoggingResources(context: Context, resources: Resources) : VectorEnabledTintResources(context, resources) {
    
    /**
     * The writer is looked up on every call and is never cached.
     */
    private fun getLogger(): Logger2.LogWriter {
        return Logger2.getLogWriter(NativeStringLoader.decodeString(byteArrayOf(), 126))
    }
    
    public override fun getLayout(resId: Int): XmlResourceParser {
        val logger = getLogger()
        // The resource id is appended to a decoded prefix before the lookup, so the log also
        // records the id 0 case.
        logger.write("${decodeBase64(byteArrayOf(), 156)}$resId")
        
        // An id of 0 falls back to a stock platform layout
        return if (resId == 0) {
            super.getLayout(android.R.layout.simple_list_item_1)
        } else {
            super.getLayout(resId)
        }
    }

    public override fun openRawResource(id: Int): InputStream {
        getLogger().write(decodeBase64(byteArrayOf(), 36))
        return when {
            // Only ids in the set are wrapped, so the caller reads decrypted bytes, and any other
            // id returns the stored stream unchanged.
            StreamDecryptor.containsTabId(id) -> {
                val stream = super.openRawResource(id)
                StreamDecryptor.decrypt(stream)
            }
            else -> super.openRawResource(id)
        }
    }

    /**
     * This overload and the TypedValue overload only log and never pass through StreamDecryptor.
     */
    public override fun openRawResourceFd(id: Int): AssetFileDescriptor? {
        getLogger().write(NativeStringLoader.decodeString(byteArrayOf(), 69))
        return super.openRawResourceFd(id)
    }


    public override fun openRawResource(id: Int, value: TypedValue?): InputStream {
        getLogger().write(NativeStringLoader.decodeString(byteArrayOf(), 162))
        return super.openRawResource(id, value)
    }
}
