/*
 * Holds an optional value and message and reports which of three states it is in: Success with a
 * required value, Loading with an optional value, or Failure with a required message and an
 * optional value. Each subclass fixes its own flags, so exactly one of isSuccess, isLoading and
 * isError returns true.
 */
package rxlifecycle.binding

sealed class Result2<out T : Any>(val value: T? = null, val message: String? = null) {
    /**
     * Checks only the value, so a Loading or Failure can report true as well; for example,
     * Failure("timeout", cached).hasValue() is true.
     */
    open fun hasValue(): Boolean {
        return value != null
    }

    abstract fun isSuccess(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun isError(): Boolean

    class Success<out T : Any>(value: T) : Result2<T>(value) {
        private val success: Boolean = true
        private val loading = false
        private val error = false

        override fun isSuccess(): Boolean {
            return success
        }

        override fun isLoading(): Boolean {
            return loading
        }

        override fun isError(): Boolean {
            return error
        }

    }

    /**
     * T is invariant here, unlike in Success and Failure, so a Loading<String> is a Result2<Any>
     * but not a Loading<Any>.
     */
    class Loading<T: Any> (value:T? = null): Result2<T>(value) {

        private val success = false
        private val loading = true
        private val error = false;

        override fun isSuccess(): Boolean {
            return success
        }

        override fun isLoading(): Boolean {
            return loading
        }

        override fun isError(): Boolean {
            return error
        }


    }

    class Failure<out T : Any>(message: String, value: T? = null) :
        Result2<T>(value, message) {
        private val success: Boolean = false
        private val loading = false
        private val error = true

        override fun isSuccess(): Boolean {
            return success
        }

        override fun isLoading(): Boolean {
            return loading
        }

        override fun isError(): Boolean {
            return error
        }
    }
}
