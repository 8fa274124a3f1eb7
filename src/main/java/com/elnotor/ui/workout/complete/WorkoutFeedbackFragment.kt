/*
 * Shows the screen that follows a finished workout: a summary, a pager of rating cards, a
 * background image with a phrase, a reminder entry, confetti, and a main button whose text and
 * next screen come from a controller. Each view model flow is collected in the view lifecycle
 * scope only while the view is STARTED, and each emission updates the views directly. The main
 * button, the close icon and back all pass through handleNextStep, which reads the first
 * challenge-completion value and then either opens the challenge completed screen or runs the
 * given action. Tapping a reminder opens a reminder dialog or, when notifications are blocked, the
 * system notification settings, after which reminder data is requested again. A time posted under
 * "RETURN_RESULT_TIME" on the activity's fragment manager is passed to the view model and
 * confirmed with a toast.
 */
package com.elnotor.ui.workout.complete

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.elnotor.databinding.FragmentWorkoutFeedbackBinding
import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.settings.workout_days.model.TrainingDay
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.complete.controller.WorkoutContinueController
import com.elnotor.ui.workout.complete.controller.WorkoutFeedbackController
import com.elnotor.ui.workout.complete.controller.WorkoutShareController
import com.elnotor.util.ColorUtils
import com.elnotor.util.ConfettiUtil
import com.elnotor.util.ToastUtils
import com.elnotor.util.analytics.AnalyticsTrackerMB
import com.elnotor.util.analytics.buildWorkoutAnalyticsParams
import com.elnotor.util.extention.capitalizeFirstChar
import com.elnotor.util.extention.loadImage
import com.elnotor.util.extention.navigateSafe
import com.elnotor.util.extention.toFormattedString
import com.elnotor.util.reminderConfig
import com.elnotor.util.reminderDays
import com.elnotor.util.reminderTime
import com.elnotor.util.reminderTitle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.beginDelayedTransition
import tech.torravel.fitapps_core_android.extention.getString
import tech.torravel.fitapps_core_android.extention.observeErrors
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_socialshare.ShareManager

