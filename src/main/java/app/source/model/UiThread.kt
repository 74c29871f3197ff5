package app.source.model

import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

class UiThread
{
    @SerializedName("local")
    private var local: PrecipitationInfo? = null

    override fun equals(other: Any?): Boolean
    {
        if(this === other) { return true; }
        if(other !is UiThread) { return false; }
        return local == other.local
    }
    override fun hashCode(): Int
    {
        return local?.hashCode() ?: 0
    }
    override fun toString(): String
    {
        return NativeStringLoader.decode(byteArrayOf(), 140) + local + ")"
    }
}
