/*
 * Binds a block header row. The title and icon come from the block type, and the subtitle
 * describes either rounds or duration. The optional-block switch reports taps through
 * clickListener without changing the item itself.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import androidx.core.view.isVisible

import com.elnotor.databinding.ItemCycleHeaderV3Binding
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.ItemRow

import java.time.Duration

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CycleHeaderHolder(binding: ItemCycleHeaderV3Binding,
                        private val clickListener: (item: ItemRow) -> Unit,
) : BaseViewHolder<ItemRow, ItemCycleHeaderV3Binding>(binding, false) {

    override fun bind() {
        val item = item as HeaderItem

        binding.title.text = context.getString(item.blockType.titleResId)
        binding.title.setCompoundDrawablesWithIntrinsicBounds(item.blockType.imgResId, 0, 0, 0)

        // Seconds are truncated to whole minutes, so blockTime 90 gives 1 minute and anything
        // under 60 gives 0.
        val timeMinutes = Duration.ofSeconds(item.blockTime.toLong()).toMinutes().toInt()
        val formattedTime = context.resources.getQuantityString(R.plurals.common_minute, timeMinutes, timeMinutes)

        val loopCount = item.loopCount
        val loop = context.resources.getQuantityString(
            R.plurals.workout_preview_item_header_round, loopCount, loopCount
        )
        // Warm-up and cool-down show their duration text unless it truncates to 0 minutes; then
        // they fall back to the round count, as training blocks always do.
        val description = when(item.blockType) {
            BlockType.WARM_UP -> if(timeMinutes == 0) {
                loop
            } else {
                context.getString(R.string.workout_builder_warm_up_description, formattedTime).lowercase()
            }
            BlockType.COOL_DOWN -> if(timeMinutes == 0) {
                loop
            } else {
                context.getString(R.string.workout_builder_cool_down_description, formattedTime).lowercase()
            }
            BlockType.TRAINING -> loop
        }
        binding.subTitle.text = description

        binding.enabledSwitch.isChecked = item.isEnabled
        // The switch is shown only for optional blocks, but its checked state is set from
        // isEnabled for every header.
        binding.enabledSwitch.isVisible = item.isOptional
        binding.enabledSwitch.setOnClickListener { clickListener(item) }
        binding.ivCompleted.isVisible = item.isBlockCompleted
    }
}
