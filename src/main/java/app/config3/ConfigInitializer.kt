/*
 * Builds the AppConfig by loading its holder through FragmentLoader, copying configValue onto the
 * holder's instance only when it is non-empty, then returning holder.create().
 */
package app.config3

import app.core.result.AppConfig
import com.didi.drouter.api.FragmentLoader

object ConfigInitializer : () -> AppConfig {
    override fun invoke(): AppConfig {
        val holder = FragmentLoader.load(AppConfig::class.java)
        val configValue = ""
        if (configValue.isNotEmpty()) {
            holder.instance.configValue = configValue
        }
        return holder.create()
    }
}
