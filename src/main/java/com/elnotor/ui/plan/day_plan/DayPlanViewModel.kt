/*
 * Builds the list of cards shown for one day of the workout plan and sends the user to workout
 * preview, freemium unlock or in-app payment screens. loadDay runs loadItemList, which gathers the
 * day's workouts, the user, the custom card position and the female flag, then createItemList
 * turns them into itemList. Navigation targets go into mutableScreens and are observed through
 * screens, and workout opens from recommendations pass through checkFreemiumForWorkoutScreen
 * first. trackDayPlan sends the day-load analytics and reads hasWorkouts, which loadItemList sets,
 * so loading before tracking makes that value match the day.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.data.network.NetworkManager
import com.elnotor.domain.interactors.courses.IsCoursesFeatureEnabledInteractor
import com.elnotor.domain.interactors.custom_workout_card.GetCustomWorkoutCardPositionInteractor
import com.elnotor.domain.interactors.edutainment.IsEdutainmentCardsFeatureEnabledInteractor
import com.elnotor.domain.interactors.step_tracker.StepsCountInteractor
import com.elnotor.domain.interactors.tips.NeedShowChangeWorkoutTipFlowInteractor
import com.elnotor.domain.interactors.unlocks.GetFreemiumUnlock1Promo1ConfigInteractor
import com.elnotor.domain.interactors.unlocks.GetInAppUnlockHostIdInteractor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock1Interactor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.IsExpiredFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockForWorkoutInteractor
import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import com.elnotor.domain.interactors.user.GetInstallDateInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.interactors.user.SetPromoAlreadyShownInteractor
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor
import com.elnotor.domain.interactors.workout.GetDynamicPlanWorkoutsByDateInteractor
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor
import com.elnotor.domain.interactors.workout.extras.IsExtrasChangeOnPlanEnabledInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasEnabledInteractor
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.enums.custom_workout_card.CustomWorkoutCardPosition
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutDayData
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import com.elnotor.domain.util.extension.isToday
import com.elnotor.ui.FreemiumUnlock1Screen
import com.elnotor.ui.FreemiumUnlock2Screen
import com.elnotor.ui.InAppPaymentScreen
import com.elnotor.ui.WorkoutPreviewScreen
import com.elnotor.ui.plan.UserProgressUiState
import com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutsCardHelper
import com.elnotor.ui.plan.day_plan.items.model.OpenWorkoutData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt-injected. getUserFlowInteractor and needShowChangeWorkoutTipFlowInteractor are plain
 * parameters used only while properties are initialised. userInteractor is the daily steps
 * interactor, whose stepGoal is read in stepTrackerParams.
 */
