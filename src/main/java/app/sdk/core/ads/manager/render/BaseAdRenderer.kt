package app.sdk.core.ads.manager.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.crypto.StringDecoder
import app.image.bitmap.loader.ImageLoader
import app.ad.model.ViewItem
import app.livedata.ResultCallback
import com.oo.nativeutil.NativeStringLoader
import java.lang.ref.SoftReference

abstract class BaseAdRenderer : AdProvider {
    companion object {
        private val TAG = NativeStringLoader.decodeString(byteArrayOf(), 108)
    }

    private val registerViews: MutableList<View> = ArrayList()
    private var viewRef: SoftReference<View>? = null

    class LayoutWaiter(private val callback: ResultCallback<Boolean>) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            v.removeOnLayoutChangeListener(this)
            callback.accept(true)
        }
    }

    class ClickForwarder(private val item: ViewItem) : View.OnClickListener {
        override fun onClick(v: View?) {
            item.clickListener?.onClick(v)
        }
    }

    abstract fun getRoot(context: Context, group: ViewGroup, item: ViewItem): View
    open fun getMediaContainer(): ViewGroup? = null
    open fun getTitleView(): TextView? = null
    open fun getDescView(): TextView? = null
    open fun getActionButtonView(): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getLogoView(): ImageView? = null
    open fun getMarkView(): View? = null
    open fun getCloseView(): View? = null
    open fun getLayoutId(): Int = 0

    override fun createView(context: Context, group: ViewGroup, item: ViewItem): View {
        this.registerViews.clear()
        val root = getRoot(context, group, item)
        item.putExtra(StringDecoder.decodeBase64(byteArrayOf(), 124), getLayoutId())
        val mediaContainer = getMediaContainer()
        if (mediaContainer != null) {
            this.registerViews.add(mediaContainer)
            item.putExtra(StringDecoder.decodeBase64(byteArrayOf(), 72), mediaContainer.id)
            mediaContainer.removeAllViews()
            // Detach the ad view from any previous container before re-adding it
            val parent = item.view.parent
            if (parent is ViewGroup) {
                parent.removeView(item.view)
            }
            mediaContainer.addView(item.view)
        }

        val titleView = getTitleView()
        if (titleView != null) {
            this.registerViews.add(titleView)
            item.putExtra(StringDecoder.decodeBase64(byteArrayOf(), 158), titleView.id)
            titleView.text = item.name
        }

        val descView = getDescView()
        if (descView != null) {
            this.registerViews.add(descView)
            item.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 176), descView.id)
            descView.text = item.subtitle
        }

        val actionButtonView = getActionButtonView()
        if (actionButtonView != null) {
            this.registerViews.add(actionButtonView)
            item.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 175), actionButtonView.id)
            actionButtonView.text = item.url
        }

        val iconView = getIconView()
        if (iconView != null) {
            this.registerViews.add(iconView)
            item.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 183), iconView.id)
            ImageLoader.instance.loadImage(iconView, item.caption)
        }

        val logoView = getLogoView()
        if (logoView != null) {
            this.registerViews.add(logoView)
            item.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 193), logoView.id)
            val icon = item.icon
            if (icon != null && !icon.isRecycled) {
                logoView.visibility = View.VISIBLE
                logoView.setImageBitmap(icon)
            }
        }

        val markView = getMarkView()
        if (markView != null) {
            this.registerViews.add(markView)
            item.putExtra(StringDecoder.decodeBase64(byteArrayOf(), 234), markView.id)
            if (item.extra == StringDecoder.decodeBase64(byteArrayOf(), 147)) {
                markView.visibility = View.VISIBLE
            } else {
                markView.visibility = View.GONE
            }
        }

        getCloseView()?.setOnClickListener(ClickForwarder(item))
        return root
    }

    override fun getView(): View? {
        return viewRef?.get()
    }

    override fun registerView(context: Context, group: ViewGroup, item: ViewItem) {
        item.viewFinder?.accept(group, registerViews)
    }

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    // Reports true right away if the group is already laid out, otherwise after its next layout pass
    override fun showConsumer(group: ViewGroup, callback: ResultCallback<Boolean>) {
        if (!ViewCompat.isLaidOut(group) || group.isLayoutRequested) {
            group.addOnLayoutChangeListener(LayoutWaiter(callback))
        } else {
            callback.accept(true)
        }
    }
}
