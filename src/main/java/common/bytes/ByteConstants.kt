package common.bytes

// The digits that byte-to-hex conversions spell with.
object ByteConstants {
    @JvmField
    val VALUES = "0123456789abcdef".toCharArray()
}
