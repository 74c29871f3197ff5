package ui.recycler.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder constructor(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
{

	abstract fun bind(data: Any, position: Int)

	open val context: Context
		get() = itemView.context
}
