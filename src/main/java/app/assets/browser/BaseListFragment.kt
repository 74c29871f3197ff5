package app.assets.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** A list screen: its binding holds a RecyclerView that shows each [Item]'s title and text. */
abstract class BaseListFragment : Fragment() {
    private val adapter = ItemAdapter()

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<Item>

    abstract fun getRecyclerView(): RecyclerView

    fun addItem(list: ArrayList<Item>, item: Item) {
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateViewBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            items.forEach { it.refresh() }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    internal class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Item> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.title
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.text
        }

        override fun getItemCount(): Int = items.size
    }
}

/** One row of a [BaseListFragment]: a title and the text that [refresh] computes. */
abstract class Item(val title: CharSequence) {
    var text: CharSequence = ""

    abstract suspend fun refresh()
}

/** A row whose text is the label it provides. */
abstract class TextItem(title: CharSequence) : Item(title) {
    abstract suspend fun provideLabel(): CharSequence

    override suspend fun refresh() {
        text = provideLabel()
    }
}
