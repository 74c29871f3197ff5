package app.config3

import app.core.result.AppConfig
import app.ui.fragment5.FragmentLoader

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
