/*
 * Drives the warm welcome screen through uiState, from Loading to IntroAnimation to ContentNew
 * once the intro animation reports it has finished. Creation loads the user for the intro and then
 * builds the plan content in the same coroutine, caching it so the animation-finished event can
 * reuse it. Navigation is one-shot and goes through a buffered channel exposed as effects. Only
 * the next button may route to today's first plan workout, and close always goes home.
 */
package com.elnotor.ui.warm_welcome

import com.elnotor.domain.interactors.feature_flags.IsWarmWelcome20FlagEnabledInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.warm_welcome.GetImagePathKeyInteractor
import com.elnotor.domain.interactors.warm_welcome.GetPlanHeaderResIdInteractor
import com.elnotor.domain.interactors.warm_welcome.GetPlanIntroNameResIdInteractor
import com.elnotor.domain.interactors.workout.GetDynamicPlanWorkoutsByDateInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.data_store.set

/**
 * The welcome screen shown once after onboarding: the intro animation, then the plan overview.
 * Leaving it marks the welcome as shown and hands the next screen to the host.
 */
@HiltViewModel
class WarmWelcomeViewModel @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val isWarmWelcome20FlagEnabled: IsWarmWelcome20FlagEnabledInteractor,
    private val getPlanIntroNameResId: GetPlanIntroNameResIdInteractor,
    private val getPlanHeaderResId: GetPlanHeaderResIdInteractor,
    private val getImagePathKey: GetImagePathKeyInteractor,
    private val prefsManager: PrefsManager,
    private val userPrefsManager: UserPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val isFirstWorkoutFlowEnabled: IsFirstWorkoutFlowEnabledInteractor,
    private val getDynamicPlanWorkoutsByDate: GetDynamicPlanWorkoutsByDateInteractor
) : BaseViewModel() {

    /**
     * Starts at Loading until init has read the user, and is written only from coroutines launched
     * in this class.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets effects sent while nothing collects wait in the channel, and receiveAsFlow
     * hands each effect to only one collector.
     */
    private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    val effects: Flow<UiEffect> = effectChannel.receiveAsFlow()

    /**
     * Cached plan content stays null until init's loadContent returns, and the animation-finished
     * handler fills it if it is still null.
     */
    private var content: UiState.ContentNew? = null

    init {
        // The intro state is published before loadContent runs, so the animation can start while
        // content loads. A null user gives an intro with no name, but loadContent then throws.
        launch {
            val user = getUserInteractor()
            _uiState.value = UiState.IntroAnimation(
                name = user?.name,
                isWarmWelcome20FlagEnabled = isWarmWelcome20FlagEnabled(),
                planNameResId = getPlanIntroNameResId()
            )
            content = loadContent()
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnStartAnimationFinished -> launch {
                // Uses the cached content when init has finished. Otherwise it loads the content
                // here and caches the result.
                _uiState.value = content ?: loadContent().also { content = it }
            }

            is UiEvent.OnIntroScreenLoad -> analyticsTracker.trackScreenLoad(
                SCREEN_ID, mapOf("name_available" to event.nameAvailable)
            )

            is UiEvent.OnWeekExpanded, is UiEvent.ListEndReached, UiEvent.OnCloseErrorPopupClicked -> Unit
            // The shown flag is set before the effect is sent, for both exit events.
            UiEvent.OnNextButtonClicked, UiEvent.OnCloseClicked -> launch {
                prefsManager.warmWelcomeShown.set(true)
                // Close skips the first-workout lookup. Next tries it and falls back to
                // OpenHomeScreen when it returns null.
                val firstWorkout = if (event == UiEvent.OnNextButtonClicked) firstWorkoutScreen() else null
                effectChannel.send(firstWorkout ?: UiEffect.OpenHomeScreen)
            }
        }
    }

    /** With the first-workout flow on, "next" opens today's first plan workout in its intro; without one, home. */
    private suspend fun firstWorkoutScreen(): UiEffect? {
        if (!isFirstWorkoutFlowEnabled()) return null
        // LocalDate.now() uses the system clock and default time zone. The same date feeds both
        // the lookup and the details args, so both refer to one day.
        val date = LocalDate.now()
        // The safe-call chain yields null when there is no plan for the date and when mainWorkouts
        // is null or empty.
        val workout = getDynamicPlanWorkoutsByDate(date)?.mainWorkouts?.firstOrNull() ?: return null
        // The details args carry this entry point's start key and source, with the workout's own
        // time as its duration.
        val details = workout.toDetailsArgs(date, WorkoutStartedFrom.WARM_WELCOME_FIRST_WORKOUT.key, WorkoutSource.WARM_WELCOME,
            workoutDuration = workout.workoutTime)
        return UiEffect.OpenFirstWorkoutScreen(details, workout.toBuildWorkoutArgs())
    }

    private suspend fun loadContent(): UiState.ContentNew {
        // Content, unlike the intro, requires a user: a null result throws RuntimeException and
        // ends this coroutine.
        val user = getUserInteractor() ?: throw RuntimeException("user must not be null")
        val isFemale = user.isFemaleFlow(userPrefsManager)
        val imageKey = getImagePathKey()
        // obese only picks each week's alternative title. Texts and images are the same either
        // way.
        val obese = user.isObese()
        // Each WEEKS row destructures into tag, title, obese title and text. Image week numbers
        // are index + 1, so the first row requests week 1 images.
        val weeks = WEEKS.mapIndexed { index, (tag, title, titleObese, text) ->
            WeekContent(
                weekRes = tag,
                weekTitleRes = if (obese) titleObese else title,
                weekTextRes = listOf(text),
                imagesUrl = buildImageUrls(imageKey, index + 1, isFemale)
            )
        }
        // A missing goal or fitness level falls back to the first enum constant, weekly goal to 3,
        // and training locations to an empty list.
        return UiState.ContentNew(
            isFemale = isFemale,
            planIntroNameResId = getPlanIntroNameResId(),
            planHeaderResId = getPlanHeaderResId(),
            userGoal = user.userGoal ?: UserGoal.values().first(),
            weeklyGoal = user.weeklyGoal ?: DEFAULT_WEEKLY_GOAL,
            fitnessLevel = user.fitnessLevel ?: FitnessLevel.values().first(),
            trainingLocations = user.trainingLocations.orEmpty(),
            weeks = weeks
        )
    }

    private companion object {
        const val SCREEN_ID = "warm_welcome"
        const val DEFAULT_WEEKLY_GOAL = 3

        /**
         * Four rows, one per plan week, each in the fixed order week label, title, obese title,
         * text to match the destructuring in loadContent. A fifth element in a row would be
         * ignored.
         */
        val WEEKS = listOf(
            listOf(R.string.timeframed_plan_week1, R.string.warm_welcome_week1_title1, R.string.warm_welcome_week1_title_obese, R.string.warm_welcome_week1_text1),
            listOf(R.string.timeframed_plan_week2, R.string.warm_welcome_week2_title1, R.string.warm_welcome_week2_title_obese, R.string.warm_welcome_week2_text1),
            listOf(R.string.timeframed_plan_week3, R.string.warm_welcome_week3_title1, R.string.warm_welcome_week3_title_obese, R.string.warm_welcome_week3_text1),
            listOf(R.string.timeframed_plan_week4, R.string.warm_welcome_week4_title1, R.string.warm_welcome_week4_title_obese, R.string.warm_welcome_week4_text1)
        )
    }
}

/**
 * Builds three URLs numbered 1 to 3 for one week. The caller passes the image path key as locale,
 * used only on the non-female path. For week 2, female names end fem_week_2_num_1.jpg through
 * _num_3.jpg, others loc_<key>_week_2_num_1.png through _num_3.png.
 */
fun buildImageUrls(locale: String, week: Int, isFemale: Boolean): List<String> {
    return if (isFemale) {
        (1..3).map { "https://cdn.example/!VIDEO/Men%60s%20App/Public/Workout_Type_Preview/fem_week_$week" + "_num_$it.jpg" }.toList()
    } else {
        (1..3).map { "https://cdn.example/%21VIDEO/Men%60s%20App/Public/Designer_nov23/new_wf_images/images_xxxhdpi/loc_$locale" + "_week_$week" + "_num_$it.png" }.toList()
    }
}
