/*
 * Hosts the daily plan screen: a ViewPager2 of day pages kept in step with a horizontal strip of
 * days (rvDays), plus a toolbar with streak, settings, recovery and goal controls. Paging moves
 * the strip through onPageChangeListener and scrollToDay, while a day selected in the strip
 * reports a pager position to planViewModel through PlanPagerPageSelectedHandler. isInitialScroll
 * is shared by these paths and onResume: until the first page selection it keeps onResume from
 * showing the strip. onViewCreated must build daysLayoutManager and set visibleItemCount before
 * any strip scroll. It starts every flow collector through launchOnStarted.
 */
package com.elnotor.ui.plan

import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.elnotor.databinding.FragmentPlanBinding
import com.elnotor.domain.model.tooltip.TooltipData
import com.elnotor.domain.model.workout.StreakState
import com.elnotor.domain.ui.tips.TipsViewModel
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getColorCompat

// Depth-first search for the first descendant whose tag equals the given one
fun findViewByTagRecursively(viewGroup: ViewGroup, tag: String): View? {
    var result: View? = null
    var i = 0
    val childCount = viewGroup.childCount
    // The loop stops at the first match, even one found deep in an earlier child's subtree, so
    // later siblings are not searched; an empty group or no match returns null.
    while (result == null && i < childCount) {
        val child = viewGroup.getChildAt(i)
        // String.equals is checked against the Any? tag, so a null tag or a tag that is not a
        // String never matches.
        if (tag == child.tag) {
            result = child
        } else if (child is ViewGroup) {
            result = findViewByTagRecursively(child, tag)
        }
        i++
    }
    return result
}

@AndroidEntryPoint
class PlanFragment : Hilt_PlanFragment<FragmentPlanBinding>() {

    /**
     * Scoped to this fragment, while tipsViewModel below is the host activity's instance, which
     * other fragments of the activity share.
     */
    internal val planViewModel: PlanViewModel by viewModels()
    internal val tipsViewModel: TipsViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * and the same holds for daysLayoutManager, which currentDayPosition reads.
     */
    internal lateinit var planPagerAdapter: PlanPagerAdapter
    private lateinit var daysLayoutManager: DaysLayoutManager
    /**
     * Created once per fragment instance, so the same adapter and its list are attached again when
     * the view is recreated.
     */
    internal val dayDataAdapter: DayDataAdapter by lazy { DayDataAdapter() }
    /**
     * Set to false by the first page selection and never set back to true in this class, so it
     * stays false after the view is recreated.
     */
    internal var isInitialScroll = true

    /**
     * With a container, attachToRoot is false: the parent's layout params apply, and the fragment
     * manager adds the view itself.
     */
    override fun inflateBinding(container: ViewGroup?) = if (container == null) {
        FragmentPlanBinding.inflate(layoutInflater)
    } else {
        FragmentPlanBinding.inflate(layoutInflater, container, false)
    }


    override fun applyWindowInsets(
        insetStart: Int,
        insetTop: Int,
        insetEnd: Int,
        insetBottom: Int
    ) {
        // Only the top inset is applied, pushing the app bar below the status bar; the other
        // insets are ignored here.
        binding.appBar.updatePadding(top = insetTop)
    }

    // The day in the middle of the strip (3 of 7 visible), where scrolling puts the selected day.
    private val currentDayPosition: Int
        get() = daysLayoutManager.findFirstCompletelyVisibleItemPosition() + daysLayoutManager.visibleItemCount / 2

    /**
     * Returns -1 when no day is dated today, as with an empty list. LocalDate.now() is read at
     * call time, so the result changes after midnight.
     */
    internal fun getCurrentDayIndex(): Int = dayDataAdapter.currentList.indexOfFirst {
        it.date == LocalDate.now()
    }

    fun openStreaks() {
        findNavController().navigateSafe(
            R.id.action_global_streak,
            StreakFragment.newArgs("daily_plan", false, false, null, null)
        )
    }

    fun processTooltip(
        data: TooltipData,
        tooltipToShowAfter: (() -> Unit)? = null,
        onTooltipCanceled: (() -> Unit)? = null
    ) {
        // Without the flag or an anchor rect nothing happens. If the host is not a MainActivity,
        // no tooltip is drawn, but the selection is still recorded and tooltipToShowAfter still
        // runs.
        if (data.needToShow && data.rect != null) {
            (activity as? MainActivity)?.showTooltip(
                tooltipData = data,
                tooltipCallback = TooltipResultHandler(this, data, onTooltipCanceled)
            )
            tipsViewModel.setSelectedTooltip(data.type, needShow = true)
            // This runs right after showTooltip returns, not when the tooltip closes; closing goes
            // through TooltipResultHandler.
            tooltipToShowAfter?.invoke()
        }
    }

