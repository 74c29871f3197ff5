package app.config3

object ConfigHolder {
    val lazyConfig = lazy(ConfigInitializer)
}
