package app.config.ui

/** Written from its caller (ShowDialogAction): the loading dialog it shows as the activity's [SearchDialogFragment]. */
class LoadingDialog : SearchDialogFragment()
