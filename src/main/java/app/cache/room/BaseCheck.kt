package app.cache.room

import app.databinding.digest.DigestUtil
import io.reactivex.rxjava3.core.Single

/** Values by key (e.g. a download's id by its URL), kept in PrefsStore; reads come as Singles. */
class BaseCheck private constructor() {

    inner class Reader {
        fun getValue(key: String): Single<String> = Single.fromCallable { PrefsStore.getString(key) }
    }

    fun BackoffPolicy2(): Reader = Reader()

    fun putValue(key: String, id: String) {
        PrefsStore.putString(key, id)
    }

    companion object {
        @JvmStatic
        val instance = BaseCheck()

        fun formatKey(prefix: String, part: String): String = prefix + part

        fun toKeyPart(url: String): String = DigestUtil.digestText(url)
    }
}
