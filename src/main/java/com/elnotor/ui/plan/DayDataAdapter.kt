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

    /** Reports the day in the middle of the strip once the list is shown and after each scroll settles. */
    var onDaySelected: ((DayData, Int) -> Unit)? = null

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) reportMiddleDay(recyclerView)
        }
    }

    fun submitList(list: List<DayData>?) {
        // The same days again (the plan's flow replayed to a new view) are no newly shown list: the pager keeps its day.
        val shown = list != differ.currentList
        differ.submitList(list) { if (shown) recyclerView?.let { rv -> rv.post { reportMiddleDay(rv) } } }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    // The middle slot is the first fully shown day plus half the visible count (3 of 7).
    private fun reportMiddleDay(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? DaysLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val position = first + layoutManager.visibleItemCount / 2
        currentList.getOrNull(position)?.let { onDaySelected?.invoke(it, position) }
    }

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
