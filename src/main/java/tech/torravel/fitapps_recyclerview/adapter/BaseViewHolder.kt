package tech.torravel.fitapps_recyclerview.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A holder of one [binding]. The adapter sets [item] and then calls [bind]. When
 * [isItemClickEnabled], a click on the whole row goes to the adapter's click listener.
 */
abstract class BaseViewHolder<T, VB : ViewBinding>(
    val binding: VB,
    private val isItemClickEnabled: Boolean = true,
) : RecyclerView.ViewHolder(binding.root) {

    /** The context of the row's views. */
    val context: Context get() = binding.root.context

    private var currentItem: Any? = null

    @Suppress("UNCHECKED_CAST")
    var item: T
        get() = currentItem as T
        internal set(value) {
            currentItem = value
        }

    private var clickListener: ((T) -> Unit)? = null

    init {
        if (isItemClickEnabled) {
            binding.root.setOnClickListener { clickListener?.invoke(item) }
        }
    }

    /**
     * Shows [item] in the views; holders whose rows show nothing of the item keep this default.
     */
    open fun bind() = onBind()

    // The same hook under the names that some holders override; each hands on to the next.
    open fun onBind() = bindView()

    open fun bindView() = Unit

    open fun onAttachToWindow() = Unit

    open fun onDetachFromWindow() = Unit

    open fun onRecycled() = onUnbind()

    /** The same hook under the name that some holders override. */
    open fun onUnbind() = Unit

    internal fun bindItem(item: T, clickListener: ((T) -> Unit)?) {
        this.item = item
        this.clickListener = clickListener
        bind()
    }
}
