package com.elnotor.ui.meal_plan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnotor.databinding.ItemMealPlanDayBinding
import com.elnotor.domain.model.plan.DayData
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The meal plan's strip of days above the pager: one cell per day with its number and short
 * week-day name; today's cell is marked selected and disabled days are dimmed. A tap reports the
 * position to the select listener (with true for "from the user") and the day to the item click
 * listener.
 */
class MealPlanDayDataAdapter : RecyclerView.Adapter<MealPlanDayDataAdapter.Holder>() {

    var items: List<DayData> = emptyList()
        private set

    var onItemClick: ((Int, Boolean) -> Unit)? = null

    private var onDayClick: ((DayData, Int) -> Unit)? = null

    fun setOnSelectListener(listener: (Int, Boolean) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemClickListener(listener: (DayData, Int) -> Unit) {
        onDayClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<DayData>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMealPlanDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = items[position]
        with(holder.binding) {
            txtDay.text = day.date.dayOfMonth.toString()
            txtWeekDay.text = day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            vDayBackground.isSelected = day.date == LocalDate.now()
            root.alpha = if (day.enable) 1f else DISABLED_ALPHA
            root.isEnabled = day.enable
            root.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(adapterPosition, true)
                    onDayClick?.invoke(items[adapterPosition], adapterPosition)
                }
            }
        }
    }

    class Holder(val binding: ItemMealPlanDayBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
