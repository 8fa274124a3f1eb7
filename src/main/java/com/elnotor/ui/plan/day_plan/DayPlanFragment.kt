/*
 * Shows one day's workout plan as a list. The date comes from the fragment arguments, and
 * DayPlanViewModel is asked to load that day. Its flows are collected only while the view is at
 * least STARTED, to fill the adapter, toggle the empty state, drive a progress bar and a tooltip,
 * and turn screen objects into navigation. Adapter callbacks go back to the view model or to
 * function objects that hold this fragment. For today's date, the fragment also reacts to the
 * unlock promo flag.
 */
package com.elnotor.ui.plan.day_plan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.network.NetworkManager
import com.elnotor.databinding.FragmentDayPlanBinding
import com.elnotor.domain.ui.tips.TipsViewModel
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.ui.plan.PlanViewModel
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.Gender
import com.elnotor.ui.FreemiumUnlock1Screen
import com.elnotor.ui.FreemiumUnlock2Screen
import com.elnotor.ui.InAppPaymentScreen
import com.elnotor.ui.WorkoutBuilderScreen
import com.elnotor.ui.WorkoutPreviewScreen
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.util.extention.navigateTo
import elnotor.workout.home.gym.abs.loseweight.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_billing.ui.BillingViewModel

@AndroidEntryPoint
class DayPlanFragment : Hilt_DayPlanFragment<FragmentDayPlanBinding>() {

    /**
     * Inflates with attachToParent false, so the container is only used for layout params and the
     * caller attaches the view.
     */
    override fun createBinding(container: ViewGroup?) = FragmentDayPlanBinding.inflate(layoutInflater, container, false)

    /**
     * Keeps the horizontal insets and always passes zero for top and bottom, so this screen gets
     * no vertical content padding.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setContentPadding(left, 0, right, 0)
    }

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Lazy, so the arguments are first read on use after creation. It throws if there are no
     * arguments or if ARG_DATE holds no LocalDate, since the cast fails on null.
     */
    internal val workoutDate by lazy { requireArguments().getSerializable(ARG_DATE) as LocalDate }

    /**
     * Scoped to this fragment, so its state lasts only as long as this day page.
     */
    internal val dayPlanViewModel: DayPlanViewModel by viewModels()

    internal val tipsViewModel: TipsViewModel by activityViewModels()

    /**
     * Owned by the parent fragment, so sibling fragments under the same parent share one instance.
     * Access throws if there is no parent.
     */
    internal val planViewModel: PlanViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Activity scoped and built with the injected factory. The factory lambda runs on first
     * access, after Hilt has filled the field.
     */
    private val billingViewModel: BillingViewModel by activityViewModels(
        factoryProducer = { factory }
    )

    @Inject
    lateinit var factory: BillingViewModel.Factory

    /**
     * Built on first use in onViewCreated. Two callbacks start view model work inside its launch,
     * one reloads the same date as a retry, and the function objects each receive this fragment.
     */
    private val userWorkoutAdapter: UserWorkoutAdapter by lazy {
        UserWorkoutAdapter(
            { dayPlanViewModel.launch { dayPlanViewModel.onStartUnsyncedWorkoutClick(it) } },
            OpenWorkoutDataFunction(this),
            EditWorkoutRecommendationFunction(this),
            { dayPlanViewModel.launch { dayPlanViewModel.onStartWorkoutByIdDebugClick(it) } },
            { dayPlanViewModel.loadDay(workoutDate) },
            PedometerPermissionFunction(this),
            OpenExtrasFunction(this)
        )
    }

