/*
 * Swaps ComponentRegistry's message queue for a fake that records each enqueued event, calls both
 * ErrorReporter entry points with 3 and one message, and checks that the queue received that
 * message exactly once. The real queue is put back in finally, so a throwing call cannot leave the
 * fake installed for later tests that share the registry.
 */
package com.daldavia.receiver

import android.app.Application
import app.ads.callback.MessageQueue
import app.di.registry.ComponentRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorReporterTest {
    @Test
    fun withoutAServerConfigTheErrorGoesToTheReportQueue() {
        val sent = mutableListOf<String>()
        val saved = ComponentRegistry.messageQueue
        ComponentRegistry.messageQueue = object : MessageQueue {
            override fun setHeaders(headers: HashMap<String, String>?) {}
            override fun init() {}
            override fun setListener(fetcherListener: MessageQueue.MessageListener?) {}
            override fun enqueue(event: String) { sent += event }
            override fun flush() {}
            // size returns the recorded count, so the fake stays consistent with what enqueue has
            // taken.
            override fun size() = sent.size
            override fun close() {}
        }
        try {
            ErrorReporter.logIfEnabled(3, "render failed")
            // The SDK has not started: the native report is not tried.
            ErrorReporter.reportErrorIfEnabled(3, "render failed")
        } finally {
            ComponentRegistry.messageQueue = saved
        }
        assertEquals(listOf("render failed"), sent)
    }
}
