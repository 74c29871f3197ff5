package app.ad.common

/** Vendor push channel a provider serves; AdManager picks the one the device's brand supports. */
enum class PushChannel { PRIMARY, SECONDARY, TERTIARY, QUATERNARY, QUINARY, DEFAULT }
