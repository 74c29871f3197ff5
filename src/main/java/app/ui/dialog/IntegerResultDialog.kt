/*
 * A result holder for Int values whose default result, used for duplicate tags, is 0.
 */
package app.ui.dialog

import androidx.lifecycle.LifecycleOwner

class IntegerResultDialog: DialogResultHolder<Int> {

    constructor(): super()

    constructor(lifecycleOwner: LifecycleOwner): super(lifecycleOwner)

    override fun createDefaultResult(): Int {
        return 0
    }
}
