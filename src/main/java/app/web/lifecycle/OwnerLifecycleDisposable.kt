/*
 * Binds a LifecycleDisposable to a LifecycleOwner. The owner-taking constructor registers a
 * DisposeOnDestroyObserver so that destruction disposes it, while the no-argument constructor
 * registers nothing.
 */
package app.web.lifecycle

import androidx.lifecycle.LifecycleOwner

class OwnerLifecycleDisposable : LifecycleDisposable<Any> {

    constructor(owner: LifecycleOwner) : super() {
        owner.lifecycle.addObserver(
                DisposeOnDestroyObserver(
                        this
                )
        )
    }

    constructor() : super()

    override fun create(): Any {
        return 0
    }
}
