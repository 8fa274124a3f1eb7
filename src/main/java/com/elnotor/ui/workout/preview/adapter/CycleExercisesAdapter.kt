/*
 * Shows a workout's rows as three view types: block header, exercise and block expand toggle. The
 * type is picked from each item's RowType ordinal. Every holder sends row clicks through
 * onRowClick, which turns the row's class into one ExercisesClickAction for the adapter's single
 * listener. The exercise holder's change button skips that path and builds Change directly.
 */
package com.elnotor.ui.workout.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnotor.databinding.ItemBlockExpandedStateToggleBinding
import com.elnotor.databinding.ItemCycleExerciseV3Binding
import com.elnotor.databinding.ItemCycleHeaderV3Binding
import com.elnotor.ui.workout.preview.adapter.holder.BlockExpandedStateToggleHolder
import com.elnotor.ui.workout.preview.adapter.holder.CycleExerciseHolder
import com.elnotor.ui.workout.preview.adapter.holder.CycleHeaderHolder
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

/**
 * showExerciseDetails goes only to exercise holders (their change-exercise mode); clickListener is
 * shared by all three holder types.
 */
class CycleExercisesAdapter(
    private val clickListener: (ExercisesClickAction) -> Unit,
    private val showExerciseDetails: Boolean,
) : BaseListAdapter<ItemRow>(DIFF_CALLBACK) {

    /**
     * The view type is the RowType ordinal, and onCreateViewHolder matches the same ordinals. Both
     * sides therefore stay in step as long as every RowType has a branch there, and any other
     * value throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).rowType.ordinal
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemRow, *> = when (viewType) {
        RowType.HEADER.ordinal -> {
            CycleHeaderHolder(
                binding = ItemCycleHeaderV3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener = ::onRowClick
            )
        }
        RowType.EXERCISE.ordinal -> {
            // Only this holder gets a second callback. It wraps the item in Change directly
            // instead of passing through onRowClick.
            CycleExerciseHolder(
                binding = ItemCycleExerciseV3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener = ::onRowClick,
                isChangeExerciseMode = showExerciseDetails,
                changeClickListener = { clickListener(ExercisesClickAction.Change(it)) },
            )
        }
        RowType.BLOCK_TOGGLE.ordinal -> {
            BlockExpandedStateToggleHolder(
                binding = ItemBlockExpandedStateToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener = ::onRowClick
            )
        }
        else -> throw IllegalArgumentException("Unsupported viewType $viewType")
    }

    // A header's switch toggles its block, a toggle row expands or collapses it, and an exercise
    // row is clicked (its change button sends Change).
    private fun onRowClick(row: ItemRow) {
        // Each row class maps to one action. A row that matches none of these three types produces
        // no action.
        when (row) {
            is HeaderItem -> clickListener(ExercisesClickAction.ToggleBlockEnabledState(row.blockType))
            is BlockExpandedStateToggleItem -> clickListener(ExercisesClickAction.ToggleBlockExpandedState(row.blockType))
            is ExerciseItem -> clickListener(ExercisesClickAction.ItemClicked(row))
        }
    }

    companion object {
        /**
         * The diff callback decides both row identity and content changes.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemRow>() {
            override fun areItemsTheSame(oldItem: ItemRow, newItem: ItemRow): Boolean {
                // Identity is full equality. For the data-class rows this means any changed field,
                // such as an exercise's completionProgress, makes DiffUtil treat the row as
                // removed and a new one inserted, not updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ItemRow, newItem: ItemRow): Boolean {
                // This is only reached for pairs that areItemsTheSame found equal, and equal rows
                // share a rowType, so it returns true for them.
                return oldItem.rowType == newItem.rowType
            }
        }
    }
}