    /**
     * Holds the list subscription made in onResume, so the next onResume can cancel it instead of
     * stacking collectors.
     */
    private var collectJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Cancels any earlier resume subscription first. Without this, each resume would add one
        // more collector, and all of them would call submitList.
        if (collectJob?.isActive == true) {
            collectJob?.cancel("Clear subscription", Exception())
        }
        // Null means the list is not loaded yet and is skipped. Collection pauses whenever the
        // view drops below STARTED.
        val itemListFlow = dayPlanViewModel.itemList
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            itemListFlow.collect {
                // Drops an emission that arrives after this job was cancelled by a later resume.
                currentCoroutineContext().ensureActive()
                // Exactly one of the empty view and the list is visible: an empty list shows only
                // llEmpty.
                viewBinding.llEmpty.isVisible = it.isEmpty()
                viewBinding.rvWorkouts.isVisible = it.isNotEmpty()
                userWorkoutAdapter.submitList(it)
            }
        }
        // view type of the first item, null when it is not available
        val viewType = try {
            userWorkoutAdapter.getItemViewType(0)
        } catch (e: Exception) {
            null
        }
        // When the first item's view type is 10 and the network is up, the day is reloaded and the
        // analytics event is skipped by the return.
        if (viewType == 10 && networkManager.isNetworkAvailable()) {
            dayPlanViewModel.loadDay(workoutDate)
            return
        }
        if (viewType == 10) {
            // Reached only for view type 10 with no network. It records a no-internet event for
            // the daily_plan screen.
            ErrorUtils.sendNoInternetConnectionErrorEvent(
                analyticsTracker,
                null,
                true,
                ErrorUtils.getScreenName(this),
                "daily_plan",
                "No internet connection"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any collector starts, so the first submitted list is
        // shown.
        viewBinding.rvWorkouts.adapter = userWorkoutAdapter
        viewBinding.rvWorkouts.addItemDecoration(UserWorkoutAdapter.ItemDecoration())

        // A second, separate collection of the same list, used only by TrackDayPlanCollector.
        val itemListFlow = dayPlanViewModel.itemList
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            itemListFlow.collect(TrackDayPlanCollector(this@DayPlanFragment))
        }

        val tooltipStateFlow = dayPlanViewModel.changeWorkoutTooltipNeedShow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            tooltipStateFlow.collect(ChangeWorkoutTooltipCollector(this@DayPlanFragment))
        }

        // Compares against the device's current date when the view is created, so a page made for
        // yesterday never gets the unlock logic.
        if (workoutDate == LocalDate.now()) {
            val unlockFlow = combine(
                dayPlanViewModel.screenDataFreemiumUnlock1Config.filterNotNull(),
                billingViewModel.getRestoreState().filterNotNull(),
                dayPlanViewModel.itemList.filterNotNull()
            ) { config, restoreState, dayPlan ->
            }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            viewLifecycleOwner.lifecycleScope.launch {
                unlockFlow.collect { }
            }

            val unlockPromoFlow = dayPlanViewModel.isUnlockPromo1WillBeShown
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
            viewLifecycleOwner.lifecycleScope.launch {
                // Each true value builds a new FreemiumUnlockCollection from a cold flow of the
                // unlock config, with nulls removed, and invokes it. False values do nothing.
                unlockPromoFlow.collect { if (it) FreemiumUnlockCollection(flow { screenDataFreemiumUnlock1Config(dayPlanViewModel) }.filterNotNull(), true, this@DayPlanFragment).invoke() }
            }
        }

        // Loading state drives the progress bar through ProgressBarCollector.
        val dayStateFlow = dayPlanViewModel.loadingState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            dayStateFlow.collect(ProgressBarCollector(this@DayPlanFragment))
        }

        val screensFlow = dayPlanViewModel.screens
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each screen type maps to one navigation action, and any other type is ignored. The
            // female flag reads currentUser at navigation time, so it is false while no user is
            // loaded.
            screensFlow.collect { screen ->
                when (screen) {
                    is WorkoutPreviewScreen -> findNavController().navigateTo(
                        R.id.action_global_to_workout_preview_v3,
                        WorkoutPreviewFragment.createArguments(
                            screen.workoutDetailsArgs,
                            screen.buildWorkoutArgs,
                            screen.sourceOfOpen,
                            false,
                            dayPlanViewModel.currentUser.value?.gender == Gender.FEMALE
                        )
                    )

                    is FreemiumUnlock1Screen -> findNavController().navigateTo(
                        R.id.action_global_unlock_1,
                        Unlock1FreemiumFragment.newInstance(screen.unlockConfig, "daily_plan")
                    )

                    is FreemiumUnlock2Screen -> findNavController().navigateTo(
                        R.id.action_global_unlock_2,
                        Unlock2FreemiumFragment.createArgs(screen.screenData, "daily_plan")
                    )

                    is InAppPaymentScreen -> findNavController().navigateTo(screen.hostId)

                    is WorkoutBuilderScreen -> findNavController().navigateTo(
                        R.id.action_menu_to_workout_builder,
                        WorkoutBuilderFragment.newArguments(
                            WorkoutBuilderSource.DAY_PLAN_SOURCE,
                            screen.workoutDetailsArgs,
                            screen.buildWorkoutArgs
                        )
                    )
                }
            }
        }

        val sideEffectsFlow = dayPlanViewModel.sideEffects
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            sideEffectsFlow.collect { }
        }

        // The initial load is issued after every collector is set up. onResume may issue a second
        // load for the same date.
        dayPlanViewModel.loadDay(workoutDate)
    }


    companion object {
        /**
         * Key under which callers must put the LocalDate that workoutDate reads.
         */
        const val ARG_DATE = "arg_date"
    }
}
