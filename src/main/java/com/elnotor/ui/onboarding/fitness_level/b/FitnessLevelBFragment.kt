/*
 * Hosts the "B" version of the fitness-level onboarding questionnaire as a nested navigation
 * graph. The question ids come from this screen's config in the onboarding flow, or from every
 * FitnessLevelQuestion entry when the config has none. They are mapped into the activity-scoped
 * questions view model, and the graph starts at the first one. Two view-lifecycle collectors then
 * react to that view model: nextQuestion drives navigation, and result logs the continue event and
 * marks this flow screen as passed.
 */
package com.elnotor.ui.onboarding.fitness_level.b

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.ui.base.OnBackPressedResolver

@AndroidEntryPoint
class FitnessLevelBFragment : Hilt_FitnessLevelBFragment(), OnBackPressedResolver {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()
    private val fitnessLevelQuestionsViewModel by activityViewModels<FitnessLevelQuestionsViewModel>()
    private val userDataViewModel by activityViewModels<UserDataViewModel>()

    private val isFemale by lazy { userDataViewModel.isFemale() }
    /**
     * An empty configured list is treated like a missing one, so the fallback list of server ids
     * is used in both cases.
     */
    private val questions: List<String> by lazy {
        onBoardingViewModel.testaniaFlow
            .getScreenData(OnBoardingScreen.FITNESS_LEVEL_B)
            ?.screenConfig
            ?.questions
            ?.takeIf { it.isNotEmpty() }
            ?: FitnessLevelQuestion.entries.map { it.serverId }
    }
    /**
     * A missing argument bundle or key gives index 0, which is the value later passed to
     * flowScreenPassed.
     */
    private val flowScreenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onStart() {
        super.onStart()
        // Progress is enabled only when the argument is present and true.
        val isEnabled = arguments?.getBoolean("arg_set_up_progress_enable", false) ?: false
        (activity as? OnBoardingActivity)?.onBoardingViewModel?.setUpProgress(isEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isFemaleUser = userDataViewModel.isFemale()
        // The list is rebuilt and replaced each time the view is created, using the current gender
        // answer.
        fitnessLevelQuestionsViewModel.questions = questions.map {
            FitnessLevelQuestion.fromServerId(it, isFemaleUser)
        }
        val firstQuestion = FitnessLevelQuestion.fromServerId(questions.first(), isFemale)

        // Nested graph starts at the first configured question
        val nav = navController
        val navInflater = nav.navInflater
        val graph = navInflater.inflate(R.navigation.nav_fitness_level_b)
        // The start destination is set on the inflated graph before it is installed, so the nested
        // host opens directly on the first question.
        graph.setStartDestination(firstQuestion.navItemId)
        nav.setGraph(graph, null)

        analyticsTracker.sendEvent("ob_flevel__screen__load", mapOf("version" to "B"))

        val navigationOwner = viewLifecycleOwner
        navigationOwner.lifecycleScope.launch {
            fitnessLevelQuestionsViewModel.nextQuestion
                .flowWithLifecycle(navigationOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { navController.navigateTo(it.actionId) }
        }

        val continueOwner = viewLifecycleOwner
        continueOwner.lifecycleScope.launch {
            fitnessLevelQuestionsViewModel.result
                .flowWithLifecycle(continueOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    analyticsTracker.sendEvent("ob_flevel__continue__click", null)
                    onBoardingViewModel.flowScreenPassed(flowScreenIndex)
                }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning false reports that this fragment did not handle the back press.
        return false
    }

    companion object
}
