/*
 * Runs a two-step onboarding screen inside one fragment: the user picks an occasion, then
 * optionally a date for it. Both answers are stored in the activity-scoped UserDataViewModel. The
 * Compose state field screen decides which step AnimatedContent shows. Each click handler records
 * an analytics event, writes to the view model, and then either switches the step or calls
 * moveToNextScreen. The list size and subtitle come from the flow's screen config, and the title
 * follows the user's stored goal. A back press goes from the date step to the occasion step before
 * the navigation stack is popped.
 */
package com.elnotor.ui.onboarding.occasion

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.onboarding.occasion.Occasion
import com.elnotor.domain.model.onboarding.occasion.OccasionCount
import com.elnotor.domain.testania.OccasionConfig
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate

@AndroidEntryPoint
class OccasionFragment : Hilt_OccasionFragment() {

    /**
     * Resolved once, on first access; if the flow has no data for this screen or no occasion
     * config, OccasionConfig.DEFAULT is used.
     */
    private val config by lazy {
        val data = onBoardingViewModel.testaniaFlow.getScreenData(OnBoardingScreen.OCCASION)
        return@lazy data?.screenConfig?.occasion ?: OccasionConfig.DEFAULT
    }
    private val viewModel: UserDataViewModel by activityViewModels()
    /**
     * The exhaustive when over OccasionCount picks which predefined occasion set is listed.
     */
    private val occasions by lazy {
        when (config.occasionCount) {
            OccasionCount.VAR_11 -> Occasion.OCCASION_11
            OccasionCount.VAR_8 -> Occasion.OCCASION_8
        }
    }
    /**
     * Read once from the user state at first access, so a goal changed later does not change the
     * title; goals not listed fall back to the muscle-gain title.
     */
    private val screenTitle by lazy {
        when (viewModel.userState.value.userGoal) {
            UserGoal.MUSCLE_GAIN -> getString(R.string.ob_occasion_title_gain_muscle)
            UserGoal.WEIGHT_LOSS -> getString(R.string.ob_occasion_title_lose_weight)
            UserGoal.LOSE_WEIGHT_FEMALE_GOAL -> getString(R.string.ob_occasion_title_lose_weight)
            UserGoal.MUSCLE_GAIN_FEMALE_GOAL -> getString(R.string.ob_occasion_title_gain_muscle)
            UserGoal.IMPROVE_HEALTH_FEMALE_GOAL -> getString(R.string.ob_occasion_title_improve_health_female)
            UserGoal.GET_IN_SHAPE_FEMALE_GOAL -> getString(R.string.ob_occasion_title_get_in_shape_female)
            else -> getString(R.string.ob_occasion_title_gain_muscle)
        }
    }
    /**
     * The same 400 ms spec drives both the incoming and the outgoing slide.
     */
    private val animationSpec = tween<IntOffset>(400)

    /**
     * Held as Compose state, so assigning it recomposes ScreenContent, which triggers the slide
     * and restarts the load-tracking effect.
     */
    private val screen = mutableStateOf(Screen.OCCASION)

    /**
     * The screen is skippable only when the next flow screen is the occasion result and the user
     * either chose NO or has no date, for example when an occasion was picked but the date was
     * skipped.
     */
    override fun canSkipScreen(): Boolean =
        onBoardingViewModel.testaniaFlow.getScreenData(flowScreenIndex + 1)?.screen == OnBoardingScreen.OCCASION_RESULT &&
                (viewModel.userState.value.occasion == Occasion.NO || viewModel.userState.value.occasionDate == null)

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val state by viewModel.userState.collectAsState()
            ScreensHost(
                screen.value,
                content = { animatedScreen ->
                    // Content follows the screen passed in by the animation
                    when (animatedScreen) {
                        Screen.OCCASION -> {
                            OccasionScreen(
                                onItemClick = viewModel::updateOccasion,
                                onContinueClick = ::onOccasionContinueClick,
                                title = screenTitle,
                                withSubtitle = config.isSubtitleVisible,
                                items = occasions,
                                selectedOccasion = state.occasion,
                                continueEnabled = state.occasion != null
                            )
                        }
                        Screen.DATE -> {
                            OccasionDateScreen(
                                onContinue = ::onOccasionDateContinueClick,
                                onSkipClick = ::onOccasionDateSkipClick,
                                currentSelectedDateProvider = { state.occasionDate }
                            )
                        }
                    }
                },
                modifier = Modifier
            )

