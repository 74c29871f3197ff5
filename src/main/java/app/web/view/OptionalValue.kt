package app.web.view

import app.crypto.decodeBase64

class OptionalValue(val url: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionalValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return decodeBase64(byteArrayOf(), 11) + url + ")"
    }
}
