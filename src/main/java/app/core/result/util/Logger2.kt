package app.core.result.util

import app.core.result.AppConfig
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log.LogPrinter

object Logger2 {
    fun logOne(TAG: String, message: String, throwable: Throwable? = null) {
        if (AppConfig.getInstance().enabled) {
            LogPrinter.logOne(TAG, message, throwable)
        }
    }


    fun logTwo(TAG: String, message: String, throwable: Throwable? = null) {
        if (AppConfig.getInstance().enabled) {
            LogPrinter.logTwo(TAG, message, throwable)
        }
    }

    fun logThree(TAG: String, message: String, throwable: Throwable? = null) {
        if (AppConfig.getInstance().enabled) {
            LogPrinter.logThree(TAG, message, throwable)
        }
    }


    fun logFour(TAG: String, message: String, throwable: Throwable? = null) {
        if (AppConfig.getInstance().enabled) {
            LogPrinter.logFour(TAG, message, throwable)
        }
    }


    fun logFive(TAG: String, message: String, throwable: Throwable? = null) {
        if (AppConfig.getInstance().enabled) {
            LogPrinter.logFive(TAG, message, throwable)
        }
    }
}
