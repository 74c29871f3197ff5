package app.base.inject

import android.app.Application

/** Hands AppContextHolder the running Application. */
interface AdListener {
    fun getApp(): Application
}
