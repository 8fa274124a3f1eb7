package com.elnotor.ui.meal_plan

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elnotor.ui.meal_plan.daily.MealPlanDailyFragment
import java.time.LocalDate

/**
 * The meal plan's pages: one daily plan per date, in the order given.
 */
class MealPlanPagerAdapter(
    fragment: Fragment,
    private val dates: List<LocalDate>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = dates.size

    override fun createFragment(position: Int): Fragment = MealPlanDailyFragment.newInstance(dates[position])
}
