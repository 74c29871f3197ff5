package app.assets.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** A list screen like [BaseListFragment] whose rows are [BannerAgent]s and whose list is [recyclerView]. */
abstract class InfoListFragment : Fragment() {
    private val adapter = BaseListFragment.ItemAdapter()

    abstract val recyclerView: RecyclerView

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<BannerAgent>

    fun ArrayList<BannerAgent>.addTo(agent: BannerAgent) {
        add(agent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateViewBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            items.forEach { it.refresh() }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    /** One row of the list. */
    abstract class BannerAgent(title: CharSequence) : Item(title)

    /** A row whose text is what [execute] returns. */
    abstract class BackoffPolicy2(title: CharSequence) : BannerAgent(title) {
        abstract suspend fun execute(): CharSequence

        override suspend fun refresh() {
            text = execute()
        }
    }
}
