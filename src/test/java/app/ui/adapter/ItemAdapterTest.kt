/*
 * Adds two items with code E1 to ItemAdapter and expects countByCode to count both. It then binds
 * the first item to a new holder and clicks it; the clipboard must hold that item's name, code and
 * remark.
 */
package app.ui.adapter

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.model2.ItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemAdapterTest {

    @Test
    fun boundLogLineIsCopiedOnClick() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ItemAdapter()
        adapter.addItem(ItemData.Builder().setName("net").setCode("E1").setTitle("t").setRemark("r").build())
        // An item with only a code still counts toward E1.
        adapter.addItem(ItemData.Builder().setCode("E1").build())
        assertEquals(2, adapter.countByCode("E1"))

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()

        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val text = clip.getItemAt(0).text.toString()
        // The copied text is passed as the message, so a failure prints what was copied.
        assertTrue(text, text.contains("net") && text.contains("E1") && text.contains("r"))
    }
}
