/*
 * Binds the row that expands or collapses a block's exercise list. The label and chevron reflect
 * the item's current isBlockExpanded value, and a tap hands the item back through clickListener,
 * so the caller owns the actual state change.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import com.elnotor.databinding.ItemBlockExpandedStateToggleBinding
import com.elnotor.ui.workout.preview.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.adapter.ItemRow

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class BlockExpandedStateToggleHolder(
    binding: ItemBlockExpandedStateToggleBinding,
    private val clickListener: (item: ItemRow) -> Unit
) : BaseViewHolder<ItemRow, ItemBlockExpandedStateToggleBinding>(binding, false) {

    override fun bind() {
        val item = item as BlockExpandedStateToggleItem
        binding.tvToggleText.apply {
            if (item.isBlockExpanded) {
                text = context.getString(R.string.workout_preview_action_hide_exercises)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.chevron_up, 0, 0, 0)
            } else {
                text = context.getString(R.string.workout_preview_action_view_all, item.exercisesInBlock)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.chevron_down, 0, 0, 0)
            }
        }
        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows.
        binding.rootView.setOnClickListener { clickListener(item) }
    }
}
