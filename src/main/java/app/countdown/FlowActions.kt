package app.countdown

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf

// The flow configs that PermissionFlowHelper's create*Action members hand out. Nothing in the app asks the
// helper for these five and nothing tells what they wait on, so each is a config met at once under its own name
// (but FragmentCheckAction, whose wait PermissionRequestLambda shows).

class FragmentAction(private val fragment: Fragment, private val helper: PermissionFlowHelper) : () -> FlowConfig {
    override fun invoke(): FlowConfig = FlowConfig(javaClass.simpleName, 0L, false, flowOf(true))
}

// Runs PermissionRequestLambda (the widget prompt) for the fragment; met once the lambda sets its data.
class FragmentCheckAction(private val fragment: Fragment, private val helper: PermissionFlowHelper) : () -> FlowConfig {
    override fun invoke(): FlowConfig {
        val data = MutableLiveData<Boolean>()
        fragment.lifecycleScope.launch { PermissionRequestLambda(helper, data, fragment) }
        return FlowConfig(javaClass.simpleName, -1L, false, data.asFlow())
    }
}

class ActivityAction(private val activity: FragmentActivity, private val helper: PermissionFlowHelper) : () -> FlowConfig {
    override fun invoke(): FlowConfig = FlowConfig(javaClass.simpleName, 0L, false, flowOf(true))
}

class ActivityCheckAction(private val activity: FragmentActivity) : () -> FlowConfig {
    override fun invoke(): FlowConfig = FlowConfig(javaClass.simpleName, 0L, false, flowOf(true))
}

object ResetAction : () -> FlowConfig {
    override fun invoke(): FlowConfig = FlowConfig(javaClass.simpleName, 0L, false, flowOf(true))
}
