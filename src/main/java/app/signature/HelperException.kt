/*
 * Unchecked exception whose message defaults to an empty string and whose cause defaults to null.
 */
package app.signature

class HelperException(message: String? = "", cause: Throwable? = null): RuntimeException(message, cause)
