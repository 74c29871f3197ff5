/*
 * Exposes native actions to a WebView page through JavaScript interface methods: launching another
 * app, opening mapped native pages, enqueuing downloads and scheduling reminder notifications.
 * Requests that carry JSON are parsed inside runCatching, so bad input is logged and reported
 * rather than thrown back into the page. Notification payloads pass through parseActionList, which
 * looks up a parser by the payload's type in the handlers map. Subclasses extend behaviour by
 * overriding getPageLinks, registerHandlers and createFallbackActions.
 */
package app.jsbridge

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.config3.ConfigHolder
import app.ui.nav.click.UiHelper
import app.fragment.util.AppActions
import app.ui.fragment.openWithString
import app.notification2.NotificationInfo
import app.notification2.ReminderAlarmScheduler
import app.databinding.parser.JsonItemParser
import app.databinding.parser.ReminderListParser
import app.log.base.Logger2
import app.text.TextBuilder
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import org.json.JSONException
import org.json.JSONObject

open class WebAppBridge(view: WebView) : WebAppBridge2(view) {

        /**
         * Starts empty and nothing here adds to it, so linkToNativePage finds a target only when a
         * subclass overrides getPageLinks.
         */
        private val pageLinks = hashMapOf<String, String>()

        /**
         * Built while the base class is being constructed, so an override of registerHandlers runs
         * before the subclass's own properties are initialized. Map keys are unique, so a later
         * registration under the same type replaces an earlier one.
         */
        private val handlers: MutableMap<String, JsonItemParser> = mutableMapOf<String, JsonItemParser>().apply { ReminderListParser.registerParsers(this); registerHandlers(this) }

