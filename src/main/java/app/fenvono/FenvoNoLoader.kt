package app.fenvono

import android.content.Context
import app.util.common.AppContext
import app.common.log.impl.core.output.Logger2
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Loads name/value entries from an XML document whose root element is [rootTag].
 * Each direct child element of the root becomes an [Entry] holding the element name and its text.
 */
abstract class FenvoNoLoader {

	data class Entry(var name: String, var value: String)

	/**
	 * The getter calls load only while the list is empty, so a document with no entries is parsed
	 * again on every read. A failed load is logged, and the empty list is returned.
	 */
	var entries: List<Entry> = mutableListOf<Entry>()
		get() {
			if (field.isEmpty()) {
				try {
					load()
				} catch (e: Exception) {
					Logger2.logException(
						e,
						StringBuilderUtil.appendDecodedAndBuild(
							byteArrayOf(),
							17,
							StringBuilder().append(NativeStringLoader.loadString(byteArrayOf(), 195)).append(rootTag())
						)
					)
				}
			}
			return field
		}
		private set

	/**
	 * Maps each entry name to its entry. With duplicate names, the later entry wins here, while
	 * the list keeps both.
	 */
	private val index = HashMap<String, Entry>(16)

	abstract fun openStream(): InputStream

	abstract fun rootTag(): String

	val context: Context
		get() = AppContext.application

	fun load() {
		val parserFactory = XmlPullParserFactory.newInstance()
		val parser = parserFactory.newPullParser()
		parser.setFeature(StringDecoder.decode(byteArrayOf(), 32), false)

		openStream().use { input ->
			InputStreamReader(input, StringDecoder.decode(byteArrayOf(), 159)).use { reader ->
				parser.setInput(reader)
				// Skips prolog events up to the first start tag, which parseEntries then requires
				// to be the root tag.
				while (parser.next() != XmlPullParser.START_TAG) { }
				val entries = parseEntries(parser)

				// Parsing runs outside the lock; only the list swap and the index rebuild happen
				// together under it.
				synchronized(this) {
					this.entries = entries
					index.clear()
					for (entry in entries) {
						index[entry.name] = entry
					}
				}
			}
		}
	}

	private fun parseEntries(parser: XmlPullParser): List<Entry> {
		parser.require(XmlPullParser.START_TAG, null, rootTag())
		val result = mutableListOf<Entry>()

		var pending: Entry? = null
		while (parser.next() != XmlPullParser.END_TAG || parser.name != rootTag()) {
			when (parser.eventType) {
				XmlPullParser.START_TAG -> {
					// Nested elements inside an entry are skipped entirely.
					if (pending != null) {
						skipSubtree(parser)
					}
					// Each start tag opens a new pending entry with an empty value until text
					// arrives.
					pending = Entry(parser.name, "")
				}

				XmlPullParser.TEXT -> {
					// For example, <a>x</a> yields Entry("a", "x"), while <a/> keeps the value "".
					pending?.value = parser.text ?: ""
				}

				XmlPullParser.END_TAG -> {
					// An end tag commits the pending entry; later end tags find pending null and
					// add nothing.
					pending?.let { result.add(it) }
					pending = null
				}
			}
		}
		return result
	}

	@Throws(XmlPullParserException::class, IOException::class)
	private fun skipSubtree(parser: XmlPullParser) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			throw IllegalStateException()
		}
		// For <b><c/></b> entered at b, depth goes 1, 2, 1, 0, stopping on b's end tag.
		var depth = 1
		while (depth != 0) {
			when (parser.next()) {
				XmlPullParser.START_TAG -> depth++
				XmlPullParser.END_TAG -> depth--
			}
		}
	}

	/**
	 * Reads only the index, which load fills, so before any load this returns "" for every key.
	 */
	fun lookup(key: String): String {
		return index[key]?.value ?: ""
	}

	/**
	 * Reads entries from an XML file in the application's assets.
	 */
	class AssetFile(private val assetPath: String, private val rootTagName: String) : FenvoNoLoader() {

		override fun rootTag(): String = rootTagName

		override fun openStream(): InputStream {
			return context.assets.open(assetPath)
		}
	}

	companion object {

		@JvmStatic
		fun create(assetPath: String, rootTag: String): FenvoNoLoader {
			// Nothing is read here; parsing waits until entries is read or load is called.
			return AssetFile(assetPath, rootTag)
		}
	}
}
