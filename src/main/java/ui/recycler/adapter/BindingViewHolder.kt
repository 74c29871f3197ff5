/*
 * Ties a view holder to a data binding whose root becomes the item view; subclasses fill it in
 * bind, and context comes from that view.
 */
package ui.recycler.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, B : ViewDataBinding> constructor(val binding: B) : RecyclerView.ViewHolder(binding.root)
{

	abstract fun bind(data: T, position: Int)

	open val context: Context
		get() = itemView.context
}
