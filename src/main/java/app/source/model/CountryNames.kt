package app.source.model

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

class CountryNames
{
    @SerializedName("chn")
    private var chn: String? = null
    @SerializedName("usa")
    private var usa: String? = null

    override fun equals(other: Any?): Boolean
    {
        if(this === other) { return true; }
        if(other !is CountryNames) { return false; }
        if(chn != other.chn) { return false; }
        return usa == other.usa
    }
    override fun hashCode(): Int
    {
        return ((chn?.hashCode() ?: 0) * 31) + (usa?.hashCode() ?: 0)
    }
    override fun toString(): String
    {
        val s: java.lang.StringBuilder = java.lang.StringBuilder()
        s.append(NativeStringLoader.decode(byteArrayOf(), 62))
        s.append(chn)
        s.append(NativeStringLoader.decode(byteArrayOf(), 227))
        return StringBuilderUtil.appendStringAndBuild(s, usa, ')')
    }
}
