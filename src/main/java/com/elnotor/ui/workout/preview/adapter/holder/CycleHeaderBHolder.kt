/*
 * Binds a block header row, setting its title from the string resource that the item's block type
 * supplies.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import com.elnotor.databinding.ItemCycleHeaderBinding
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CycleHeaderBHolder(
    binding: ItemCycleHeaderBinding
) : BaseViewHolder<ItemRow, ItemCycleHeaderBinding>(binding) {

    override fun bind() {
        with(binding) {
            // The cast holds because the adapter creates this holder only for the HEADER view
            // type.
            val item = item as HeaderItem
            title.text = context.getString(item.blockType.titleResId)
        }
    }
}
