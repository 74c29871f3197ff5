package app.binding.state


/** View model of the screens that keep no state of their own (splash, exit, plain containers). */
open class ActivityLauncher : BaseViewModel()