    fun showStreakCount(streak: Int, state: StreakState?): TextView {
        binding.toolbarContent.streakV2Row.isGone = true
        // Only StreakState.Active gets orange; a null state or any other state gets 40% white.
        val textColor = if (state == StreakState.Active) R.color.orange_alert
        else R.color.white_40_opacity
        val color = getColorCompat(textColor)
        val colorState = ColorStateList.valueOf(color)

        val text = streak.toString()

        binding.toolbarContent.tvStreakCounter.apply {
            this.text = text
            // This tints only the compound drawables; the text color stays as it is.
            TextViewCompat.setCompoundDrawableTintList(this, colorState)
            isVisible = true
        }
        return binding.toolbarContent.tvStreakCounter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as the lifecycle owner, so results arrive only
        // while it is at least STARTED. The request keys must match the ones the child dialogs
        // post under.
        childFragmentManager.setFragmentResultListener(
            "ValueNurturingDialogRequestKey", this, PlanResultListener(this, 0)
        )
        childFragmentManager.setFragmentResultListener(
            "NewStreaksInfoDialogRequestKey", this, PlanResultListener(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends today's index to planViewModel when it is known; -1 sends nothing.
        getCurrentDayIndex().takeUnless { it == -1 }?.let(planViewModel::sendCurrentPagerPosition)
        // Before the first page selection, onPageChangeListener is what reveals the strip.
        if (!isInitialScroll) {
            binding.rvDays.isVisible = true
        }
        planViewModel.updateRecoveryButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.apply {
            tvStreakCounter.setOnClickListener(PlanClickListener(this@PlanFragment, 2))
            streakV2Row.setOnClickListener(PlanClickListener(this@PlanFragment, 3))
            tvStreakV2Counter.setOnClickListener(PlanClickListener(this@PlanFragment, 4))
            ivMainSettings.setOnClickListener(PlanClickListener(this@PlanFragment, 0))
            ivRecovery.setOnClickListener(PlanClickListener(this@PlanFragment, 1))
            btnSetGoal.setOnClickListener(PlanClickListener(this@PlanFragment, 5))
        }
        // A new FragmentStateAdapter is built for each view, bound to this fragment's child
        // fragment manager and lifecycle.
        planPagerAdapter = PlanPagerAdapter(this)
        daysLayoutManager = DaysLayoutManager(requireContext())
        // 7 / 2 = 3 gives the middle offset that currentDayPosition uses, which matches the ±3
        // arithmetic in scrollToDay and onPageSelected.
        daysLayoutManager.visibleItemCount = 7

        // A day selected in the strip is sent to planViewModel as the pager position; during the
        // initial scroll, today's index is sent instead.
        dayDataAdapter.onDaySelected = PlanPagerPageSelectedHandler(this)
        dayDataAdapter.onItemClick = ScrollToDayListener(this)

        binding.rvDays.layoutManager = daysLayoutManager
        binding.rvDays.adapter = dayDataAdapter
        binding.viewPager.registerOnPageChangeCallback(onPageChangeListener)
        binding.viewPager.adapter = planPagerAdapter

        // Inside launchOnStarted blocks, this is the CoroutineScope, so the fragment is captured
        // here to pass to the collectors.
        val fragment = this
        launchOnStarted { collectLoadingState(planViewModel.loadingState(), false, fragment) }
        launchOnStarted { collectUserProgress(planViewModel.progressUiFlow, false, fragment) }
        launchOnStarted { collectProgressBarAnimation(planViewModel.progressBarAnimationFlow, false, fragment) }
        launchOnStarted { collectProgressPopupEvents(planViewModel.progressPopupEventFlow, false, fragment) }
        launchOnStarted { collectConfetti(planViewModel.confettiFlow, false, fragment) }
        launchOnStarted { collectSetGoalTooltip(planViewModel.tooltipFlow, false, fragment) }
        // The weekly-goal tooltip waits for the first progress state and stays away while the plan
        // is loading.
        launchOnStarted {
            // combine emits only after all three sources have each produced a value, and again
            // whenever any of them changes. Null results from TooltipWhenVisible are dropped.
            collectWeeklyGoalTooltip(
                combine(
                    planViewModel.progressUiFlow.filterNotNull(),
                    planViewModel.loadingState(),
                    tipsViewModel.weeklyGoalTooltipFlow,
                    TooltipWhenVisible()
                ).filterNotNull(),
                false,
                fragment
            )
        }
        launchOnStarted { collectPlanSettingsTooltip(tipsViewModel.planSettingsTooltipFlow, false, fragment) }
        // Each value goes straight to MuscleRecoveryTooltipCollector, with no take-first option.
        launchOnStarted { tipsViewModel.muscleRecoveryTooltipFlow.collect(MuscleRecoveryTooltipCollector(fragment)) }
        launchOnStarted { collectNewStreakInfoPopup(planViewModel.newStreakInfoPopupFlow, false, fragment) }
        // filterNotNull keeps the strip and pager untouched until a non-null days value arrives.
        launchOnStarted { CollectDaysFlow(planViewModel.daysFlow.filterNotNull(), false, fragment) }
        launchOnStarted { CollectPlanPageFlow(planViewModel.pagerPositionFlow.filterNotNull(), false, fragment) }
        // The settings button shows once the main plan is available (FlagPairReversed puts it first).
        launchOnStarted {
            // Until both flows have emitted, and isMainPlanAvailable is non-null, the settings
            // icon and dot keep their layout visibility.
            collectSettingsVisibility(
                combine(
                    planViewModel.needShowRedDotOnPlanSettingsButton,
                    planViewModel.isMainPlanAvailable.filterNotNull(),
                    FlagPairReversed()
                ),
                false,
                binding.toolbarContent
            )
        }
        launchOnStarted {
            // The recovery icon and dot are left as laid out until both recoveryButtonFlow and
            // needShowRedDotRecovery have emitted.
            collectRecoveryVisibility(
                combine(
                    planViewModel.recoveryButtonFlow,
                    planViewModel.needShowRedDotRecovery,
                    FlagPairInOrder()
                ),
                false,
                binding.toolbarContent
            )
        }
    }

    // Each collector runs on the view's lifecycle while it is at least STARTED.
    private fun launchOnStarted(block: suspend CoroutineScope.() -> Unit) {
        // Must be called after the view exists, or viewLifecycleOwner throws. The block is
        // cancelled when the view drops below STARTED and restarted from scratch on the next
        // start, and the launch dies with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /**
     * Scrolls the days strip so that it moves toward the day at index. Nothing happens if index is
     * already the current pager position, or if the target falls outside 0..itemCount. Example:
     * the first fully visible day is 10. For index 15, 15 - 10 = 5 > 3, so it scrolls to 18. For
     * index 12, the difference is 2, so it scrolls to 9. A strip not laid out yet (no visible day)
     * is scrolled to index - 3, which a first layout puts at its start, with the day in the middle: it
     * jumps there, as a smooth scroll over no laid-out day stops at once (a strip rebuilt from the back stack).
     */
    internal fun scrollToDay(index: Int, smooth: Boolean) {
        // Example: 3 is the first fully visible day, so currentDayPosition is 6. Index 4 gives 4 -
        // 3 = 1, which is not above 3, so the target is 1. Index 6 moves nothing.
        val move: Int? = if (index != currentDayPosition) {
            val firstPosition = daysLayoutManager.findFirstCompletelyVisibleItemPosition()
            when {
                (firstPosition != -1 && index - firstPosition > 3) -> {
                    index + 3
                }

                else -> {
                    index - 3
                }
            }.takeIf { it in 0..dayDataAdapter.itemCount }
        } else null
        // move is the position the days list scrolls to
        move?.let {
            with(binding.rvDays) {
                // A smooth scroll is used only when asked for and when the strip already has
                // children; otherwise it jumps.
                if (smooth && childCount > 0) {
                    smoothScrollToPosition(it)
                } else {
                    scrollToPosition(it)
                }
            }
        }
    }

    /**
     * Maps pager page p to strip index p + 3. Example: page 10 with currentDayPosition 12 gives
     * |10 - 12| = 2 < 5, so after the first selection it smooth-scrolls to 13.
     */
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // smoothScroll is computed before the flag is cleared below, so the first selection
            // always jumps.
            val smoothScroll =
                abs(position - currentDayPosition) < 5 &&
                        !isInitialScroll

            if (isInitialScroll) {
                isInitialScroll = false
                binding.rvDays.isVisible = true
            }
            scrollToDay(position + 3, smoothScroll)
        }
    }

    companion object
}
