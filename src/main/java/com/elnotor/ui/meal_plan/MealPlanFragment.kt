/*
 * Shows a meal plan screen in which a horizontal list of days and a ViewPager2 of per-day pages
 * are kept in step, driven by three view-model flows. Errors become dialogs whose retry reloads
 * data, the days flow fills the day adapter and builds the pager adapter, and the
 * current-day-index flow moves the pager and toggles a progress overlay. Choosing a day moves the
 * pager, and each page change scrolls the day list to match. Everything attached to the view is
 * released in onDestroyView.
 */
package com.elnotor.ui.meal_plan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elnotor.databinding.FragmentMealPlanBinding
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

@AndroidEntryPoint
class MealPlanFragment : Hilt_MealPlanFragment<FragmentMealPlanBinding>() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel by viewModels<MealPlanViewModel>()

    private val dayDataAdapter by lazy { MealPlanDayDataAdapter() }
    private lateinit var daysLayoutManager: MealPlanLayoutManager
    private val calendarDecorator = CalendarDecorator()

    override fun applyToolbarInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            top,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
    }

    /**
     * Runs before super so binding is still reachable; unregistering the page callback, removing
     * the decorator and nulling the adapter detaches these fragment-held objects from the view
     * being destroyed.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeListener)
        calendarDecorator.clearBitmaps()
        binding.daysList.removeItemDecoration(calendarDecorator)
        binding.daysList.adapter = null
        super.onDestroyView()
    }

    override fun createBinding(container: ViewGroup?) =
        FragmentMealPlanBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analyticsTracker.sendEvent("meal_plan__screen__load", null)

        // Collection pauses whenever the view lifecycle drops below STARTED and resumes when it is
        // started again, so no dialog is shown while the screen is stopped.
        val errors = viewModel.errorsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            errors.collect { error ->
                currentCoroutineContext().ensureActive()
                DialogUtils.createErrorDialog(
                    requireContext(),
                    error,
                    { viewModel.loadData() },
                    null,
                    null,
                    ErrorUtils.getScreenName(this@MealPlanFragment),
                    error.isNoInternetConnection(),
                    analyticsTracker,
                    "meal_plan"
                ).show()
            }
        }

        daysLayoutManager = MealPlanLayoutManager(requireContext()).apply {
            isItemEnable = 7
            calculateProps()
        }

        // Both listeners lead to selectDay, but each takes the position from a different lambda
        // parameter.
        dayDataAdapter.setOnSelectListener { selectedPosition, _ ->
            selectDay(selectedPosition)
        }

        dayDataAdapter.setOnItemClickListener { _, selectedPosition ->
            selectDay(selectedPosition)
        }

        val days = viewModel.daysFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            days.collect { dayList ->
                currentCoroutineContext().ensureActive()
                // An empty list is ignored, so the previous items and pager adapter stay in place.
                if (dayList.isNotEmpty()) {
                    dayDataAdapter.setItems(dayList)
                    binding.viewPager.offscreenPageLimit = 2
                    // Unregistering first means that repeated emissions leave one registration of
                    // the callback instead of stacking duplicates.
                    binding.viewPager.unregisterOnPageChangeCallback(onPageChangeListener)
                    binding.viewPager.registerOnPageChangeCallback(onPageChangeListener)
                    // A new adapter is created on every non-empty emission, holding only the dates
                    // of days whose enable flag is true.
                    binding.viewPager.adapter =
                        MealPlanPagerAdapter(this@MealPlanFragment, dayList.filter { it.enable }.map { it.date })
                }
            }
        }

        val currentDayIndex =
            viewModel.currentDayIndexFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            currentDayIndex.collect { currentDayPosition ->
                currentCoroutineContext().ensureActive()
                // A negative index keeps the overlay visible, for example -1 while loading; an
                // index of 3 jumps the pager to page 3 without animation and hides the overlay.
                if (currentDayPosition >= 0) {
                    // Skips the call when the pager already shows that page.
                    if (binding.viewPager.currentItem != currentDayPosition) {
                        binding.viewPager.setCurrentItem(currentDayPosition, false)
                    }

                    binding.progressOverlay.isVisible = false
                } else {
                    binding.progressOverlay.isVisible = true
                }
            }
        }

        binding.daysList.layoutManager = daysLayoutManager
        binding.daysList.addItemDecoration(calendarDecorator)
        binding.daysList.adapter = dayDataAdapter
    }

    /**
     * Property initializers run at construction, so this callback exists before onViewCreated
     * registers it and onDestroyView unregisters it.
     */
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // NO_POSITION is guarded so the day list is never asked to scroll to an invalid index.
            if (position != RecyclerView.NO_POSITION) {
                binding.daysList.scrollToPosition(position)
            }
        }
    }

    /**
     * Animated, unlike the jump driven by the view model, and skipped when the page is already
     * current.
     */
    private fun selectDay(selectedPosition: Int) {
        if (binding.viewPager.currentItem != selectedPosition) {
            binding.viewPager.setCurrentItem(selectedPosition, true)
        }
    }
}
