/*
 * Turns Base64 text bytes into raw bytes with a table-driven decoder, then passes those bytes and
 * an integer key to NativeStringLoader.decodeString and returns its string. Decoding runs a
 * four-character fast path and falls back to a per-character state machine for skipped characters,
 * padding and the tail. Malformed input ends in IllegalArgumentException. Three further functions
 * are plain aliases.
 */
@file:JvmName("Base64DecryptorKt")

package app.crypto

import app.crypto.AbstractStub
import com.oo.nativeutil.NativeStringLoader

/**
 * Decodes Base64 input and decrypts the decoded bytes natively with the given key.
 * In the decode table, -1 marks a skipped character and -2 the padding character.
 */
@Throws(IllegalArgumentException::class)
fun decodeBase64(arr: ByteArray, key: Int): String {
    val len = arr.size
    // This is the upper bound on output: each four input characters yield three bytes, so 8
    // characters reserve 6 bytes. The array is trimmed at the end when padding or skipped
    // characters make the output shorter.
    val outLen = (len * 3) / 4
    var outArr = ByteArray(outLen)
    val decode = AbstractStub.decodeTable
    // bytes and outArr start as the same array, and outArr is replaced only when trimming.
    val bytes = outArr
    // destPos is the read position in arr, and maxSrc is its end.
    val maxSrc = len + 0
    var destPos = 0
    // flags counts the sextets buffered in acc, from 0 to 3. A value of 4 means one padding
    // character has followed two sextets, and 5 means padding is complete.
    var flags = 0
    var acc = 0
    var outputSize = 0

    var done = 1
    srcLoop@ while (true)
    {
        // done is reset on each pass. Any state that sets it to 0 stops the loop and fails the
        // require below.
        done = 1
        if (destPos < maxSrc)
        {
            if (flags == 0)
            {
                // fast path: four valid characters at a time
                while (destPos + 4 <= maxSrc)
                {
                    val c = (decode[arr[destPos].toInt() and 0xff] shl 18) or
                            (decode[arr[destPos + 1].toInt() and 0xff] shl 12) or
                            (decode[arr[destPos + 2].toInt() and 0xff] shl 6) or
                            decode[arr[destPos + 3].toInt() and 0xff]
                    // A negative table entry stays negative after shifting and OR-ing. So one
                    // skipped or padding character among the four sends the whole group to the
                    // per-character path below.
                    if (c < 0)
                        break
                    // The 24 bits are written big-endian, with the highest byte first.
                    bytes[outputSize + 2] = c.toByte()
                    bytes[outputSize + 1] = (c shr 8).toByte()
                    bytes[outputSize] = (c shr 16).toByte()
                    outputSize += 3
                    destPos += 4
                }
            }
            if (destPos < maxSrc)
            {
                val i = decode[arr[destPos++].toInt() and 0xff]
                when (flags)
                {
                    0 ->
                    {
                        if (i < 0)
                        {
                            // Skipped characters (-1) are ignored in every state. Padding or any
                            // other negative value before two sextets is malformed.
                            if (i != -1) done = 0
                        }
                        else
                        {
                            ++flags
                            acc = i
                        }
                    }
                    1 ->
                    {
                        if (i < 0)
                        {
                            if (i != -1) done = 0
                        }
                        else
                        {
                            val j = i or (acc shl 6)
                            ++flags
                            acc = j
                        }
                    }
                    2 ->
                    {
                        if (i < 0)
                        {
                            if (i == -2)
                            {
                                // Two sextets hold 12 bits, and shifting out the low 4 leaves one
                                // complete byte. State 4 then expects a second padding character.
                                bytes[outputSize++] = (acc shr 4).toByte()
                                flags = 4
                            }
                            else if (i != -1)
                            {
                                done = 0
                            }
                        }
                        else
                        {
                            val j = i or (acc shl 6)
                            ++flags
                            acc = j
                        }
                    }
                    3 ->
                    {
                        if (i >= 0)
                        {
                            val k = (acc shl 6) or i
                            bytes[outputSize + 2] = k.toByte()
                            bytes[outputSize + 1] = (k shr 8).toByte()
                            bytes[outputSize] = (k shr 16).toByte()
                            outputSize += 3
                            acc = k
                            flags = 0
                        }
                        else if (i == -2)
                        {
                            // Three sextets hold 18 bits, and dropping the low 2 gives two bytes.
                            // For example, four characters whose last maps to -2 leave outputSize
                            // at 2 against outLen 3, so the result is trimmed to 2 bytes.
                            bytes[outputSize + 1] = (acc shr 2).toByte()
                            bytes[outputSize] = (acc shr 10).toByte()
                            outputSize += 2
                            flags = 5
                        }
                        else if (i != -1)
                        {
                            done = 0
                        }
                    }
                    4 ->
                    {
                        if (i == -2)
                            ++flags
                        else
                        {
                            if (i != -1) done = 0
                        }
                    }
                    // After complete padding, only skipped characters may follow.
                    5 -> if (i != -1)
                        done = 0
                }
                // The fast path runs again only once flags is back to 0.
                if (done == 0) break@srcLoop
                continue@srcLoop
            }
        }
        // end of input: flush the remaining bits
        when (flags)
        {
            // A lone sextet of 6 bits cannot form a byte, and a single padding character after two
            // sextets is incomplete. Both cases are rejected.
            1, 4 -> done = 0
            // Unpadded tails are accepted: two leftover sextets flush one byte and three flush
            // two, mirroring the padded cases.
            2 -> bytes[outputSize++] = (acc shr 4).toByte()
            3 ->
            {
                val l = outputSize
                val m = l + 1
                bytes[l] = (acc shr 10).toByte()
                bytes[m] = (acc shr 2).toByte()
                outputSize = m + 1
            }
        }
        break
    }
    // Throws IllegalArgumentException when any state marked the input as malformed.
    require(done != 0) {
        ""
    }
    if (outputSize != outLen) {
        val res = ByteArray(outputSize)
        System.arraycopy(bytes, 0, res, 0, outputSize)
        outArr = res
    }

    // The native call receives the decoded bytes, not the Base64 text, together with the key.
    return NativeStringLoader.decodeString(
        arr = outArr,
        key = key
    )
}

/**
 * decrypt, decode and byte2char all behave exactly like decodeBase64.
 */
fun decrypt(arr: ByteArray, key: Int): String = decodeBase64(arr, key)

fun decode(arr: ByteArray, key: Int): String = decodeBase64(arr, key)

fun byte2char(arr: ByteArray, key: Int): String = decodeBase64(arr, key)
