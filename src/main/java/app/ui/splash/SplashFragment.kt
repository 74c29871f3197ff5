/*
 * Shows a splash screen that waits for ad configuration, then loads an ad into its container and
 * reports an integer outcome through the Observable returned by showDialog. showDialog places the
 * fragment over android.R.id.content through the IntegerResultDialog helper. onActivityCreated
 * then reports an event, starts a 5000 ms timer and observes the configuration value. A
 * configuration change cancels the timer and either loads the ad or emits -3 and removes the
 * fragment. Ad events emit -1, -2 or -3, or restyle the container.
 */
package app.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ad.model.TaggedValue
import app.livedata.TaggedValue as AdConfigState
import app.ads.manager.AdManager
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.base.common.BaseFragment2
import app.crypto.decodeBase64
import app.core.ads.tools.EventReporter
import app.ui.databinding.layout.splash.SplashBinding
import app.task.queue.DelayedTask
import app.ui.dialog.IntegerResultDialog
import app.common.log.impl.core.output.Logger2
import app.ui.viewutil.removeFromParent
import app.filter.items.ViewSession
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.core.Observable

class SplashFragment : BaseFragment2<SplashBinding>() {

    /**
     * Created lazily once, so showDialog and every later emitResult call go through the same
     * IntegerResultDialog instance.
     */
    private val viewModel by lazy { IntegerResultDialog(this) }
    /**
     * Set in onActivityCreated and cancelled in onStateChanged, so onTimeout is meant to fire only
     * if no configuration state arrives within 5000 ms.
     */
    private var timer: DelayedTask.CancelableTimer? = null

    private fun bindEvents() {
        val unitId = NativeStringLoader.decodeString(byteArrayOf(), 158)
        // The load is tied to viewLifecycleOwner, and every ad event it produces is routed to
        // handleEvent.
        AdManager
                .getInstance()
                .loadAdIntoGroup(unitId, binding.adContainer, viewLifecycleOwner) { handleEvent(it) }
    }

    private fun handleEvent(taggedValue: TaggedValue<ViewSession>) {
        Logger2.log(decodeBase64(byteArrayOf(), 93) + taggedValue.kind.toString())
        // Reacts to the ad event by the ordinal of its kind
        when (taggedValue.kind.ordinal) {
            // Ordinal 3 only restyles the container and drops the skip view; it emits no result
            // and keeps the fragment.
            3 -> {
                binding.adContainer
                        .setBackgroundDrawable(
                                android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE)
                        )
                binding.skipView.removeFromParent()
            }
            // Ordinal 4 emits -1 and keeps the fragment, while ordinals 6 and 7 emit -3 and -2 and
            // remove it. Any other ordinal is only logged.
            4 -> resultDialog().emitResult(-1)
            6 -> {
                resultDialog().emitResult(-3)
                dismissFragment()
            }
            7 -> {
                Logger2.logDebug(NativeStringLoader.decodeString(byteArrayOf(), 24).toString())
                resultDialog().emitResult(-2)
                dismissFragment()
            }
        }
    }


    private fun onTimeout() {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 252).toString())
        resultDialog().emitResult(-3)
    }

    private fun dismissFragment() {
        // parentFragmentManager throws when the fragment is not attached, so a detached fragment
        // returns here without doing anything.
        val fm: FragmentManager? = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        fm ?: return
        val transaction = fm.beginTransaction()
        transaction.remove(this)
        // Allowing state loss lets the removal go through even if an ad callback arrives after the
        // activity has saved its state.
        transaction.commitAllowingStateLoss()
    }

    private fun resultDialog(): IntegerResultDialog = viewModel

    private fun onStateChanged(state: AdConfigState<*>)
    {
        timer?.cancel()
        // Only a state where isDefaultType is true leads to the ad load.
        if (state.isDefaultType()) {
            bindEvents()
        } else {
            resultDialog().emitResult(-3)
            dismissFragment()
        }
    }

    private fun observeStates() {
        AdConfigHolder
                .getInstance()
                .getLiveValue()
                .observe(viewLifecycleOwner) {
                    onStateChanged(it)
                }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): SplashBinding {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        return SplashBinding.inflate(inflater, container, false)
    }

    fun showDialog(
            fragmentManager: FragmentManager,
    ): Observable<Int> {
        // Results are delivered later through emitResult on the same helper.
        return resultDialog().replaceFragment(
                fragmentManager,
                android.R.id.content,
                NativeStringLoader.decodeString(byteArrayOf(), 144),
                this
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter
                .sendMessage(NativeStringLoader.decodeString(byteArrayOf(), 218))
        timer = DelayedTask(requireContext()).schedule(5000) { onTimeout() }
        observeStates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
            Use this factory method to create a new instance of
            this fragment.
            @return A new instance of fragment
        * */
        @JvmStatic
        fun newInstance(
        ): SplashFragment {
            // The arguments bundle stays empty; no values are passed in.
            val args = Bundle()
            val fragment = SplashFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
