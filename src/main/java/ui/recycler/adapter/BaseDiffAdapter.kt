/*
 * Gives ListAdapter subclasses a LayoutInflater made from the supplied context and an isEmpty
 * check on the current list. Diffing runs inside ListAdapter, using a given item callback, a full
 * AsyncDifferConfig or the default callback below.
 */
package ui.recycler.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDiffAdapter<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH>
{
    var inflater: LayoutInflater
    val isEmpty: Boolean
        get() = itemCount == 0


    constructor(context: Context, diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)
    {
        this.inflater = LayoutInflater.from(context)
    }

    constructor(context: Context, config: AsyncDifferConfig<T>) : super(config)
    {
        this.inflater = LayoutInflater.from(context)
    }

    constructor(context: Context) : this(context, DefaultDiffCallback<T>())

    /**
     * Items count as the same and unchanged exactly when equals holds, so an edited item that no
     * longer compares equal is shown as a removal plus an insertion rather than a rebind.
     */
    class DefaultDiffCallback<T> : DiffUtil.ItemCallback<T>()
    {
        @SuppressLint("DiffUtilEquals") override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}
