/*
 * Builds a new two-item menu list each time entries is read, taking each label from the
 * application's string resources.
 */
package app.agreement.dialog

import app.util.common.AppContext
import com.yyy.zngjlxc.R

public object MenuEntries {

    public val entries: List<ItemState> get() {
        val context = AppContext.application
        val items = mutableListOf(
            ItemState(R.drawable.r2f, context.getString(R.string.sg1)),
            ItemState(R.drawable.ehn, context.getString(R.string.qbb)),
        )
        return items
    }

}
