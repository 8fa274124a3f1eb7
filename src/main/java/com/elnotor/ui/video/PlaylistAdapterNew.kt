/*
 * Shows PlaylistItem values as one of three row layouts. g picks a view type from the isCurrent
 * and isCompleted flags of the item that w returns. z inflates the matching binding and wraps it
 * in a holder. Only the current-item holder's r sets any view, its progress bar. DIFF_CALLBACK's b
 * also compares progress, so a changed progress is reported as changed content.
 */
package com.elnotor.ui.video

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.elnotor.databinding.ItemPlaylistCompletedBinding
import com.elnotor.databinding.ItemPlaylistCurrentBinding
import com.elnotor.databinding.ItemPlaylistReadyBinding
import com.elnotor.ui.video.model.PlaylistItem

import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder
import tech.torravel.fitapps_recyclerview.adapter.diff.BaseDiffCallback

class PlaylistAdapterNew :
    BaseListAdapter<PlaylistItem>(DIFF_CALLBACK) {

    /**
     * isCurrent is checked first, so an item that is both current and completed gets
     * TYPE_STREAMING; an item with neither flag gets TYPE_READY.
     */
    override fun g(position: Int): Int {
        val item = w(position)
        return if (item.isCurrent) {
            TYPE_STREAMING
        } else if (item.isCompleted) {
            TYPE_COMPLETED
        } else {
            TYPE_READY
        }
    }

    inner class ReadyItemHolder(binding: ItemPlaylistReadyBinding) :
        BaseViewHolder<PlaylistItem, ItemPlaylistReadyBinding>(binding) {

        override fun r() {}
    }

    inner class CurrentItemHolder(binding: ItemPlaylistCurrentBinding) :
        BaseViewHolder<PlaylistItem, ItemPlaylistCurrentBinding>(binding) {

        /**
         * The bar is set from progress on each call to r, so progress must be in the bar's range.
         */
        override fun r() {
            Q.progressBar.setProgress(t().progress)
        }
    }

    inner class CompletedItemHolder(binding: ItemPlaylistCompletedBinding) :
        BaseViewHolder<PlaylistItem, ItemPlaylistCompletedBinding>(binding) {

        override fun r() {}
    }

    /**
     * Any view type other than TYPE_STREAMING or TYPE_COMPLETED gets a ready row. Bindings are
     * inflated with attachToParent false because RecyclerView attaches holder views itself.
     */
    override fun z(parent: RecyclerView, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            TYPE_STREAMING -> {
                CurrentItemHolder(
                    binding = ItemPlaylistCurrentBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false
                    )
                )
            }
            TYPE_COMPLETED -> {
                CompletedItemHolder(
                    binding = ItemPlaylistCompletedBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false,
                    )
                )
            }
            else -> {
                ReadyItemHolder(
                    binding = ItemPlaylistReadyBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false,
                    )
                )
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffCallback<PlaylistItem>() {

            // Items count as unchanged only if they are equal and their progress values match.
            override fun b(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean =
                oldItem == newItem && oldItem.progress == newItem.progress
        }

        /**
         * g and z match on these values, so the three must differ from one another.
         */
        const val TYPE_READY: Int = 0x03
        const val TYPE_STREAMING: Int = 0x01
        const val TYPE_COMPLETED: Int = 0x02
    }
}
