package app.ui

import com.google.gson.Gson

object GsonHolder {
    val gson by lazy { Gson() }

    /** The Gson that AppModule provided last. */
    var latest: Gson? = null
}
