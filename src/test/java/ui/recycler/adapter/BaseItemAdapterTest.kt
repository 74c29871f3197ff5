package ui.recycler.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseItemAdapterTest {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    class Items : BaseItemAdapter<Holder, String>(RuntimeEnvironment.getApplication(), null) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
        override fun onBindViewHolder(holder: Holder, position: Int) {}
    }

    @Test
    fun itemsGivenToAnAdapterWithoutAListAreKept() {
        val inserted = Items()
        inserted.insert(0, "a")
        assertEquals(listOf("a"), inserted.getItems())
        val added = Items()
        added.add("b")
        assertEquals(listOf("b"), added.getItems())
    }
}
