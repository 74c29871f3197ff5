/*
 * Reads an installed package's signing signatures from the package manager, digests each one with
 * MessageDigest, and renders the digests as hex strings. getSignatureHashes picks the algorithm by
 * comparing the caller's name with three names decoded at load time, and keeps result lists in a
 * map that lasts as long as the object. The three getXHash methods return only the first entry of
 * that list, or an empty string. Errors at every stage are printed and swallowed, so callers get a
 * default string or an empty list instead of an exception.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.security.MessageDigest
import java.util.Locale

object SignatureHelper {

    /**
     * These names are compared with the caller's hashType and are also passed to
     * MessageDigest.getInstance as algorithm names.
     */
    val firstHashType: String = decodeBase64(byteArrayOf(), 162)
    val secondHashType: String = NativeStringLoader.decodeString(byteArrayOf(), 72)
    val thirdHashType: String = NativeStringLoader.decodeString(byteArrayOf(), 55)

    /**
     * No method removes entries, so stored lists stay for the life of the process.
     */
    private val signatureCache = HashMap<String, ArrayList<String>>()

    /**
     * Returns lowercase hex with no separators, or the decoded default string if the algorithm
     * name is unknown or hashing throws.
     */
    private fun hashSignatureCompact(signature: Signature, algorithmName: String): String {
        val signatureData: ByteArray = signature.toByteArray()
        var signatureHash = NativeStringLoader.decodeString(byteArrayOf(), 35)

        try {
            // getInstance throws NoSuchAlgorithmException for an unknown name rather than
            // returning null, so the catch below handles that case.
            val digester = MessageDigest.getInstance(algorithmName)

            if (digester != null) {

                val digestBytes = digester.digest(signatureData)

                val hexTemp = StringBuilder()
                for (b in digestBytes) {
                    // Convert the byte to an int.
                    val value = b.toInt() and 0xff

                    // Make sure it has exactly two characters.
                    val pair =
                        Integer.toHexString(
                            value or 0x100
                        ).substring(1, 3)

                    // Example: byte -1 gives 0xff, or 0x100 gives 0x1ff, hex "1ff", substring
                    // "ff"; byte 10 gives 0x10a, hex "10a", substring "0a".
                    hexTemp.append(pair)
                }

                signatureHash = hexTemp.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return signatureHash
    }


    /**
     * Uses the same digest as above, but writes each byte as uppercase hex followed by a decoded
     * suffix, then drops the final character of the built string.
     */
    private fun hashSignatureUpper(signature: Signature, algorithmName: String): String {
        val signatureData: ByteArray = signature.toByteArray()
        var signatureHash = NativeStringLoader.decodeString(byteArrayOf(), 37)

        try {
            val digester = MessageDigest.getInstance(algorithmName)

            if (digester != null) {

                val digestBytes = digester.digest(signatureData)

                val hexTemp = StringBuilder()
                for (b in digestBytes) {
                    // Convert the byte to an int.
                    val value = b.toInt() and 0xff

                    // Make sure it's upper case and has exactly two characters.
                    val pair =
                        Integer.toHexString(
                            value or 0x100
                        ).substring(1, 3).uppercase(Locale.getDefault())

                    // The suffix is appended after every pair, so a 20-byte digest appends it 20
                    // times.
                    hexTemp.append(pair).append(decodeBase64(byteArrayOf(), 240))
                }

                // Only one character is cut from the end, so the trailing suffix is fully removed
                // only when it is a single character long.
                signatureHash =
                    hexTemp.substring(0, hexTemp.length - 1).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return signatureHash
    }

    /**
     * Requests the package with GET_SIGNATURES and returns its signatures array, or null when the
     * lookup throws, for example NameNotFoundException for a package that is not installed.
     */
    private fun getSignatures(context: Context, packageName: String): Array<Signature>? {
        var sigs: Array<Signature>? = null

        try {
            val info =
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
            sigs = info.signatures
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sigs
    }

    /**
     * Returns null when context or hashType is null; otherwise returns one string per signature,
     * in the order the package manager gives them.
     */
    fun getSignatureHashes(context: Context?, packageName: String, hashType: String?): ArrayList<String>? {
        if (context == null || hashType == null) {
            return null
        }

        // check if we've calculated this hash before
        if (signatureCache[packageName] != null) {
            return signatureCache[packageName]
        }

        val arrayList = ArrayList<String>()
        try {
            val packageSignatures = getSignatures(
                context,
                packageName
            )
            // A null array from a failed lookup leaves the list empty, and that empty list is
            // still stored and returned.
            if (packageSignatures != null) {
                for (packageSignature: Signature in packageSignatures) {

                    // Kept as is when hashType matches none of the three names.
                    var currentHash = NativeStringLoader.decodeString(byteArrayOf(), 240)

                    // Each branch passes the matched field as the algorithm name, so MessageDigest
                    // always receives a string equal to hashType.
                    if (firstHashType == hashType) {
                        currentHash =
                            hashSignatureUpper(
                                packageSignature,
                                firstHashType
                            )
                    } else if (secondHashType == hashType) {
                        currentHash =
                            hashSignatureUpper(
                                packageSignature,
                                secondHashType
                            )
                    } else if (thirdHashType == hashType) {
                        currentHash =
                            hashSignatureUpper(
                                packageSignature,
                                thirdHashType
                            )
                    }
                    arrayList.add(currentHash)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // cache the hash result
        signatureCache[hashType] = arrayList

        return arrayList
    }

    /**
     * Returns the first signature's hash under secondHashType, or an empty string when the list is
     * null or has no entries.
     */
    fun getFirstHash(context: Context, packageName: String): String {
        val hashes =
            getSignatureHashes(context, packageName, secondHashType)
        return if (hashes == null || hashes.size == 0) {
            ""
        } else hashes[0]
    }

    /**
     * Same as above, but uses firstHashType.
     */
    fun getSecondHash(context: Context, packageName: String): String {
        val hashes = getSignatureHashes(context, packageName, firstHashType)
        return if (hashes == null || hashes.size == 0) {
            ""
        } else hashes[0]
    }

    /**
     * Same as above, but uses thirdHashType.
     */
    fun getThirdHash(context: Context, packageName: String): String {
        val hashes =
            getSignatureHashes(context, packageName, thirdHashType)
        return if (hashes == null || hashes.size == 0) {
            ""
        } else hashes[0]
    }
}
