/*
 * Request parameters with empty or zero defaults; getType reports viewType, which defaults to 1,
 * for TypedRequest.
 */
package app.binding.layout3

import app.list.adapter.multitype.entity.type.TypedRequest

data class RequestConfig(
    val title: String = "",
    val pageIndex: Int = 0,
    val url: String = "",
    val source: String = "",
    val category: String = "",
    val viewType: Int = 1
) : TypedRequest {
    override fun getType(): Int = viewType
}
