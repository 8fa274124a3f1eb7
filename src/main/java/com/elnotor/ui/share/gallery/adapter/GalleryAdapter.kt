/*
 * Shows gallery images in a RecyclerView on top of a shared list adapter that takes a diff
 * callback and a selection handler. Each row's view type is its RowType ordinal, and
 * onCreateViewHolder maps that ordinal back to a holder. Partial-bind payloads are handed to
 * ImageViewHolder, so a selection change can redraw only the overlay instead of reloading the
 * image.
 */
package com.elnotor.ui.share.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnotor.databinding.ItemImageBinding
import com.elnotor.domain.model.media.StoriesImage
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class GalleryAdapter(
    diffCallback: DiffUtil.ItemCallback<ItemRow>,
    onItemSelected: (item: ItemRow) -> Unit
) : BaseListAdapter<GalleryAdapter.ItemRow>(
    diffCallback, onItemSelected
) {

    /**
     * Uses the companion diffCallback, so callers only pass the selection handler.
     */
    constructor(onItemSelected: (item: ItemRow) -> Unit) : this(Companion.diffCallback, onItemSelected)

    /**
     * ImageViewHolder reads only the first payload: Select shows the overlay and check mark, and
     * UnSelect hides them, both without reloading the image.
     */
    sealed class Payload {
        data object Select : Payload()
        data object UnSelect : Payload()
    }

    enum class RowType {
        IMAGE
    }

    sealed class ItemRow(val rowType: RowType) {
        data class Image(val image: StoriesImage) : ItemRow(RowType.IMAGE)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.rowType.ordinal
    }

    /**
     * The payloads are stored on the holder before delegating to the two-argument bind, which
     * cannot see them. Each bind overwrites the previous list, and an empty list means a full
     * bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ItemRow, *>, position: Int, payloads: MutableList<Any>) {
        (holder as? ImageViewHolder)?.payloads = payloads
        onBindViewHolder(holder, position)
    }

    /**
     * Any view type other than the IMAGE ordinal throws, so a new RowType needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemRow, *> {
        return when (viewType) {
            RowType.IMAGE.ordinal -> {
                ImageViewHolder(
                    ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    true
                )
            }

            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    companion object {
        /**
         * Contents compare whole rows by data-class equality; image rows are the same item when
         * their images are equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemRow>() {
            override fun areContentsTheSame(oldItem: ItemRow, newItem: ItemRow): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ItemRow, newItem: ItemRow): Boolean {
                return when {
                    oldItem is ItemRow.Image && newItem is ItemRow.Image -> oldItem.image == newItem.image
                    else -> oldItem.rowType == newItem.rowType
                }
            }
        }
    }
}
