/*
 * Works like BaseListAdapter, but over the items list given at construction instead of a diffed
 * list; the item count and each bound item are read from that list.
 */
package tech.torravel.fitapps_recyclerview.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter of a fixed list of [items] shown by [BaseViewHolder]s.
 */
abstract class BaseRecyclerAdapter<T>(
    protected val items: List<T>,
    private val clickListener: ((T) -> Unit)? = null,
) : RecyclerView.Adapter<BaseViewHolder<T, *>>() {

    override fun getItemCount(): Int = items.size

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until items.size.
     */
    fun getItem(position: Int): T = items[position]

    /**
     * Passes the listener again on each bind, since a holder may be reused for another position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        holder.bindItem(items[position], clickListener)
    }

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
