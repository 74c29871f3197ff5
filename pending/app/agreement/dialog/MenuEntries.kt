package app.agreement.dialog

import app.util.common.AppContext
import com.yyy.zngjlxc.R

public object MenuEntries {

    public val entries: List<MenuEntry> get() {
        val context = AppContext.getApplication()
        val items = mutableListOf(
            MenuEntry(R.drawable.r2f, context.getString(R.string.sg1)),
            MenuEntry(R.drawable.ehn, context.getString(R.string.qbb)),
        )
        return items
    }

}
