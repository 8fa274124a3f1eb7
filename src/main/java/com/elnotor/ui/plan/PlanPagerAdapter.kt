/*
 * Feeds the plan ViewPager2 with one DayPlanFragment per day, built on demand with that day's date
 * under "arg_date". updateDays replaces the whole list and notifies the pager that every page
 * changed.
 */
package com.elnotor.ui.plan

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elnotor.domain.model.plan.DayData
import com.elnotor.ui.plan.day_plan.DayPlanFragment

class PlanPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The only source for itemCount and createFragment; change it through updateDays so the pager
     * gets notified.
     */
    val days: MutableList<DayData> = ArrayList()

    override fun getItemCount(): Int = days.size

    override fun createFragment(position: Int): Fragment {
        // position must lie in 0 until days.size, or the lookup throws IndexOutOfBoundsException.
        val date = days[position].date
        val fragment = DayPlanFragment()
        val args = bundleOf("arg_date" to date)

        fragment.setArguments(args)
        return fragment
    }

    // Replaces the pages with the given days.
    @SuppressLint("NotifyDataSetChanged")
    fun updateDays(newDays: List<DayData>) {
        days.clear()
        days.addAll(newDays)
        notifyDataSetChanged()
    }
}
