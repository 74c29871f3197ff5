package app.model3

import com.google.gson.annotations.SerializedName

/** A server answer: its code, message and data; a call that got no answer carries [CODE_FAILED]. */
class ApiResponse<T>(
    @SerializedName("code") val code: Int = CODE_FAILED,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: T? = null,
) {
    val isSuccess: Boolean get() = code == CODE_OK && data != null

    val isError: Boolean get() = !isSuccess

    /** The server answered with a status of its own (not a failed call). */
    fun hasStatusValue(): Boolean = code != CODE_FAILED

    companion object {
        const val CODE_OK = 200
        const val CODE_FAILED = -1

        fun <T> create(code: Int = CODE_FAILED, message: String = "", data: T? = null): ApiResponse<T> =
            ApiResponse(code, message, data)
    }
}