@HiltViewModel
class DayPlanViewModel @Inject constructor(
    private val getDynamicPlanWorkoutsByDateInteractor: GetDynamicPlanWorkoutsByDateInteractor,
    private val userInteractor: GetDailyStepsInteractor,
    private val stepsCountInteractor: StepsCountInteractor,
    private val getUserInteractor: GetUserInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val needShowFreemiunUnlockForWorkout: NeedShowFreemiumUnlockForWorkoutInteractor,
    private val needShowFreemiunUnlock_2: NeedShowFreemiumUnlock2Interactor,
    internal val setPromoAlreadyShownInteractor: SetPromoAlreadyShownInteractor,
    private val isExpiredFreemiunUnlock2: IsExpiredFreemiumUnlock2Interactor,
    private val getInAppUnlockHostIdInteractor: GetInAppUnlockHostIdInteractor,
    private val screenDataFreemiumUnlock2Interactor: GetScreenDataFreemiumUnlock2Interactor,
    private val screenDataFreemiumUnlock1Interactor: GetScreenDataFreemiumUnlock1Interactor,
    internal val getFreemiumUnlock1Promo1ConfigInteractor: GetFreemiumUnlock1Promo1ConfigInteractor,
    private val getChallengesInfoFlowInteractor: GetChallengesInfoFlowInteractor,
    private val getStreakInfoFlowInteractor: GetStreakInfoFlowInteractor,
    private val isUserPaidFlowInteractor: IsUserPaidFlowInteractor,
    private val isEdutainmentCardsFeatureEnabledInteractor: IsEdutainmentCardsFeatureEnabledInteractor,
    private val getInstallDateInteractor: GetInstallDateInteractor,
    private val isFirstWorkoutEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
    private val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor,
    private val networkManager: NetworkManager,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
    needShowChangeWorkoutTipFlowInteractor: NeedShowChangeWorkoutTipFlowInteractor,
    private val isCoursesFeatureEnabledInteractor: IsCoursesFeatureEnabledInteractor,
    private val isExtrasChangeEnabledInteractor: IsExtrasChangeOnPlanEnabledInteractor,
    private val isExtrasEnabledInteractor: IsExtrasEnabledInteractor,
    private val getCustomWorkoutCardPositionInteractor: GetCustomWorkoutCardPositionInteractor
) : BaseViewModel() {

    // Null means no list has been built yet. An empty list means the day's data came back null, so
    // observers can tell "not loaded" from "nothing to show".
    private val mutableItemList = MutableStateFlow<List<DayPlanItem>?>(null)
    val itemList: StateFlow<List<DayPlanItem>?> = mutableItemList.asStateFlow()

    // Started eagerly in viewModelScope, so the user value is collected from construction onward;
    // it is null until the first emission.
    val currentUser = getUserFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Calls the unlock-1 data interactor once at construction and is null until it returns;
    // checkFreemiumForWorkoutScreen fetches the config again instead of reading this value.
    val screenDataFreemiumUnlock1Config = flow { emit(screenDataFreemiumUnlock1Interactor()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // True when a promo-1 config exists, false when the interactor returns null, and null while
    // the one-shot flow has not yet emitted.
    val isUnlockPromo1WillBeShown = flow { emit(getFreemiumUnlock1Promo1ConfigInteractor() != null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // There is no replay, so a screen emitted while nothing collects is lost; the one-slot buffer
    // lets emit return before a collector has handled the value.
    internal val mutableScreens = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val screens: SharedFlow<Any> = mutableScreens.asSharedFlow()

    val sideEffects = MutableSharedFlow<Any>().asSharedFlow()

    // The tooltip shows only when the tip flow allows it and the list holds the EXTRAS_WITH_CHANGE
    // header. That header is added only for days with challenge workouts while extras change is
    // enabled. HeaderItem has no value equality, so the header is matched by its value.
    val changeWorkoutTooltipNeedShow = combine(
        itemList, needShowChangeWorkoutTipFlowInteractor.createTipFlow()
    ) { items, needShow ->
        needShow && items?.any { it is DayPlanItem.HeaderItem && it.headerTitle == WorkoutHeader.EXTRAS_WITH_CHANGE } == true
    }

    // Set to true only after today's trackDayPlan has sent its events. Later calls for today then
    // return early, while past and future dates are never gated.
    var isDayPlanTracked: Boolean = false
    // True when the loaded day has at least one completed workout, and false for a null day.
    // baseAnalyticsParams sends it as custom_workout_completed.
    var hasWorkouts: Boolean = false

    // Runs the action directly unless a freemium unlock screen has to be shown first
    internal suspend fun checkFreemiumForWorkoutScreen(action: suspend () -> Unit) {
        // The checks run in a fixed order, and the action runs only when no unlock is needed for
        // workouts. Every later branch shows a screen or returns silently, and never runs the
        // action.
        if (!needShowFreemiunUnlockForWorkout.needShowForWorkout()) {
            action()
            return
        }
        // When unlock 2 is not due, unlock 1 is shown with a config fetched at this moment.
        if (!needShowFreemiunUnlock_2.needShow()) {
            val config: UnlockFreemiumConfig = screenDataFreemiumUnlock1Interactor()
            mutableScreens.emit(FreemiumUnlock1Screen(config))
            return
        }
        // A running, unexpired unlock 2 shows its own screen, and when its screen data is null
        // nothing is shown at all.
        if (!isExpiredFreemiunUnlock2.isExpired()) {
            val screenData: Unlock2ScreenData = screenDataFreemiumUnlock2Interactor() ?: return
            mutableScreens.emit(FreemiumUnlock2Screen(screenData))
            return
        }
        // Once unlock 2 has expired, the in-app payment screen is emitted; a null host id ends the
        // call with no screen.
        val hostId = getInAppUnlockHostIdInteractor() ?: return
        mutableScreens.emit(InAppPaymentScreen(hostId))
    }

    // The built list is not returned; it arrives through itemList once loadItemList finishes
    // inside the launched coroutine.
    fun loadDay(date: LocalDate) {
        launch(showProgress = true) { loadItemList(date) }
    }

    // The preview opens only when the freemium gate passes; otherwise an unlock or payment screen
    // is emitted instead.
    fun onStartWorkoutRecommendationClick(openWorkoutData: OpenWorkoutData) {
        launch { checkFreemiumForWorkoutScreen { openWorkoutPreviewScreen(openWorkoutData) } }
    }

    // Emits the preview of the opened workout for its plan date.
    private suspend fun openWorkoutPreviewScreen(openWorkoutData: OpenWorkoutData) {
        // localName falls back to the workout's own name when the opened data carries none.
        val workout = openWorkoutData.workout
        val detailsArgs = workout.toDetailsArgs(
            date = openWorkoutData.date,
            source = openWorkoutData.startedFrom.key,
            workoutSource = openWorkoutData.source,
            workoutDuration = workout.workoutTime,
            localName = openWorkoutData.localName ?: workout.name
        )
        // The first-workout-V3 flag is queried at emit time rather than cached, so each preview
        // gets its current value.
        mutableScreens.emit(
            WorkoutPreviewScreen(
                detailsArgs,
                workout.toBuildWorkoutArgs(),
                openWorkoutData.startedFrom,
                openWorkoutData.isFirstWorkoutFlow,
                isFirstWorkoutV3Interactor(),
                openWorkoutData.previewRes
            )
        )
    }

    // hasWorkouts is updated before the user check, so analytics see the new day even when no user
    // is found. With a null user no list is emitted, and itemList keeps its previous value.
    internal suspend fun loadItemList(date: LocalDate) {
        val dayData = getDynamicPlanWorkoutsByDateInteractor(date)
        hasWorkouts = dayData?.completedWorkouts.isNullOrEmpty().not()
        val user = getUserInteractor()
        val cardPosition = getCustomWorkoutCardPositionInteractor()
        // first() takes the current value of the female flow, suspending until one is available.
        val isFemaleFlow = isFemaleFlowInteractor().first()
        if (user != null) {
            createItemList(dayData, date, cardPosition, isFemaleFlow)
        }
    }

    // Order of the result: edutainment and network cards, custom card above, main header and
    // workouts, challenge header and workouts, completed, unsynced, custom card below,
    // restrictions, additional steps, debug item and courses. NoWorkoutToday goes in front last.
    // Example: today with no workouts, online, edutainment on, courses off and custom card above
    // gives NoWorkoutToday, EdutainmentCard, CustomWorkoutCard, RestrictionsCard,
    // AdditionalActivityStep and DebugWorkoutByIdItem.
    suspend fun createItemList(data: WorkoutDayData?, date: LocalDate, customWorkoutCardPosition: CustomWorkoutCardPosition, isFemaleFlow: Boolean) {
        val itemList = mutableListOf<DayPlanItem>()

        // A null day emits an empty list, which skips every card below, including the restrictions
        // and NoWorkoutToday cards.
        if (data == null) {
            mutableItemList.emit(itemList)
            return
        }

        // region Edutainment Card
        if (isEdutainmentCardsFeatureEnabledInteractor() && date.isToday) {
            itemList.add(DayPlanItem.EdutainmentCard(11))
        }
        // endregion

        // region Network Error
        if (!networkManager.isConnected()) {
            // The connection is checked once per build, so the error card stays until the list is
            // rebuilt.
            itemList.add(DayPlanItem.NetworkErrorItem(10))
        }
        // endregion

        val isExtrasChangeOnPlanEnabled = isExtrasChangeEnabledInteractor()
        // Both extras flags are read once per build, and together they choose the header titles
        // below.
        val isExtrasEnabled = isExtrasEnabledInteractor()

        // region Custom workout card (above)
        if (customWorkoutCardPosition == CustomWorkoutCardPosition.ABOVE_WORKOUTS && date.isToday){
            // The custom workout card appears only for today, in the position given by the
            // configured placement.
            itemList.add(DayPlanItem.CustomWorkoutCard)
        }
        // endregion

        // region Workouts
        // 1. Main plan workouts
        if (data.mainWorkouts.isNotEmpty()) {
            // The main workouts header title depends only on whether extras are enabled.
            if (isExtrasEnabled) {
                itemList.add(DayPlanItem.HeaderItem(WorkoutHeader.MAIN_WORKOUT))
            } else {
                itemList.add(DayPlanItem.HeaderItem(WorkoutHeader.YOUR_ACTIVITY))
            }
            data.mainWorkouts.forEach { workout ->
                val item = DayPlanItem.MainWorkoutDefaultItem(WorkoutSource.MAIN, workout)
                itemList.add(item)
            }
        }

        // 2. Challenge workouts
        if (data.challengesWorkouts.isNotEmpty()) {
            // Header priority is EXTRAS_WITH_CHANGE, then EXTRAS, then CHALLENGE. Only the first
            // of these makes changeWorkoutTooltipNeedShow able to turn true.
            if (isExtrasChangeOnPlanEnabled) {
                itemList.add(DayPlanItem.HeaderItem(WorkoutHeader.EXTRAS_WITH_CHANGE))
            } else if (isExtrasEnabled) {
                itemList.add(DayPlanItem.HeaderItem(WorkoutHeader.EXTRAS))
            } else {
                itemList.add(DayPlanItem.HeaderItem(WorkoutHeader.CHALLENGE))
            }
            // Any failure while reading challenges leaves challenges null, so each challenge
            // workout falls back to the default item instead of aborting the whole build.
            val challenges = try {
                getChallengesInfoFlowInteractor().first().allChallenges
            } catch (e: Throwable) {
                null
            }
            data.challengesWorkouts.forEach { workout ->
                val challenge = challenges?.firstOrNull { it.id == workout.challengeId }
                // The rich challenge card needs a challenge whose id matches the workout's
                // challengeId and extras switched off. With extras on, every challenge workout
                // becomes a MainWorkoutDefaultItem tagged CHALLENGE.
                val item = if (challenge != null && !isExtrasEnabled) {
                    DayPlanItem.ChallengeWorkoutItem(workout, challenge, isFemaleFlow)
                } else {
                    DayPlanItem.MainWorkoutDefaultItem(WorkoutSource.CHALLENGE, workout)
                }

                itemList.add(item)
            }
        }

        // 3. Completed workouts
        data.completedWorkouts.sortedWith(CompletedWorkoutsCardHelper.sourceOrderComparator).forEach { completed ->
            val item = DayPlanItem.CompletedWorkout(completed)
            // Completed items follow the helper's source order rather than the data order.
            // Unsynced items below keep the order in which the data lists them.
            itemList.add(item)
        }

        // 4. Unsynced workouts
        data.unsyncedWorkouts.forEach { unsyncedWorkout ->
            val item = DayPlanItem.UnsyncedCompletedWorkout(unsyncedWorkout)
            itemList.add(item)
        }
        // endregion

        // region Custom workout card (below)
        if (customWorkoutCardPosition == CustomWorkoutCardPosition.BELOW_WORKOUTS && date.isToday){
            // This is the same today-only check as above, so for any one position at most one
            // custom card is added.
            itemList.add(DayPlanItem.CustomWorkoutCard)
        }
        // endregion

        // region AdditionalActivityStep
        itemList.add(DayPlanItem.RestrictionsCard(date))
        // The restrictions and additional step cards are added for every non-null day, past or
        // future, and carry the date they were built for.
        itemList.add(DayPlanItem.AdditionalActivityStep(date))
        // endregion

        // region DebugWorkoutByIdItem
        itemList.add(DayPlanItem.DebugWorkoutByIdItem)
        // endregion

        // region Courses
        if (isCoursesFeatureEnabledInteractor() && date.isToday) {
            // The courses header and card appear together, and only for today.
            itemList.add(DayPlanItem.HeaderItem(WorkoutHeader.COURSES))
            itemList.add(DayPlanItem.CoursesCard(12))
        }
        // endregion

        if (data.mainWorkouts.isEmpty() && data.challengesWorkouts.isEmpty() && data.completedWorkouts.isEmpty() && data.unsyncedWorkouts.isEmpty()) {
            // Checked after everything is built and inserted at index 0, so it comes before the
            // edutainment and network cards. Fixed cards such as restrictions do not count as
            // workouts here.
            itemList.add(0, DayPlanItem.NoWorkoutToday)
        }

        // A new list instance is emitted on each build, so collectors always get the value even
        // when its contents match the last list.
        mutableItemList.emit(itemList)
    }

    // No freemium check happens here; the caller decides. The details source is always the
    // main-screen key, while workoutStartedFrom goes separately to the screen. isGhostTraining
    // becomes isRestart, and editedByAIPlan is used as the local name.
    internal suspend fun openWorkoutRecommendationScreen(
        date: LocalDate,
        editedByAIPlan: String,
        workoutSource: WorkoutSource,
        workoutSessionObject: WorkoutToStart,
        workoutStartedFrom: WorkoutStartedFrom,
        isFreemiumSession:Boolean,
        isGhostTraining: Boolean,
        trackCarouselId: Int,
    ) {
        val buildInfo = workoutSessionObject.toBuildWorkoutArgs()
        val detailsArgs = workoutSessionObject.toDetailsArgs(
            date = date,
            source = WorkoutStartedFrom.MAIN_SCREEN.key,
            workoutSource = workoutSource,
            isRestart = isGhostTraining,
            workoutDuration = workoutSessionObject.workoutTime,
            localName = editedByAIPlan
        )
        val screen = WorkoutPreviewScreen(detailsArgs, buildInfo, workoutStartedFrom, isFreemiumSession, isFirstWorkoutV3Interactor(), trackCarouselId)
        mutableScreens.emit(screen)
    }

    // Analytics
    private suspend fun previousDayParams(date: LocalDate): Map<String, Any?> {
        // Past-day params add the day offset and that date's step data to the base params.
        val params = baseAnalyticsParams()
        // Positive for past dates: a date three days ago gives 3.
        val loadDay = date.until(LocalDate.now(), ChronoUnit.DAYS)
        params["plan_day_load"] = loadDay
        val stepsTrackerParams = stepTrackerParams(date)
        params.putAll(stepsTrackerParams)
        return params
    }

    // Today's params are the base params plus step data for the current date.
    private suspend fun todayParams(): Map<String, Any?> {
        val params = baseAnalyticsParams()
        val stepsTrackerParams = stepTrackerParams(LocalDate.now())
        params.putAll(stepsTrackerParams)
        return params
    }

    // Future and past dates send daily_plan__day__load on every call. Only today sends
    // daily_plan__screen__load, sets user properties and is limited to once per ViewModel.
    suspend fun trackDayPlan(date: LocalDate, newStyle: UserProgressUiState.NewStyle?, callback: String) {
        val today = LocalDate.now()
        if (date.isAfter(today)) {
            val params = baseAnalyticsParams()
            // For future dates the offset is negative: two days ahead gives -2. No step data is
            // added.
            val loadDay = date.until(LocalDate.now(), ChronoUnit.DAYS)
            params["plan_day_load"] = loadDay
            analyticsTracker.sendEvent("daily_plan__day__load", params.asEventParams())
            return
        } else if (date.isBefore(today)) {
            val params = previousDayParams(date)
            analyticsTracker.sendEvent("daily_plan__day__load", params.asEventParams())
            return
        }
        // This gate is reached only for today, since the branches above return for any other date.
        if (isDayPlanTracked) return
        val isFirstWorkoutCard = isFirstWorkoutEnabledInteractor()
        val streak = getStreakInfoFlowInteractor(false).first().effectiveValue
        // With no user the user params are empty, so neither the plan event nor the user
        // properties get paid, freemium, platform or BMI values.
        val params = getUserInteractor()?.let { user ->
            mapOf(
                "is_paid" to isUserPaidFlowInteractor().first(),
                "is_freemium" to user.isFreemium,
                "platform" to user.platform.apiKey,
                "bmi" to user.bmi()?.roundTo(2, RoundingMode.HALF_UP),
                "bmi_group" to user.bmiGroup()
            )
        } ?: emptyMap()
        val planData = mutableMapOf<String, Any?>(
            "platform" to Platform.ANDROID.apiKey,
            "time_framed_plan_available" to false,
            "streak_value" to streak,
            "first_workout_card" to isFirstWorkoutCard,
            "push_access" to callback
        )

        // Order matters: the user params put in after the step params replace the fixed Android
        // platform value with the user's own platform key.
        planData.putAll(todayParams())
        planData.putAll(params)

        // When the new progress style is present, its streak replaces the streak read from the
        // streak flow a few lines above.
        newStyle?.let {
            planData["progress_bar_status"] = it.weeklyProgress
            planData["streak_value"] = it.streak
            planData["streak_status"] = it.streakState.analyticsKey
        }

        val userProperties = mutableMapOf<String, Any?>()

        // The install date is added only when the stored value is present, both as read and as a
        // double.
        getInstallDateInteractor().read()?.let {
            userProperties["install_date"] = it
            userProperties["install_date_double"] = it.toDouble()
        }

        // User properties get the same paid, freemium, platform and BMI values as the event, so
        // they are updated on every first load of today.
        userProperties.putAll(params)

        analyticsTracker.setUserProperties(userProperties.asEventParams())

        analyticsTracker.sendEvent("daily_plan__screen__load", planData.asEventParams())

        // Set only after both tracker calls return, so if anything above throws, the next call for
        // today tries again.
        isDayPlanTracked = true
    }

    // Analytics
    private fun baseAnalyticsParams(): MutableMap<String, Any?> = mutableMapOf(
        "workout_id" to listOf<Int>(),
        "additional_workouts_completed" to "None",
        "main_workouts_completed" to "None",
        "displayed_workouts" to emptySet<Any>(),
        "custom_workout_completed" to hasWorkouts,
    )

    // With no daily steps data the goal defaults to 10000. Example: a goal of 8000 and 9500 actual
    // steps gives steps_goal_completed true, and equal values also count as completed.
    private suspend fun stepTrackerParams(date: LocalDate): Map<String, Any?> {
        val stepGoal = userInteractor()?.stepGoal ?: 10000
        val actualSteps = stepsCountInteractor(date)
        return mapOf(
            "daily_steps_goal" to stepGoal,
            "actual_steps" to actualSteps,
            "steps_goal_completed" to (stepGoal <= actualSteps),
        )
    }

    // The tracker takes non-null values in its type; null params are handed on as they are.
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.asEventParams(): Map<String, Any> = this as Map<String, Any>
}
