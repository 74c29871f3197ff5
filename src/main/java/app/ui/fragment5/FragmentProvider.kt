package app.ui.fragment5

import androidx.fragment.app.Fragment
import app.config.ad.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentProvider {
    var fragmentFactory: BiFunction<Int, FragmentConfig, Fragment?>? = null

    class FragmentConfig(
        val target: AdConfig, val isAddToBackStack: Boolean, val isReplace: Boolean = false
    ) {
        var isHandled: Boolean = false
    }
}
