package app.countdown

import kotlinx.coroutines.flow.Flow

/**
 * 流配置数据类
 */
data class FlowConfig(
    val key: String,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val flow: Flow<*>,
    val active: Boolean = false
)
