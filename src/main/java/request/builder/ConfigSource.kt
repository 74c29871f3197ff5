package request.builder

/** Policy a provider config is read with: the config version and the mode it runs in. */
data class ConfigSource(val version: Int, val mode: Int)
