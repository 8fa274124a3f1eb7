/*
 * Shows the post-workout summary screen: it fills the stats block, the background image and the
 * greeting, and shows a horizontal pager of rating questions. The fragment forwards taps and back
 * presses to WorkoutFeedbackViewModel. It redraws itself from that view model's flows, each
 * collected only while the view is at least STARTED. A controller, chosen once from whether any
 * share apps are installed, sets the action button title and whether the close button appears. The
 * nextScreen flow sends the user to the streak screen, the challenge-completed screen or
 * MainActivity.
 */
package com.elnotor.ui.workout.complete

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.elnotor.databinding.FragmentWorkoutFeedbackBinding
import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.workout.complete.challenge.ChallengeCompletedFragment
import com.elnotor.ui.workout.complete.controller.WorkoutContinueController
import com.elnotor.ui.workout.complete.controller.WorkoutFeedbackController
import com.elnotor.ui.workout.complete.controller.WorkoutShareController
import com.elnotor.util.extention.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.fadeOut
import tech.torravel.fitapps_core_android.extention.observeErrors
import tech.torravel.fitapps_core_android.extention.updateMargin
import tech.torravel.fitapps_socialshare.ShareManager

@AndroidEntryPoint
class WorkoutSummaryOldFragment : Hilt_WorkoutSummaryOldFragment<FragmentWorkoutFeedbackBinding>() {

    internal val viewModel by viewModels<WorkoutFeedbackViewModel>()

    @Inject
    lateinit var shareManager: ShareManager

    /**
     * Built at construction, so the pager can use it in onViewCreated. Chosen rate options go back
     * through onOptionClicked to the view model.
     */
    private val rateAdapter = WorkoutRateAdapter(::onOptionClicked)

    /**
     * Lazy because injected fields are still unset when the fragment is constructed; shareManager
     * is read only on first use. The choice is then fixed for the fragment's life.
     */
    internal val controller: WorkoutFeedbackController by lazy {
        if (shareManager.getInstalledApps().isNotEmpty()) {
            WorkoutShareController(viewModel)
        } else {
            WorkoutContinueController(viewModel)
        }
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * A null container inflates without a parent. Otherwise the parent supplies layout params and
     * attachToRoot is false.
     */
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        return when (container) {
            null -> FragmentWorkoutFeedbackBinding.inflate(layoutInflater)
            else -> FragmentWorkoutFeedbackBinding.inflate(layoutInflater, container, false)
        }
    }

