package ui.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter<VH : RecyclerView.ViewHolder, T>(val context: Context, items: MutableList<T>?) : RecyclerView.Adapter<VH>()
{
	private var items: MutableList<T>? = items
	var inflater: LayoutInflater = LayoutInflater.from(context)
	
	override fun getItemCount(): Int {
		return if (items != null) {
			items!!.size
		} else {
			0
		}
	}
	
	open fun clear() {
		if (items != null) {
			items!!.clear()
		}
		notifyDataSetChanged()
	}
	
	fun getItem(position: Int): T? {
		return if (items != null && position in 0 until items!!.size) {
			items!![position]
		} else
			null
	}
	
	fun insertItems(position: Int, newItems: List<T>) {
		if (items != null) {
			
			val oldSize = items!!.size
			items!!.addAll(position, newItems)
			notifyItemRangeInserted(position, newItems.size)
			
		} else {
			items = newItems.toMutableList()
			notifyItemRangeInserted(0, this.items!!.size)
		}
	}
	
	open fun insertItemsSafe(position: Int, newItems: List<T>)
	{
		var pos = position
		if (items != null)
		{
			if(pos >= items!!.size)
			{
				pos = items!!.size
				items!!.addAll(newItems)
			}
			else
				items!!.addAll(pos, newItems)
			notifyItemRangeInserted(pos, newItems.size)
		}
		else
		{
			items = newItems.toMutableList()
			notifyItemRangeInserted(0, items!!.size)
		}
	}
	
	fun getItems(): List<T>?
	{
		return items
	}
	
	open fun setItems(items: MutableList<T>?) {
		if (this.items != items) {
			if (this.items != null)
				this.items!!.clear()
			this.items = null
			this.items = items
		}
		notifyDataSetChanged()
	}
	
	open fun appendItems(newItems: List<T>) {
		if (items != null) {
			val oldSize = items!!.size
			items!!.addAll(newItems)
			notifyItemRangeInserted(oldSize, newItems.size)
		} else {
			items = newItems.toMutableList()
			notifyItemRangeInserted(0, items!!.size)
		}
	}
	
	val isEmpty: Boolean
		get() = itemCount == 0
	
	open fun remove(item: T): T {
		if (items != null) {
			val index = items!!.indexOf(item)
			if (index >= 0) {
				items!!.removeAt(index)
				notifyItemRemoved(index)
			}
		}
		return item
	}
	
	open fun add(item: T) {
		if (items != null) {
			items!!.add(item)
			notifyItemInserted(items!!.size - 1)
		} else {
			items = mutableListOf(item)
			notifyItemInserted(0)
		}
	}
	
	open fun removeAt(position: Int): T? {
		if (items != null && position >= 0 && position < items!!.size) {
			val item = items!![position]
			items!!.removeAt(position)
			notifyItemRemoved(position)
			return item
		}
		return null
	}
	
	open fun insert(position: Int, item: T) {
		if (items != null)
			items!!.add(position, item)
		else
			items = mutableListOf(item)
		notifyItemInserted(position)
	}
	
}
