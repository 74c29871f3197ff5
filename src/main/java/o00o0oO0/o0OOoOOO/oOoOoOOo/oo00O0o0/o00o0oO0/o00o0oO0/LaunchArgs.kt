package o00o0oO0.o0OOoOOO.oOoOoOOo.oo00O0o0.o00o0oO0.o00o0oO0

/** What the caller asks of a page container: its title bar and the fragment it hosts. */
data class LaunchArgs(
    val title: String,
    val showDivider: Boolean,
    val showBackButton: Boolean,
    val iconTint: Int,
    val backgroundColor: Int,
    val fragmentName: String
)
