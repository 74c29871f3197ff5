package app.launcher

import app.ad.model.TaggedValue
import app.filter.items.AdSize as DislikeListener
import app.filter.items.ViewSession
import app.livedata.ResultCallback

class AdManagerBase(private val key1: String, private val callback: (String, AdSource, ViewSession) -> Unit) :
    ResultCallback<TaggedValue<ViewSession>> {

    // Forwards each result kind as the matching AdSource value.
    override fun accept(tagValue: TaggedValue<ViewSession>) {
        val result = tagValue.kind
        when (result) {
            DislikeListener.REJECTED -> callback.invoke(key1, AdSource.REJECTED, tagValue.value)
            DislikeListener.SHOWN -> callback.invoke(key1, AdSource.SHOWN, tagValue.value)
            DislikeListener.CLOSED -> callback.invoke(key1, AdSource.CLOSED, tagValue.value)
            DislikeListener.CLICKED -> callback.invoke(key1, AdSource.CLICKED, tagValue.value)
            DislikeListener.LOADED -> callback.invoke(key1, AdSource.LOADED, tagValue.value)
            DislikeListener.ERROR -> callback.invoke(key1, AdSource.FAILED, tagValue.value)
            DislikeListener.SKIPPED -> callback.invoke(key1, AdSource.SKIPPED, tagValue.value)
            else -> {}
        }
    }
}
