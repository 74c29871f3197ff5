package app.binding.mapper2

import androidx.annotation.DrawableRes
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName
import app.crypto.StringCodec

data class ListItem(
    @SerializedName("icon") @DrawableRes val icon: Int = 0,
    @SerializedName("nameBg") @DrawableRes val nameBg: Int = 0,
    @SerializedName("range") val range: String = NativeStringLoader.decodeString(byteArrayOf(),0xbd),
    @SerializedName("name") val name: String = NativeStringLoader.decodeString(byteArrayOf(),0x53),
    @SerializedName("desc")  val desc: String = StringCodec.decodeBase64(byteArrayOf(),0xc2),
    @SerializedName("tips") val tips: String = StringCodec.decodeBase64(byteArrayOf(),0x8c),


) {
}
