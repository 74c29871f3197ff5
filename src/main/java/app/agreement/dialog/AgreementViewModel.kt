/*
 * Builds the header, policy and footer texts for an agreement dialog and publishes each as a
 * SpannableStringBuilder through its own LiveData. loadAll runs the three loaders in order. Policy
 * and footer both pass through buildLinkedText, which puts two tappable spans on fixed phrases; a
 * tap reports an event and then opens an app page or the rating flow. The header puts a
 * link-styled span with an empty action on the app name. A span covers only the first match of its
 * phrase, and a phrase that is not found is skipped.
 */
package app.agreement.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.common.AppContextHolder
import app.viewmodel.BaseViewModel
import app.network.util.ThemeColorUtils
import app.crypto.decodeBase64
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.fragment.util.AppActions
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class AgreementViewModel : BaseViewModel() {
    /**
     * These are set with value/setValue, which LiveData requires to happen on the main thread.
     */
    val headerText = MutableLiveData<CharSequence>()
    val policyText = MutableLiveData<CharSequence>()
    val footerText = MutableLiveData<CharSequence>()

    /**
     * 为文本中的指定片段设置可点击的 Span，
     * 并定制文本颜色与下划线。
     */
    private fun applyLinkSpan(
        ssb: SpannableStringBuilder,
        targetText: String,
        onClick: () -> Unit
    ) {
        // indexOf returns only the first match, so a phrase that repeats gets one span.
        val start = ssb.indexOf(targetText)
        if (start == -1) return

        // The end is exclusive: start 3 with a 5-char target gives end 8, covering indices 3
        // through 7.
        val end = start + targetText.length
        ssb.setSpan(LinkClickSpan(onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun applyHighlightFreeLinkSpan(
        ssb: SpannableStringBuilder,
        targetText: String,
        onClick: () -> Unit
    ) {
        val start = ssb.indexOf(targetText)
        if (start == -1) return
        val end = start + targetText.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
        ssb.setSpan(NoHighlightLinkSpan(onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 依次加载 header、policy 与 footer 三段文本。
     */
    fun loadAll() {
        loadHeaderText()
        loadPolicyText()
        loadFooterText()
    }

    /**
     * 为文案中的两个固定片段添加链接，
     * 点击后上报事件并交给 AppActions 处理。
     */
    fun buildLinkedText(source: CharSequence): SpannableStringBuilder {
        // The builder copies the source's text and spans, so new spans are added to the copy and
        // not to the caller's object.
        val ssb = SpannableStringBuilder(source)

        applyHighlightFreeLinkSpan(ssb, NativeStringLoader.decodeString(byteArrayOf(), 8)) {
            // The event is reported before navigation starts.
            EventReporter.sendMessage(NativeStringLoader.decodeString(byteArrayOf(), 128))
            AppActions.openAppPage()
        }

        applyHighlightFreeLinkSpan(ssb, NativeStringLoader.decodeString(byteArrayOf(), 110)) {
            EventReporter.sendMessage(NativeStringLoader.decodeString(byteArrayOf(), 180))
            AppActions.openRating()
        }

        return ssb
    }

    /**
     * 构建政策文本并添加链接。
     */
    fun loadPolicyText() {
        // getText keeps any styling defined in the string resource.
        val rawText: CharSequence = AppContextHolder.getText(R.string.nas)
        val ssb = buildLinkedText(rawText)
        policyText.value = ssb
    }

    /**
     * 构建 footer 文本中的同一套链接。
     */
    fun loadFooterText() {
        val rawText: CharSequence = AppContextHolder.getText(R.string.p1r)
        val ssb = buildLinkedText(rawText)
        footerText.value = ssb
    }

    /**
     * 构建 header 文本，
     * 并在应用名处添加链接样式（点击无操作）。
     */
    fun loadHeaderText() {
        // The app name is appended at the end. If the decoded prefix also contains the name, the
        // span goes on that earlier occurrence instead.
        val fullText = NativeStringLoader.decodeString(byteArrayOf(), 76) + AppSdk.getAppName()
        val ssb = SpannableStringBuilder(fullText)
        val linkText = AppSdk.getAppName()
        // The empty lambda styles the name like a link, but tapping it does nothing.
        applyLinkSpan(ssb, linkText.toString()) { }
        headerText.setValue(ssb)
    }

    class NoHighlightLinkSpan(
        private val onClick: () -> Unit
    ) : ClickableSpan() {
        /**
         * 消除点击瞬间的高亮。
         */
        override fun onClick(widget: View) {
            (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            // The transparent highlight stays set on that TextView for later taps.
            onClick()
        }

        /**
         * 始终用主题色绘制链接，
         * 并保留下划线。
         */
        override fun updateDrawState(ds: TextPaint) {
            // The super call runs first because it sets the default link colour and underline, and
            // the lines below then override them.
            super.updateDrawState(ds)
            ds.color = ThemeColorUtils.getPrimaryColor(AppContextHolder.getApplication())
            ds.isUnderlineText = true
        }
    }
    /**
     * 自定义 Span，用于让可点击文本显示不同颜色和下划线。
     */
    class LinkClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
        /**
         * 触发点击事件，由外部提供具体的跳转逻辑。
         */
        override fun onClick(widget: View) = onClick()

        /**
         * 定制点击文字的颜色与下划线。
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is parsed on every draw; parseColor throws IllegalArgumentException for
            // text it cannot parse.
            ds.color = Color.parseColor(decodeBase64(byteArrayOf(), 85))
            ds.isUnderlineText = true
        }
    }

    fun onClear() {}
}
