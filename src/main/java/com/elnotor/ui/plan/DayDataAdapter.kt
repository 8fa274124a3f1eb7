package com.elnotor.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnotor.databinding.ItemDayBinding
import com.elnotor.domain.model.plan.DayData
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The plan's strip of days above the pager: one cell per day with its number and short week-day
 * name. Disabled days are dimmed; today's cell is marked selected. A tap reports the position
 * through [onItemClick] with true for "from the user".
 */
class DayDataAdapter : RecyclerView.Adapter<DayDataAdapter.Holder>() {

    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    val currentList: List<DayData>
        get() = differ.currentList

    var onItemClick: ((Int, Boolean) -> Unit)? = null

    fun submitList(list: List<DayData>?) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = differ.currentList[position]
        with(holder.binding) {
            dayText.text = day.date.dayOfMonth.toString()
            weekDayText.text = day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            dayBackground.isSelected = day.date == LocalDate.now()
            root.alpha = if (day.enable) 1f else DISABLED_ALPHA
            root.isEnabled = day.enable
            root.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(adapterPosition, true)
            }
        }
    }

    class Holder(val binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val DISABLED_ALPHA = 0.4f

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DayData>() {
            override fun areItemsTheSame(oldItem: DayData, newItem: DayData) = oldItem.date == newItem.date
            override fun areContentsTheSame(oldItem: DayData, newItem: DayData) = oldItem == newItem
        }
    }
}
