/*
 * Shows a workout preview as one list of block headers, round subheaders and exercise rows. Each
 * ItemRow's rowType ordinal serves as its view type, and onCreateViewHolder maps that number to a
 * holder built on a binding inflated through reflection. Only exercise holders receive the click
 * listener given to the constructor, so taps reach the caller as ExerciseClickAction values.
 * DIFF_CALLBACK decides how old and new rows are matched when the list is updated.
 */
package com.elnotor.ui.workout.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elnotor.databinding.ItemCycleExerciseBinding
import com.elnotor.databinding.ItemCycleHeaderBinding
import com.elnotor.databinding.ItemCycleSubheaderBinding
import com.elnotor.ui.workout.preview.adapter.holder.CycleExerciseBHolder
import com.elnotor.ui.workout.preview.adapter.holder.CycleHeaderBHolder
import com.elnotor.ui.workout.preview.adapter.holder.CycleSubHeaderBHolder
import java.lang.reflect.Method
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CycleExercisesBAdapter(private val clickListener: (ExerciseClickAction) -> Unit) :
    BaseListAdapter<ItemRow>(DIFF_CALLBACK) {


    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, and onCreateViewHolder compares against the same
        // ordinals, so both sides stay in step if RowType's entries are reordered.
        return getItem(position).rowType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemRow, *> {

        return if (viewType == RowType.HEADER.ordinal) {
            val binding = inflateBinding<ItemCycleHeaderBinding>(parent)
            CycleHeaderBHolder(binding)
        } else if (viewType == RowType.SUBHEADER.ordinal) {
            val binding = inflateBinding<ItemCycleSubheaderBinding>(parent)
            CycleSubHeaderBHolder(binding)
        } else if (viewType == RowType.EXERCISE.ordinal) {
            val binding = inflateBinding<ItemCycleExerciseBinding>(parent)
            CycleExerciseBHolder(binding, clickListener)
        } else {
            // Reached only if getItemViewType yields an ordinal other than HEADER, SUBHEADER or
            // EXERCISE, which needs RowType to have further entries.
            throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    // Calls the generated static inflate(LayoutInflater, ViewGroup, Boolean) of the binding class.
    private inline fun <reified T : Any> inflateBinding(parent: ViewGroup): T {
        // Boolean::class.java is the primitive boolean type, which the generated inflate signature
        // uses; getMethod throws NoSuchMethodException if T has no such public method.
        val method: Method = T::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static; false leaves attaching the view to the
        // RecyclerView, which adds the item view itself.
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as T
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemRow>() {
            override fun areItemsTheSame(oldItem: ItemRow, newItem: ItemRow): Boolean {
                // Rows count as the same item whenever their row types match, so DiffUtil pairs an
                // old and a new row of the same kind and then uses areContentsTheSame to decide
                // whether to rebind it.
                return oldItem.rowType == newItem.rowType
            }

            override fun areContentsTheSame(oldItem: ItemRow, newItem: ItemRow): Boolean {
                // Relies on equals, which for data classes such as SubHeaderItem compares every
                // constructor property.
                return oldItem == newItem
            }
        }
    }
}
