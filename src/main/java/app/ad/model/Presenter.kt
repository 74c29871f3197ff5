package app.ad.model

import android.content.Context
import android.view.View
import app.log.base.Logger2
import app.filter.items.AdSize as EventType
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import app.crypto.decodeBase64
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean

abstract class Presenter(context: Context) {

    // ---------------------------------------------------------------------
    // String decoding
    // ---------------------------------------------------------------------
    companion object {
        @JvmField
        val tag = decodeBase64(
            byteArrayOf(
                
            ),
            133
        )
    }

    lateinit var request: ResourceDescriptor
    lateinit var renderer: ViewItem
    var listener: ResultCallback<TaggedValue<ViewSession>>? = null
    lateinit var record: ViewSession
    private var view: View? = null
    var destroyed = AtomicBoolean(false)

    val isDestroyed: Boolean get() = destroyed.get()

    fun initialize(descriptor: ResourceDescriptor, renderer: ViewItem) {
        this.request = descriptor
        this.renderer = renderer
        record = ViewSession(descriptor.key)
    }

    fun attach(view: View, listener: ResultCallback<TaggedValue<ViewSession>>) {
        this.view = view
        this.listener = listener
    }

    fun dispatch(status: EventType, detail: String) {
        Logger2.info(
            decodeBase64(
                byteArrayOf(
                    
                ),
                168
            ), TextBuilder.buildWithText(
                byteArrayOf(
                    
                ),
                169,
                StringBuilder().append(
                    NativeStringLoader.decodeString(
                        byteArrayOf(
                            
                        ),
                        183
                    )
                ).append(status),
                detail
            )
        )
        // For these two states, hide the view and release the presenter; the listener still hears of it.
        val callback = listener
        if (status.ordinal == 6 || status.ordinal == 7) {
            view?.visibility = View.GONE
            destroy()
        }
        callback?.accept(TaggedValue(record, status, detail))
    }

    abstract fun render()

    open fun destroy() {
        destroyed.set(true)
        listener = null
        view = null
    }
}
