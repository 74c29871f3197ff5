package app.config.ui

import androidx.fragment.app.DialogFragment

/** Written from its callers (daldavia LocationSearchActivity): the dialog shown while the location is asked for. */
open class SearchDialogFragment : DialogFragment()
