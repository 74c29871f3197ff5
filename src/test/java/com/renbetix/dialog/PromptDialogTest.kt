/*
 * Builds a PromptDialog on the bare test application and expects PromptDialog.getPositiveListener
 * to return null for it, the unbuilt case the test name ties to a missing layout.
 */
package com.renbetix.dialog

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptDialogTest {
    @Test
    fun aMissingLayoutLeavesTheDialogUnbuilt() {
        val dialog = PromptDialog(RuntimeEnvironment.getApplication())
        assertNull(PromptDialog.getPositiveListener(dialog))
    }
}
