package app.activity.check

import app.countdown.FlowConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Waits, at most the config's timeout (none when negative), for its flow to carry a value that is neither null nor false. */
suspend fun FlowConfig.await(): Boolean =
    withTimeoutOrNull(if (timeoutMillis < 0) Long.MAX_VALUE else timeoutMillis) {
        flow.first { it != null && it != false }
    } != null