@AndroidEntryPoint
class WorkoutFeedbackFragment : Hilt_WorkoutFeedbackFragment<FragmentWorkoutFeedbackBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTrackerMB

    @Inject
    lateinit var shareManager: ShareManager

    /**
     * Read on first use, which is only in handleNextStep, so the arguments are touched after
     * attach; the cast throws if the key is missing or holds another type.
     */
    private val args by lazy { requireArguments().getSerializable("arg_workout_feedback") as WorkoutFeedbackArgs }
    /**
     * Built with the fragment, so the callback exists before the pager is set up in onViewCreated.
     */
    private val rateAdapter = WorkoutRateAdapter(::onOptionClicked)
    private val viewModel by viewModels<WorkoutFeedbackViewModel>()

    /**
     * Chosen once, on first access: with no share apps available the continue controller is used,
     * otherwise the share controller. It needs the injected share manager and a context, so it
     * must not be touched before the fragment is attached.
     */
    private val controller: WorkoutFeedbackController by lazy {
        if (shareManager.getAvailableApps().isEmpty()) {
            WorkoutContinueController(requireContext(), viewModel)
        } else {
            WorkoutShareController(requireContext(), viewModel)
        }
    }

    /**
     * Returning true consumes back, and it goes the same way as the close icon, including its
     * analytics event.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    /**
     * With no container the binding is inflated without a parent; otherwise the parent's layout
     * params are used but the view is not attached.
     */
    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        if (container == null) {
            FragmentWorkoutFeedbackBinding.inflate(layoutInflater)
        } else {
            FragmentWorkoutFeedbackBinding.inflate(layoutInflater, container, false)
        }

    /**
     * Adds the system bar insets to the margins. For example, a 48 px bottom inset with 8 dp at
     * density 3 gives a bottom margin of 24 + 48 = 72 px for both the button and the progress bar.
     */
    override fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.btnAction.updateMargins(bottom = 8.dpToPx() + bottom)
        binding.progressBar.updateMargins(bottom = 8.dpToPx() + bottom)
        binding.imgBtnClose.updateMargins(top = top)
    }

    private fun closeScreen() {
        analyticsTracker.trackEvent("workout__complete__cross__click", null)
        // The rate-us flag travels to the main activity, unless the challenge branch of
        // handleNextStep takes over.
        handleNextStep { startActivity(MainActivity.createIntent(requireContext(), viewModel.args.needShowRateUs)) }
    }

    // Challenge workouts lead to the challenge completed screen, others run onComplete
    private fun handleNextStep(onComplete: () -> Unit) {
        // take(1) means only the first value decides. flowWithLifecycle holds collection until
        // STARTED, so a tap made while stopped takes effect after the screen restarts.
        val flow = viewModel.isChallengeCompleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .take(1)
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect {
                // Stops before navigating if the view scope was cancelled while waiting.
                ensureActive()
                if (it) {
                    findNavController().navigateSafe(
                        R.id.action_workout_feedback_to_challenge_completed,
                        bundleOf(
                            "arg_challenge_id" to args.workoutCompl.challengeId,
                            "arg_need_show_rate_us" to viewModel.args.needShowRateUs
                        )
                    )
                } else {
                    onComplete()
                }
            }
        }
    }

    private fun handleClickReminder() {
        // Null configs are skipped, so the tap waits for the first loaded config and reacts to
        // that one only.
        val flow = viewModel.reminderConfig
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
            .take(1)
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect { config ->
                ensureActive()
                if (!config.areNotificationsBlocked) {
                    // Only the MAIN source gets the main-workout title; every other source,
                    // challenge included, gets the morning-routine title.
                    val title = requireContext().getString(
                        if (viewModel.args.workoutCompl.source == WorkoutSource.MAIN) R.string.reminders_main_workout else R.string.reminders_morning_routine
                    )
                    // Keeps the days whose abbreviation maps to true in the user's workout days; a
                    // null user or map leaves the list empty. Seven days, or a challenge source,
                    // show the "all days" text; otherwise the capitalized abbreviations are joined
                    // with ", ", and an empty list gives an empty string.
                    val days = TrainingDay.values().filter { viewModel.user?.workoutDays?.get(it.dayAbbreviated) == true }
                        .let { days: List<TrainingDay> ->
                            if (days.size == 7 || viewModel.args.workoutCompl.source == WorkoutSource.CHALLENGE) {
                                requireContext().getString(R.string.workout_reminder_days_all)
                            } else {
                                days.joinToString { it.dayAbbreviated.capitalizeFirstChar() }
                            }
                        }

                    // The bundle extension properties carry the title, days and config to the
                    // dialog.
                    val bundle = Bundle()
                    bundle.reminderTitle = title
                    bundle.reminderDays = days
                    bundle.reminderConfig = config

                    val dialog = WorkoutReminderDialog()
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "WorkoutReminderDialog")

                    viewModel.trackWorkoutReminderScreenLoad()
                } else {
                    // With notifications blocked, the system notification settings for this
                    // package are opened in place of the dialog.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    settingsLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment is STARTED. The result code is ignored: reminder data is reloaded
     * whatever the user changed.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleReminderData()
    }

    private fun onOptionClicked(type: WorkoutRateScreenData.RateType, option: WorkoutRateScreenData.RateOption) {
        // A later choice for the same type replaces the earlier one; the emitted event moves the
        // pager forward.
        viewModel.selectedOptions[type] = option
        viewModel.mutableNextRateEvent.tryEmit(Unit)
    }

    private fun continueToNextScreen() {
        handleNextStep {
            // With no intent from the controller, the close path runs instead, so the cross-click
            // event is also tracked and the challenge check runs a second time.
            controller.getNextScreenIntent(requireContext())?.also {
                startActivity(it)
            } ?: run { closeScreen() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAction.setOnClickListener { continueToNextScreen() }
        binding.imgBtnClose.setOnClickListener { closeScreen() }
        binding.containerReminder.setOnClickListener { handleClickReminder() }
        binding.btnReminder.setOnClickListener { handleClickReminder() }

        // Setup rates
        with(binding.viewPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = rateAdapter
        }
        // Bound after the adapter is set, so the indicator sees the pages.
        binding.indicatorPager.setViewPager2(binding.viewPager)

        // Move on next optional card
        val nextRateFlow = viewModel.nextRateEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            nextRateFlow.collect {
                ensureActive()
                // Moves one card per rating and stops on the last: with three cards and the
                // current index at 2, nextItem is 3, which is not below 3, so the pager stays.
                val nextItem = binding.viewPager.currentItem + 1
                if (nextItem < rateAdapter.itemCount) {
                    binding.viewPager.setCurrentItem(nextItem, true)
                }
            }
        }

        // Loading state
        val loadingFlow = viewModel.loadingState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            loadingFlow.collect { loading ->
                ensureActive()
                // Animates the visibility changes. Invisible rather than gone keeps the button's
                // space while the progress bar shows.
                binding.rootContainer.beginDelayedTransition()
                binding.progressBar.isVisible = loading
                binding.btnAction.isInvisible = loading
                binding.imgBtnClose.isVisible = !loading && controller.isCloseButtonVisible()
            }
        }

        // Image
        val imageFlow = viewModel.storiesImage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            imageFlow.collect { storiesImage ->
                ensureActive()
                val image = storiesImage?.uri
                val type = storiesImage?.phraseType
                // Both the uri and the phrase type are needed; an emission missing either leaves
                // the previous image and label.
                if (image != null && type != null) {
                    binding.imgBackground.loadImage(image)
                    binding.tvLabel.setText(type.textRes)
                }
            }
        }

        // Data
        val dataFlow = viewModel.workoutData
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            dataFlow.collect {
                ensureActive()
                // isNewVersion.value picks the layout. The new one fills the included data view;
                // the old one fills the top-level fields and reveals the calorie views. Only the
                // chosen container is made visible.
                val (data, isNewVersion) = it

                val title = data.title
                val time = data.time
                val exercises = data.exercises
                binding.run {
                    val dataView = if (isNewVersion.value) {
                        viewWorkoutData.run {
                            tvTitle.text = title
                            tvExercisesTime.text = time.toString()
                            tvExercisesNumber.text = exercises.toString()
                            root
                        }
                    } else {
                        tvTitle.text = title
                        tvTime.text = time.toString()
                        tvExercises.text = exercises.toString()

                        tvCaloriesBurnt.isVisible = true
                        tvCalories.isVisible = true

                        containerWorkoutData
                    }
                    dataView.isVisible = true
                }
            }
        }

        // Reminder
        val reminderFlow = viewModel.reminderData
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            reminderFlow.collect {
                ensureActive()
                val (reminderConfig, isNewVersion) = it
                // The new version shows the reminder row, and the time is hidden when
                // notifications are blocked or the reminder is off; a null time gives null text.
                if (isNewVersion.value) {
                    binding.containerReminder.isVisible = true

                    val context = requireContext()
                    val timeStr = reminderConfig.time?.toFormattedString(context)
                    val visibility = reminderConfig.areNotificationsBlocked || !reminderConfig.isEnabled
                    binding.tvReminderTime.apply {
                        text = timeStr
                        isGone = visibility
                    }
                } else {
                    // The old version puts the title and the time on two lines of one button,
                    // grayed when notifications are blocked or the reminder is off and white
                    // otherwise.
                    val button = binding.btnReminder
                    button.isVisible = true

                    val context = requireContext()
                    val timeStr = SpannableString(reminderConfig.time?.toFormattedString(context).orEmpty())
                    // The time is set at 20 density-independent pixels across its whole length; a
                    // null time gives an empty span.
                    timeStr.setSpan(AbsoluteSizeSpan(20, true), 0, timeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val text = SpannableStringBuilder(button.getString(R.string.workout_reminder_title))
                    text.append("\n")
                    text.append(timeStr)
                    button.text = text
                    val tintRes = if (reminderConfig.areNotificationsBlocked || !reminderConfig.isEnabled) R.color.gray_500 else R.color.white
                    button.strokeColor = ColorUtils.getColorStateList(button.context, tintRes, tintRes)
                    button.setTextColor(ColorUtils.getColorStateList(button.context, tintRes, tintRes))
                }
            }
        }

        observeErrors(viewModel.errorFlow, null)

        // Screen load analytics
        val eventDefaults = with(viewModel.args) {
            // actual_total_time is in minutes: 930000 ms / 60000 gives 15.5.
            mutableMapOf<String, Any?>(
                "workout_id" to workoutCompl.id,
                "exercises_number" to workoutCompl.exercisesCount,
                "calories" to calories,
                "source" to analyticsSource.key,
                "actual_total_time" to (durationMillis / 60000f)
            )
        }
        // Builder params are merged when present, and putAll overwrites any key that is already
        // set.
        viewModel.args.buildWorkoutArgs?.also {
            eventDefaults.putAll(
                buildWorkoutAnalyticsParams(it, viewModel.args.workoutCompl.workoutType, viewModel.args.workoutCompl.exercisesCount)
            )
        }

        analyticsTracker.trackEvent("workout_complete__screen__load", eventDefaults)

        // Bound to this fragment's lifecycle, so results arrive only while it is STARTED and the
        // listener is dropped when it is destroyed; registering again for the key replaces the old
        // listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RETURN_RESULT_TIME",
            this@WorkoutFeedbackFragment,
            ::onReminderTimeUpdated
        )

        // The loading collector only shows the close button when the controller allows it.
        binding.imgBtnClose.isVisible = controller.isCloseButtonVisible()
        binding.btnAction.setText(controller.getButtonTextRes())

        // Makes the first reminder data request; the settings launcher repeats it after returning
        // from settings.
        viewModel.handleReminderData()

        // Setup Konfetti
        ConfettiUtil(requireContext()).start(binding.confetti)
    }

    companion object

    /**
     * The time read from the result bundle goes to the view model, and the toast confirms the
     * update.
     */
    private fun onReminderTimeUpdated(requestKey: String, bundle: Bundle) {
        val time = bundle.reminderTime
        viewModel.updateReminderTime(time)
        ToastUtils.showToast(requireContext(), R.string.workout_reminder_toast_updated)
    }
}
