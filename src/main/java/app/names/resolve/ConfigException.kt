/*
 * Illegal-state exception carrying a numeric code and the related key.
 */
package app.names.resolve

class ConfigException(message: String?, val code: Int, val key: String) : IllegalStateException(message)
