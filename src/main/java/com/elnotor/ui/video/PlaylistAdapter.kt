/*
 * Shows a playlist in a RecyclerView with three row layouts, choosing one for each item from its
 * flags. DiffUtil matches rows by exercise id and redraws a row when its item is no longer equal.
 * Click handling and binding come from BaseListAdapter. getItemViewType and onCreateViewHolder
 * share the private TYPE_ constants. Each holder's binding class is inflated through a reflective
 * helper.
 */
package com.elnotor.ui.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.ItemPlaylistCompletedBinding
import com.elnotor.databinding.ItemPlaylistCurrentBinding
import com.elnotor.databinding.ItemPlaylistReadyBinding
import com.elnotor.domain.model.video.PlaylistItem
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class PlaylistAdapter(
    diffCallback: DiffUtil.ItemCallback<PlaylistItem>,
    clickListener: (PlaylistItem) -> Unit
) : BaseListAdapter<PlaylistItem>(diffCallback, clickListener) {

    companion object {
        private const val TYPE_CURRENT = 1
        private const val TYPE_COMPLETED = 2
        private const val TYPE_READY = 3
        /**
         * Shared diff callback to pass to the constructor; rows keep their identity through
         * exercise id, so a changed item with the same id is updated in place rather than removed
         * and re-added.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlaylistItem>() {
            override fun areItemsTheSame(
                oldItem: PlaylistItem,
                newItem: PlaylistItem
            ): Boolean {
                return oldItem.exercise.id == newItem.exercise.id
            }

            override fun areContentsTheSame(
                oldItem: PlaylistItem,
                newItem: PlaylistItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * isFavorite is checked before isPlaying, so an item with both flags set gets TYPE_CURRENT,
     * and an item with neither gets TYPE_READY.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.isFavorite -> TYPE_CURRENT
            item.isPlaying -> TYPE_COMPLETED
            else -> TYPE_READY
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PlaylistItem, *> {
        // The else branch takes TYPE_READY and any unknown value.
        return when (viewType) {
            TYPE_COMPLETED -> CompletedItemHolder(parent.inflate(ItemPlaylistCompletedBinding::class.java))
            TYPE_CURRENT -> CurrentItemHolder(parent.inflate(ItemPlaylistCurrentBinding::class.java))
            else -> ReadyItemHolder(parent.inflate(ItemPlaylistReadyBinding::class.java))
        }
    }

    // Calls the binding class's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection
    private fun <T : ViewBinding> ViewGroup.inflate(bindingClass: Class<T>): T {
        // Boolean::class.java is the primitive boolean class, which matches the generated inflate
        // signature; a binding class without that method makes getMethod throw
        // NoSuchMethodException.
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because the method is static, and attachToParent is false because
        // RecyclerView attaches the row itself.
        return bindingClass.cast(method.invoke(null, LayoutInflater.from(context), this, false))!!
    }

    inner class CompletedItemHolder(binding: ItemPlaylistCompletedBinding) :
        BaseViewHolder<PlaylistItem, ItemPlaylistCompletedBinding>(binding, false)
    {
        override fun onRecycled() {
        }
    }

    inner class ReadyItemHolder(binding: ItemPlaylistReadyBinding) :
        BaseViewHolder<PlaylistItem, ItemPlaylistReadyBinding>(binding, false) {
        override fun onRecycled() {
        }
    }

    inner class CurrentItemHolder(binding: ItemPlaylistCurrentBinding) :
        BaseViewHolder<PlaylistItem, ItemPlaylistCurrentBinding>(binding, false) {
        override fun onRecycled() {
        }
    }
}
