package app.bar.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A fragment that sets up its status bar through onPrepareLoading once its activity exists. */
abstract class BannerClient : Fragment() {
    abstract fun onPrepareLoading()

    open fun isBannerEnabled(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isBannerEnabled()) onPrepareLoading()
    }
}
