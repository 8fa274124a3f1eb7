/*
 * Binds a round subheader. Training blocks show the pluralised round count. Warm-up and cool-down
 * blocks show a lowercase description with their length in whole minutes, falling back to the
 * round count when that length is under one minute.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import com.elnotor.databinding.ItemCycleSubheaderBinding
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.workout.preview.adapter.ItemRow
import com.elnotor.ui.workout.preview.adapter.SubHeaderItem
import java.time.Duration
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CycleSubHeaderBHolder(
    binding: ItemCycleSubheaderBinding
) : BaseViewHolder<ItemRow, ItemCycleSubheaderBinding>(binding) {

    override fun bind() {
        with(binding) {
            val item = item as SubHeaderItem

            // toMinutes truncates, so a blockTime of 150 gives 2 and anything below 60 gives 0.
            val minutes = Duration.ofSeconds(item.blockTime.toLong()).toMinutes().toInt()
            val minutesString = context.resources.getQuantityString(
                R.plurals.common_minute,
                minutes, minutes
            )
            // The count is passed both to choose the plural form and as the format argument.
            val subHeader = context.resources.getQuantityString(
                R.plurals.workout_preview_item_header_round, item.loopCount,
                item.loopCount
            )

            // The when has no else branch, so it compiles only while these three branches cover
            // every BlockType value.
            val text = when (item.blockType) {
                BlockType.TRAINING -> subHeader
                BlockType.WARM_UP -> if (minutes != 0) context.getString(
                    R.string.workout_builder_warm_up_description,
                    minutesString
                ).lowercase() else subHeader

                BlockType.COOL_DOWN -> if (minutes != 0) context.getString(
                    R.string.workout_builder_cool_down_description,
                    minutesString
                ).lowercase() else subHeader
            }

            title.text = text
        }
    }
}
