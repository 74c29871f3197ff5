package app.platform.common.user.data.model.status

/** The signed-in state of the user as AppSdk hands it out. */
data class UserStatus(val loggedIn: Boolean = false)
