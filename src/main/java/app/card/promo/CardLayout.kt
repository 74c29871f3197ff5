/*
 * Gives an ad renderer its card view. getRoot inflates the card binding and keeps it, and each
 * view getter hands back one child of that binding. The getters return null until getRoot has run,
 * and each later getRoot call replaces the binding, so the getters follow the newest card.
 */
package app.card.promo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.model.ViewItem
import app.sdk.core.ads.manager.render.BaseAdRenderer
import app.card.promo.binding.CardBinding
import com.yyy.zngjlxc.R

class CardLayout : BaseAdRenderer() {

    @JvmField
    var binding: CardBinding? = null

    override fun getLayoutId(): Int = R.layout.uro

    override fun getRoot(context: Context, parent: ViewGroup, viewItem: ViewItem): View {
        // attachToRoot is false, so the root comes back detached and the caller chooses where to
        // add it.
        val inflated = CardBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

    override fun getIconView(): ImageView? {
        return binding?.icon
    }

    override fun getLogoView(): ImageView? {
        return binding?.logo
    }

    override fun getMarkView(): View? {
        return binding?.mark
    }

    override fun getTitleView(): TextView? {
        return binding?.title
    }

    override fun getDescView(): TextView? {
        return binding?.desc
    }

    override fun getActionButtonView(): TextView? {
        return binding?.actionButton
    }

    override fun getCloseView(): View? {
        return binding?.close
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }
}
