package app.base.inject

import android.app.Application
import app.ui.GsonHolder
import com.google.gson.Gson

/** Hands AppContextHolder the running Application. */
interface AdListener {
    fun getApp(): Application
    val gson: Gson get() = GsonHolder.gson
}
