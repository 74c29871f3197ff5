package app.fetch

import app.callbacks.AppCallbacks

/** Routed service that takes over the start and resumes it through the callbacks it is bound to. */
interface FetchLabel {
    fun bind(callbacks: AppCallbacks)

    fun refresh()
}
