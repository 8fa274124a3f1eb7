/*
 * Forwards RecyclerView's binding and lifecycle callbacks to BaseViewHolder, using the current
 * list's item at each position and passing the click listener on.
 */
package tech.torravel.fitapps_recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter of [BaseViewHolder]s; rows whose holders allow it report clicks to
 * [clickListener].
 */
abstract class BaseListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val clickListener: ((T) -> Unit)? = null,
) : ListAdapter<T, BaseViewHolder<T, *>>(diffCallback) {

    /**
     * Hands the listener over on every bind, so a reused holder reports clicks for its new item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        holder.bindItem(getItem(position), clickListener)
    }

    /**
     * The superclass callback runs first, then the holder's hook.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<T, *>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T, *>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    override fun onViewRecycled(holder: BaseViewHolder<T, *>) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