        @JavascriptInterface
        open fun startApp(appPackageName: String) {
            Logger2.logInfo(
                NativeStringLoader.load(byteArrayOf(), 184),
                StringDecoder.decode(byteArrayOf(), 187) + appPackageName
            )
            // A blank package name returns quietly, with no toast.
            if (appPackageName.isBlank()) return
            try {
                val context: Context = webView.context
                val launch = context.packageManager.getLaunchIntentForPackage(appPackageName)
                if (launch != null) {
                    // Starting an activity from a non-Activity context without
                    // FLAG_ACTIVITY_NEW_TASK throws, so the flag is added only in that case.
                    if (context !is Activity) launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launch)
                } else UiHelper.showToast(StringDecoder.decode(byteArrayOf(), 0))
            } catch (e: Exception) {
                UiHelper.showToast(StringDecoder.decode(byteArrayOf(), 129))
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        open fun getFunctionMap(): String {
            // HashMap.toString gives the "{key=value, ...}" form, not JSON.
            return getPageLinks().toString()
        }

        @JavascriptInterface
        open fun linkToNativePage(functionId: String) {
            Logger2.logInfo(
                StringDecoder.decode(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 110) + functionId
            )
            // An unknown functionId is only logged; the page gets no result either way.
            val target: String? = getPageLinks()[functionId]
            if (target == null) {
                val tag = StringDecoder.decode(byteArrayOf(), 77)
                val message = StringBuilder()
                TextBuilder.appendWithArgument(byteArrayOf(), 201, message, functionId)
                Logger2.logInfo(
                    tag,
                    message.append(NativeStringLoader.load(byteArrayOf(), 126)).toString()
                )
                return
            }
            openWithString(webView.context, target)
        }

        @JavascriptInterface
        fun openUserAgreement() {
            // AppActions.openAppPage runs with ConfigHolder as the receiver of run.
            ConfigHolder.run {
                AppActions.openAppPage()
            }
        }

        open fun getPageLinks(): HashMap<String, String> = pageLinks

        @JavascriptInterface
        fun openPrivacyPolicy() {
            ConfigHolder.run {
                AppActions.openRating()
            }
        }

        @JavascriptInterface
        fun startCustomerService() {
            ConfigHolder.run {
                AppActions.openParamsPage()
            }
        }

        @JavascriptInterface
        fun downloadFile(ddata: String) {
            Logger2.logInfo(
                NativeStringLoader.load(byteArrayOf(), 29),
                NativeStringLoader.load(byteArrayOf(), 17) + ddata
            )
            // Every exception below, including the empty-url check and a missing DownloadManager,
            // ends in the onFailure log and toast.
            runCatching {
                val data = JSONObject(ddata)
                // optString returns an empty string when the key is absent, so a missing url and a
                // blank url both reach the throw on the next line.
                val url = data.optString(NativeStringLoader.load(byteArrayOf(), 43)).trim()
                if (url.isEmpty()) throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 62))
                val fileName = resolveFileName(url)
                val contextRef: Context = webView.context
                DownloadManager.Request(Uri.parse(url)).apply {
                    setTitle(fileName)
                    setDescription(NativeStringLoader.load(byteArrayOf(), 195))
                    // The system notification stays visible while the download runs and after it
                    // completes.
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setAllowedOverMetered(true)
                    setAllowedOverRoaming(true)
                    // The file is saved under the public Downloads directory with the name from
                    // resolveFileName.
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                }.also {
                    val manager: DownloadManager =
                        contextRef.getSystemService(DownloadManager::class.java)
                            ?: error(NativeStringLoader.load(byteArrayOf(), 155))
                    manager.enqueue(it)
                    UiHelper.showToast(NativeStringLoader.load(byteArrayOf(), 173))
                }
            }.onFailure { e ->
                Logger2.logError(
                    NativeStringLoader.load(byteArrayOf(), 197),
                    NativeStringLoader.load(byteArrayOf(), 225), e
                )
                UiHelper.showToast(StringDecoder.decode(byteArrayOf(), 158))
            }
        }

        open fun registerHandlers(handlers: MutableMap<String, JsonItemParser>) = Unit

        private fun resolveFileName(url: String): String {
            // lastPathSegment is decoded, so an encoded slash becomes a real one;
            // substringAfterLast keeps only the part after it. For example
            // ".../files/a%2Fb.txt?x=1" yields "b.txt".
            val fromUrl = Uri.parse(url).lastPathSegment?.substringAfterLast('/')?.trim().orEmpty()
            if (fromUrl.isNotEmpty()) return fromUrl
            // A URL with no usable last segment gets a name built from the current time in
            // milliseconds, so two such downloads rarely share a name.
            val fallback = StringBuilder()
                .append(NativeStringLoader.load(byteArrayOf(), 138))
                .append(System.currentTimeMillis())
            return TextBuilder.appendToString(byteArrayOf(), 139, fallback)
        }

        @JavascriptInterface
        fun openNotifications(ddata: String) {
            Logger2.logInfo(
                StringDecoder.decode(byteArrayOf(), 77),
                NativeStringLoader.load(byteArrayOf(), 71) + ddata
            )
            // Either branch ends in a runScript call, so the page is told about success or
            // failure.
            runCatching {
                val root = JSONObject(ddata)
                val groupKey = root.optString(NativeStringLoader.load(byteArrayOf(), 172))
                // A blank group key throws IllegalStateException, which sends control to onFailure
                // before anything is scheduled.
                if (groupKey.isBlank()) error(StringDecoder.decode(byteArrayOf(), 205))
                val notifications = parseActionList(root)
                // Uses the application context, which outlives the page's Activity. An unknown or
                // blank type gives an empty list, and that list is still passed here.
                ReminderAlarmScheduler.replaceGroup(
                    webView.context.applicationContext,
                    groupKey,
                    notifications
                )
                runScript(
                    StringDecoder.decode(byteArrayOf(), 113),
                    NativeStringLoader.load(byteArrayOf(), 62)
                )
            }.onFailure { e ->
                Logger2.logError(
                    StringDecoder.decode(byteArrayOf(), 192),
                    StringDecoder.decode(byteArrayOf(), 244), e
                )
                runScript(
                    NativeStringLoader.load(byteArrayOf(), 26),
                    StringDecoder.decode(byteArrayOf(), 132)
                )
            }
        }

        @Throws(JSONException::class)
        open fun parseActions(ddata: String): List<NotificationInfo> {
            // Malformed input throws JSONException to the caller, unlike openNotifications.
            return parseActionList(JSONObject(ddata))
        }

        open fun parseActionList(root: JSONObject): List<NotificationInfo> {
            val type = root.optString(NativeStringLoader.load(byteArrayOf(), 42))
            // Handler lookup happens before createFallbackActions, so a registered parser always
            // takes precedence over the fallback.
            if (type.isBlank()) return emptyList()
            handlers[type]?.let { return it.parse(root) }
            return createFallbackActions(type, root) ?: run {
                Logger2.logWarning(
                    NativeStringLoader.load(byteArrayOf(), 195),
                    StringDecoder.decode(byteArrayOf(), 223) + type
                )
                // The base createFallbackActions returns null, so an unregistered type yields an
                // empty list plus a warning unless a subclass overrides it.
                emptyList()
            }
        }

        open fun createFallbackActions(type: String, root: JSONObject): List<NotificationInfo>? =
            null

        fun registerHandler(type: String, parser: JsonItemParser) {
            // Replaces any parser already registered for the same type.
            handlers[type] = parser
        }

    }
