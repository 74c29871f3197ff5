package app.filter.items

import app.livedata.FlagHolder

/** A network's ready ad offered to the task queue: its group, placement, how many it needs and its availability check. */
class ItemChoice(targetGroupId: Int, resource: ResourceDescriptor) {
    val index = targetGroupId
    val item = resource
    var count = 0
        private set
    var flag: FlagHolder? = null
        private set

    fun setTotalNeeded(count: Int) {
        this.count = count
    }

    fun setAvailabilityCheck(check: FlagHolder) {
        flag = check
    }
}
