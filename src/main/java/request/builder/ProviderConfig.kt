/*
 * Immutable settings of one provider with Java-style getters; the name supplier defaults to the
 * supplied class's name, which is computed only when that supplier is called, not at construction.
 */
package request.builder

import java.util.concurrent.Callable

class ProviderConfig(
    private val strict: Boolean,
    private val policy: ConfigSource,
    private val classSupplier: Callable<Class<*>>,
    private val nameSupplier: Callable<String> = Callable { classSupplier.call().name },
    val debug: Boolean = false,
    private val verbose: Boolean = false,
    val requestBuilder: ValueFetchTask? = null,
) {
    fun isStrict(): Boolean = strict
    fun getPolicy(): ConfigSource = policy
    fun getClassSupplier(): Callable<Class<*>> = classSupplier
    fun getNameSupplier(): Callable<String> = nameSupplier
    fun isVerbose(): Boolean = verbose
}
