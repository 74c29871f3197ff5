package app.list.adapter.multitype.entity.type

import com.chad.library.adapter.base.entity.MultiItemEntity

// A list row that names its view type; multi-type adapters read it as the row's item type.
interface TypedRequest : MultiItemEntity {
    fun getType(): Int

    override val itemType: Int get() = getType()
}
