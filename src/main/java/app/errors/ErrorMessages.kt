package app.errors

import app.base.common.AppContextHolder
import com.yyy.zngjlxc.R

/** The messages the tab page loaders give when a page can't load, and the reason they log. */
object ErrorMessages {
    fun errorMessage(): String = AppContextHolder.getString(R.string.tab_load_error)

    fun unsupportedMessage(): String = AppContextHolder.getString(R.string.tab_load_unsupported)

    fun disabledMessage(): String = AppContextHolder.getString(R.string.tab_load_disabled)

    fun testModeMessage(): String = AppContextHolder.getString(R.string.tab_load_test_mode)
}
