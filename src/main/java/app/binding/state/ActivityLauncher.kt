package app.binding.state

import androidx.lifecycle.ViewModel

/** View model of the screens that keep no state of their own (splash, exit, plain containers). */
class ActivityLauncher : ViewModel()