            // Keyed on the step, so a load event fires on first composition and again on each
            // switch between OCCASION and DATE.
            LaunchedEffect(screen.value) { trackScreenLoad() }
            // Intercepts every system back press while this content is composed, including presses
            // where onBackClick matches no branch.
            BackHandler { onBackClick() }
        }
    }

    @Composable
    private fun ScreensHost(
        screen: Screen,
        content: @Composable (Screen) -> Unit,
        modifier: Modifier
    ) {
        AnimatedContent(
            targetState = screen,
            modifier = modifier
                .statusBarsPadding()
                .padding(top = dimensionResource(R.dimen.toolbar_height))
                .fillMaxSize(),
            transitionSpec = {
                val direction = if (this.targetState == Screen.DATE) 1 else -1
                slideInHorizontally(animationSpec) { it * direction } togetherWith
                        slideOutHorizontally(animationSpec) { -it * direction }
            },
            label = "",
        ) { content(it) }
    }

    private fun onOccasionContinueClick() {
        val state = viewModel.userState.value
        // The !! on occasion relies on continue being enabled only when an occasion is set.
        baseObViewModel.trackScreen(
            screenIdentifier = OnBoardingScreen.OCCASION.identifier,
            obVersion = currentScreenData?.version ?: 1,
            flowName = onBoardingViewModel.testaniaFlow.name,
            extras = mapOf("occasion" to state.occasion!!.key),
        )
        // NO needs no date, so it leaves the fragment directly; any other choice opens the date
        // step.
        if (state.occasion == Occasion.NO) moveToNextScreen()
        else screen.value = Screen.DATE
    }

    private fun onOccasionDateContinueClick(date: LocalDate) {
        // The snapshot is taken before the date is stored, but only its occasion key is read for
        // the event.
        val state = viewModel.userState.value
        viewModel.setOccasionDate(date)
        baseObViewModel.trackScreen(
            screenIdentifier = OnBoardingScreen.OCCASION_DATE.identifier,
            obVersion = currentScreenData?.version ?: 1,
            flowName = onBoardingViewModel.testaniaFlow.name,
            extras = mapOf("occasion" to state.occasion!!.key),
        )
        moveToNextScreen()
    }

    private fun onOccasionDateSkipClick() {
        baseObViewModel.trackEvent(
            "occasion_date__skip__click",
            currentScreenData?.version ?: 1,
            onBoardingViewModel.testaniaFlow.name
        )
        // Clears any date chosen earlier so a skip leaves no stale date for canSkipScreen or later
        // screens.
        viewModel.setOccasionDate(null)
        moveToNextScreen()
    }

    private fun trackScreenLoad() {
        baseObViewModel.trackScreenLoad(
            screen.value.id,
            currentScreenData?.version ?: 1,
            onBoardingViewModel.testaniaFlow.name
        )
    }

    private fun onBackClick() {
        // This helper reads screen.value when it is called, so each branch calls it before
        // changing state to report the step being left.
        fun trackBackClick() = baseObViewModel.trackBackClick(
            screen.value.id,
            currentScreenData?.version ?: 1,
            onBoardingViewModel.testaniaFlow.name
        )
        when {
            screen.value == Screen.DATE -> {
                trackBackClick()
                screen.value = Screen.OCCASION
            }

            // On the first flow screen at the occasion step neither branch matches, so the press
            // is consumed and nothing happens.
            flowScreenIndex > 0 -> {
                trackBackClick()
                findNavController().popBackStack()
            }
        }
    }
}