    /**
     * Bottom views sit 8 dp above the bottom inset, for example a 40 px navigation bar plus 8 dp.
     * The close button only clears the top inset.
     */
    override fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.btnAction.updateMargin(bottom = bottom + 8f.dpToPx.toInt())
        binding.progressBar.updateMargin(bottom = bottom + 8f.dpToPx.toInt())
        binding.imgBtnClose.updateMargin(top = top)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons share one listener type and are told apart by 0 for the action button and 1
        // for close.
        binding.btnAction.setOnClickListener(WorkoutFeedbackClickListener(this, 0))
        binding.imgBtnClose.setOnClickListener(WorkoutFeedbackClickListener(this, 1))
        // The pager and its indicator are hidden together, so the indicator never points at an
        // invisible pager.
        binding.viewPager.isVisible = !viewModel.args.additionalArgs.shouldHideRating
        binding.pagerIndicator.isVisible = !viewModel.args.additionalArgs.shouldHideRating
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = rateAdapter
        binding.pagerIndicator.setViewPager2(binding.viewPager)
        with(viewLifecycleOwner) {
            // Moves the rate pager to the next page after an option was chosen
            lifecycleScope.launch {
                // Each non-null feedback event moves one page forward. With 3 pages and current
                // item 1, next is 2 and the pager scrolls. On item 2, next is 3, which is not
                // below 3, so the pager stays on the last page.
                viewModel.feedbackEvents.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).filterNotNull().collect {
                    val next = binding.viewPager.currentItem + 1
                    if (next < rateAdapter.itemCount) {
                        binding.viewPager.setCurrentItem(next, true)
                    }
                }
            }
            lifecycleScope.launch {
                viewModel.loadingState().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { isLoading ->
                    with(binding) {
                        // The faded container is not in this screen's binding, whose root is the whole summary: fading
                        // the root out hid the screen.
                        progressBar.isVisible = isLoading
                        // INVISIBLE rather than GONE keeps the button's space, so the progress
                        // bar, which has the same bottom margin, takes its place without shifting
                        // the layout.
                        btnAction.isInvisible = isLoading
                        // Even after loading ends, the close button shows only in the share flow.
                        imgBtnClose.isVisible = !isLoading && controller.isShareFlow
                    }
                }
            }
            lifecycleScope.launch {
                viewModel.storiesImage.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { image ->
                    val uri = image?.uri
                    val phraseType = image?.phrase
                    // Only an image that has both a uri and a phrase is applied. Otherwise the
                    // current background and greeting stay.
                    if (uri != null && phraseType != null) {
                        binding.imgBackground.load(uri)
                        binding.tvGreeting.setText(phraseType.textRes)
                    }
                }
            }
            lifecycleScope.launch {
                viewModel.statisticsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).filterNotNull().collect { statistics ->
                    with(binding.layoutWorkoutDataNew) {
                        workoutDuration.text = statistics.workoutDurationLabel
                        val thirdColumn = statistics.summaryThirdColumn
                        // With no unit resource, the text keeps a trailing space: value 12 gives
                        // "12 ", and with a "min" unit it gives "12 min".
                        val unit = thirdColumn.unitsResId?.let { res -> getString(res) }
                        exercisesAmount.text = "${thirdColumn.value} ${unit ?: ""}"
                        exercisesAmountTitle.setText(thirdColumn.titleResId)
                        workoutCalories.text = statistics.workoutTotalCalories.toString()
                        // The stats block is made visible here, only after a non-null statistics
                        // value has been bound.
                        root.isVisible = true
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.nextScreenEvents.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { nextScreen ->
                    when (nextScreen) {
                        is NextScreen.Streak -> {
                            // The streak screen also gets the challenge-completed action id and
                            // the just-completed challenge id, plus the rate-us flag from the base
                            // args.
                            findNavController().safeNavigate(
                                R.id.action_workout_feedback_to_streak,
                                StreakFragment.newArgs(
                                    source = "workout_complete",
                                    isWorkoutCompletionFlow = true,
                                    shouldShowRateUs = viewModel.args.baseArgs.isNeedShowRateUs,
                                    justCompletedChallengeId = nextScreen.justCompletedChallengeId,
                                    challengeCompleteNavActionId = R.id.action_to_challenge_completed
                                )
                            )
                        }

                        is NextScreen.ChallengeComplete -> {
                            findNavController().safeNavigate(
                                R.id.action_to_challenge_completed,
                                ChallengeCompletedFragment.createArguments(
                                    challengeId = nextScreen.challengeId,
                                    needShowRateUs = viewModel.args.baseArgs.isNeedShowRateUs
                                )
                            )
                        }

                        NextScreen.Default -> {
                            // No follow-up screen, so the fragment leaves by starting
                            // MainActivity.
                            openMainActivity()
                        }
                    }
                }
            }
        }
        // These calls run after the collectors are launched, but the collectors only start
        // receiving once the view reaches STARTED.
        observeErrors(viewModel.errorFlow, null)
        viewModel.trackScreenLoad()
        with(binding) {
            // Sets the initial state from the controller. The loading collector later also hides
            // the close button while loading.
            imgBtnClose.isVisible = controller.isShareFlow
            btnAction.setText(controller.titleRes)
        }
        viewModel.handleReminderData()
    }

    /**
     * Returning true consumes the back press, and the view model decides how the screen closes.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onCloseScreenIntent()
        return true
    }

    private fun onOptionClicked(
        rateType: WorkoutRateScreenData.RateType,
        rateOption: WorkoutRateScreenData.RateOption
    ) {
        viewModel.onOptionClicked(rateType, rateOption)
    }

    /**
     * The rate-us flag from the base args is passed to MainActivity as isWorkoutCompleted.
     */
    internal fun openMainActivity() {
        val intent = MainActivity.createTabIntent(
            requireContext(),
            isWorkoutCompleted = viewModel.args.baseArgs.isNeedShowRateUs
        )
        startActivity(intent)
    }

    companion object {
        private const val ARG_WORKOUT_FEEDBACK = "arg_workout_feedback"
        /**
         * Wraps the open data under a single key in a Bundle.
         */
        fun createArguments(openData: SummaryData.SummaryOpenData) = bundleOf(ARG_WORKOUT_FEEDBACK to openData)
    }
}
