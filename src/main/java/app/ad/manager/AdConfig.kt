/*
 * Holds an enabled flag and a list of PermissionBridge items, which are set only through the
 * nested Builder around one shared instance.
 */
package app.ad.manager

class AdConfig private constructor() {
    var enabled: Boolean = false

    val items:MutableList<PermissionBridge> = mutableListOf()


    class Builder {

        // build() returns this same instance, so setters called after build() still change the
        // config already returned.
        private val config = AdConfig()

        fun build(): AdConfig = config

        fun setEnabled(value: Boolean): Builder {
            config.enabled =value
            return this
        }


        // Keeps at most one item per channel; later duplicates are ignored.
        fun addItem(item: PermissionBridge): Builder {
            val existing = config.items.firstOrNull { it.attributionApi == item.attributionApi }
            if (existing == null) {
                config.items.add(item)
            }
            return this
        }

    }
}
