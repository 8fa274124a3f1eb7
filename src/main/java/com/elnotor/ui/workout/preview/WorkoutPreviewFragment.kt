/*
 * Shows a workout preview before the workout starts: a title, a subtitle built from the workout
 * args, the duration, an equipment strip and the exercise list. It sends taps on start, edit,
 * back, equipment and exercises to the view model or to small action classes. Arguments are packed
 * by createArguments and read back through viewModel.getArgs(). The view model's flows drive the
 * screen: blocks fill the equipment strip, exercises feed the adapter, and isReady both enables
 * the start button and swaps the shimmer for the content. A failed load blanks the content and
 * shows the shimmer again, then offers a retry dialog, shows a not-enough-exercises dialog, or
 * shows a toast, logs the error and leaves the screen.
 */
package com.elnotor.ui.workout.preview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import com.elnotor.databinding.ViewPreviewEquipListBinding
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.domain.ui.tips.TipsViewModel
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.util.ResourcesProvider
import com.elnotor.ui.workout.builder.NotEnoughExercisesDialog
import com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment
import com.elnotor.ui.workout.builder.equipments.ArgEquipsScreen
import com.elnotor.ui.workout.builder.equipments.ScreenCaller
import com.elnotor.ui.workout.preview.adapter.CycleExercisesAdapter
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.ui.workout.preview.adapter.SpacingItemDecoration
import com.elnotor.ui.workout.preview.equip_adapter.EquipAdapter
import com.elnotor.util.DialogUtils
import com.elnotor.util.ToastUtils
import com.elnotor.util.WorkoutAnalyticsUtils
import com.elnotor.util.extention.launchAndCollect
import com.elnotor.util.extention.onBackPressed
import com.elnotor.util.extention.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import elnotor.workout.home.gym.abs.loseweight.R
import org.json.JSONObject
import retrofit2.HttpException
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.updateMargins

/**
 * Hilt injects the three lateinit fields when the fragment attaches, so they are ready by the time
 * the view is created.
 */
@AndroidEntryPoint
class WorkoutPreviewFragment
    : Hilt_WorkoutPreviewFragment<FragmentWorkoutPreviewV3Binding>() {

    // Scoped to this fragment, so each preview holds its own loading and args state.
    internal val viewModel by viewModels<WorkoutPreviewViewModel>()
    // Scoped to the activity, so tooltip state is shared with other screens of the same activity.
    internal val tipsViewModel by activityViewModels<TipsViewModel>()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var featureFlagsRemoteConfig: FeatureFlagsRemoteConfig

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    companion object {
        /**
         * Pairs of workout ids. createArguments swaps a key for its value only when the caller
         * asks for it, and any id not listed passes through unchanged.
         */
        val workoutIdMap = mapOf(
            11028565 to 14246756,
            11028685 to 14247463,
            11028819 to 14247887,
            45911 to 45902,
            45924 to 45909,
            45927 to 45910
        )

        /**
         * The preview args travel under "arg_workout_preview", with the gender flag stored beside
         * them as a separate boolean.
         */
        fun createArguments(
            detailArgs: WorkoutDetailsArgs,
            buildArgs: BuildWorkoutArgs,
            source: WorkoutStartedFrom,
            shouldReplaceWorkoutId: Boolean,
            isFemale: Boolean
        ): Bundle {
            // Example: with shouldReplaceWorkoutId true and workoutId 45911, the copy carries
            // 45902. With the flag false, or with an id absent from the map, detailArgs is used as
            // it is.
            val updatedWorkoutDetailsArgs = if (
                shouldReplaceWorkoutId && workoutIdMap.keys.contains(detailArgs.workoutId)
            ) {
                // The key check above makes this lookup find an entry, so the copied id is not
                // null.
                detailArgs.copy(workoutId = workoutIdMap[detailArgs.workoutId])
            } else {
                detailArgs
            }
            return bundleOf(
                "arg_workout_preview" to WorkoutPreviewArgs(
                    source = source,
                    buildWorkoutArgs = buildArgs,
                    workoutDetailsArgs = updatedWorkoutDetailsArgs,
                ),
                "arg_gender_is_female" to isFemale
            )
        }
    }

    // With a null root the layout is inflated without a parent. Otherwise the root only supplies
    // layout params, and attachToParent is false.
    override fun inflateBinding(root: ViewGroup?): ViewBinding {
        return if (root == null)
            FragmentWorkoutPreviewV3Binding.inflate(layoutInflater)
        else
            FragmentWorkoutPreviewV3Binding.inflate(layoutInflater, root, false)
    }

    // The top inset pushes the toolbars and the tip down. The bottom inset, plus the start
    // button's height, sets how far the list and the button stay clear of the screen bottom.
    override fun applyInsets(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val startButtonHeight = resources
            .getDimension(R.dimen.common_btn_height)
            .toInt()
        val baseOffset =
            resources.getDimension(R.dimen.space_16).toInt()
        with(binding) {

            toolbarOrig.updateMargins(top = top)
            toolbarContainer.updateMargins(top = top)
            clTip.updateMargins(top = top)
            // The bottom padding lets the last exercise scroll above the button. Example: with a
            // base offset of 48 px, a 144 px button and a 63 px inset, the padding is 48*4 + 63 +
            // 144 = 399 px.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                baseOffset * 4 + bottom + startButtonHeight
            )
            // The button floats one base offset above the bottom inset.
            btnStart.updateMargins(
                bottom = baseOffset + bottom
            )
            // Each dp value is converted and truncated on its own before the subtraction, giving
            // about 170 dp in pixels.
            val tooltipOffset = 220f.dpToPx().toInt() - 50f.dpToPx().toInt()
            containerShimmer.root.updateMargins(top = tooltipOffset)
        }
    }

    // Computed once, on first read. The custom preview image is used only for a first workout that
    // has one. Otherwise morning-routine and recovery workouts use their type's centred icon, and
    // every other type uses the workout method's centred image.
    internal val imageResIdLazy = lazy {
        val previewResId = getWorkoutPreviewArgs().workoutDetailsArgs.previewResId
        if (!getWorkoutPreviewArgs().workoutDetailsArgs.isFirstWorkout || previewResId == null) {
            when (getWorkoutPreviewArgs().buildWorkoutArgs.workoutType) {
                WorkoutTypeData.MORNING_ROUTINE -> getWorkoutPreviewArgs().buildWorkoutArgs.workoutType.iconResCentered
                WorkoutTypeData.RECOVERY -> getWorkoutPreviewArgs().buildWorkoutArgs.workoutType.iconResCentered
                else -> getWorkoutPreviewArgs().buildWorkoutArgs.workoutMethod.imgCenteredResId
            }
        } else {
            previewResId
        }
    }
    private val imageResId by imageResIdLazy

    // The first matching branch wins. A first STRENGTH_HOME workout gets a fixed first-workout
    // line, any workout with a challenge id gets a null subtitle, and a BUILDER workout gets the
    // builder subtitle. All others name their target areas.
    internal val descriptionLazy = lazy {
        when {
            getWorkoutPreviewArgs().workoutDetailsArgs.isFirstWorkout

                    && getWorkoutPreviewArgs().buildWorkoutArgs.workoutType == WorkoutTypeData.STRENGTH_HOME
                -> getString(R.string.first_workout_card_preview_description)

            getWorkoutPreviewArgs().workoutDetailsArgs.challengeId != null -> null

            getWorkoutPreviewArgs().buildWorkoutArgs.workoutType == WorkoutTypeData.BUILDER -> {
                getString(R.string.workout_builder_preview_subtitle)
            }

            else -> {
                with(resourcesProvider) {
                    // Keys that findByKey cannot resolve are dropped, so the count below includes
                    // only known areas.
                    val bodyParts =
                        getWorkoutPreviewArgs().buildWorkoutArgs.targetAreas.mapNotNull(TargetArea::findByKey).map {
                            getString(it.toBodyPart().titleRes)
                        }
                    // Example: no areas give an empty string, two give "A & B", four give "A, B,
                    // C, D", and seven or more collapse to the full-body title.
                    when (bodyParts.size) {
                        0 -> ""
                        1 -> bodyParts[0]
                        2 -> bodyParts[0] + " & " + bodyParts[1]
                        in 3..6 -> bodyParts.joinToString()
                        else -> getString(WorkoutBodyPart.FULL_BODY.titleRes)
                    }
                }
            }
        }
    }

    private val description by descriptionLazy

    // Created with the fragment rather than with its view. setupContent attaches it to each new
    // recycler view.
    internal val cycleExercisesAdapter = CycleExercisesAdapter(
        clickListener = ::handleClick,
        showExerciseDetails = false,
    )

    // Every argument lookup in this fragment goes through here, so the view model holds the one
    // parsed copy of the args.
    internal fun getWorkoutPreviewArgs() = viewModel.getArgs()

    override fun onResume() {
        super.onResume()
        // The listener sits on the activity's fragment manager, so a "DATA_WERE_UPDATED" result
        // sent there reaches this screen and forces a reload that skips the cache and shows
        // loading. Registering again on each resume replaces the earlier listener for that key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "DATA_WERE_UPDATED", this
        ) { _, _ ->
            viewModel.loadWorkout(skipCache = true, showLoading = true)
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // verticalOffset is zero or negative, so abs is needed. The collapsed toolbar shows
            // only once the app bar has scrolled its full range.
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    toolbarOrig.isVisible = abs(verticalOffset) >= appBarLayout.totalScrollRange
                }
            )
        }

        // Runs before the collectors below start, so the recycler already has its adapter when the
        // first exercises arrive.
        setupContent()

        viewModel.trackScreenLoad(
            getString(getWorkoutPreviewArgs().buildWorkoutArgs.workoutType.titleRes)
        )

        // An exact string match on the source. Any other source keeps the label set by the layout.
        if (getWorkoutPreviewArgs().workoutDetailsArgs.source == "Workout Creator") {
            binding.btnStart.text = getString(R.string.workout_preview_creating)
        }

        with(viewModel) {
            // Null or empty block lists are skipped, so the strip is built only from real blocks.
            // When the build args carry a backend equipment list, the change link is hidden.
            blocks
                .filter { !it.isNullOrEmpty() }
                .launchAndCollect(viewLifecycleOwner) {
                    setupEquipListView(
                        getWorkoutEquip(it),
                        getWorkoutPreviewArgs().buildWorkoutArgs.backendEquips != null
                    )
                }
            exercisesTime.launchAndCollect(viewLifecycleOwner) {
                // The minute count selects the plural form and also fills its placeholder.
                binding.workoutStats.tvDurationValue.text =
                    resources.getQuantityString(R.plurals.common_minute, it, it)
            }
            exercises.launchAndCollect(viewLifecycleOwner) {
                cycleExercisesAdapter.submitList(it)
            }
            isReady.launchAndCollect(viewLifecycleOwner) {
                // This also re-enables the button after the start click or clearContent has
                // disabled it.
                binding.btnStart.isEnabled = it
            }
            // Once the workout is ready (the creator's "creating" label until then), the start button reads the media
            // download's progress after a start, and the start label otherwise.
            isReady.filter { it }.launchAndCollect(viewLifecycleOwner) {
                loadProgress.observeProgress(this@WorkoutPreviewFragment)
            }

            // Collected on the view lifecycle, so the suspending handler can wait on flows inside
            // it.
            errorFlow.launchAndCollect(
                viewLifecycleOwner
            ) {
                handleErrorState(it)
            }

            isEquipmentVisible.launchAndCollect(viewLifecycleOwner) {
                binding.flEquipContainer.isVisible = it
            }
        }
        with(binding) {
            // Tapping the tip closes whichever tooltip is selected, and does nothing when none is.
            clTip.setOnClickListener {
                tipsViewModel.selectedTooltipFlow.value?.let { tipsViewModel.closeTooltip(it, true) }
            }
        }
        with(binding) {
            btnBack.setOnClickListener {
                WorkoutPreviewBackClickAction(this@WorkoutPreviewFragment).invoke()
            }
        }

        // System back pops the screen at once. The toolbar back button goes through
        // WorkoutPreviewBackClickAction instead.
        onBackPressed {
            findNavController().popBackStack()
        }

        // Registered on this fragment's own manager, unlike the activity-level listener in
        // onResume.
        setFragmentResultListener("change_exercise_result") { _, bundle ->
            viewModel.onExerciseChanged(bundle)
        }

        // Edit availability is read once per view, and the click listener is set only when editing
        // is available.
        binding.btnEdit.isVisible = viewModel.isEditAvailable
        if (viewModel.isEditAvailable) {
            binding.btnEdit.setOnClickListener { viewModel.onEditClicked() }
        }

        // Loading only starts the shimmer. The shimmer is hidden by isReady once content is
        // ready.
        viewModel.loadingState().launchAndCollect(viewLifecycleOwner) {
            if (it) {
                showShimmer()
            }
        }
        tipsViewModel.loadChangeExerciseTooltipShouldShown()
        // Tip visibility follows the selected tooltip. An error from the tips model hides the tip
        // no matter what is selected.
        tipsViewModel.selectedTooltipFlow.launchAndCollect(viewLifecycleOwner) {
            binding.clTip.isVisible = it != null
        }

        tipsViewModel.errorFlow.launchAndCollect(viewLifecycleOwner) {
            binding.clTip.isVisible = false
        }

        // Any navigation event, whatever its value, pops this screen.
        viewModel.navigationEvents.launchAndCollect(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.playerNavigation.launchAndCollect(viewLifecycleOwner) {
            // A new NavActionCollector is built for each player navigation event.
            NavActionCollector(this@WorkoutPreviewFragment).emit(it)
        }
    }

    // Sets static content and the listeners that must exist before any data arrives.
    private fun setupContent() {
        with(binding) {
            tvTitle.text = viewModel.getWorkoutTitle()
            recyclerView.adapter = cycleExercisesAdapter
            recyclerView.addItemDecoration(SpacingItemDecoration())

            // The offset turns negative as the bar collapses, so the tip moves up with it.
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    binding.clTip.translationY = verticalOffset.toFloat()
                }
            )
            // The button is disabled at once so repeated taps cannot start twice. isReady
            // turns it back on.
            btnStart.setOnClickListener {
                btnStart.isEnabled = false
                viewModel.onStartClicked()
                viewModel.trackStartClick(getString(getWorkoutPreviewArgs().buildWorkoutArgs.workoutType.titleRes))
            }

            // This is the second collector of isReady. It reveals the list and reads the lazy
            // description only at this point, after the args are available.
            viewModel.isReady.launchAndCollect(viewLifecycleOwner) { isContentReady ->
                if (isContentReady) {
                    containerShimmer.root.isVisible = false
                    recyclerView.isVisible = true
                    tvSubTitle.text = description
                }
            }
        }
    }

    private fun handleClick(exercisesClickAction: ExercisesClickAction) {
        // A fresh handler is built for each click on an exercise row.
        ExercisesClickActionHandler(this).invoke(exercisesClickAction)
    }

    // Every error first blanks the content and shows the shimmer. No network gets a retry dialog
    // that reloads without the cache. An HTTP 400 whose body parses to JSON with error_code 100 is
    // tracked and shown as a dialog that cannot be cancelled. Any other 400 body, a 400 with no
    // body, and every other failure go to handleError.
    internal suspend fun handleErrorState(error: AppError) {
        clearContent()
        showShimmer()
        if (error is NoNetworkError) {
            showErrorDialog { viewModel.loadWorkout(skipCache = true, showLoading = true) }
            return
        }
        val cause = error.throwable
        if (cause is HttpException && cause.code() == 400) {
            cause.response()?.errorBody()?.let { errorBody ->
                val jsonObject = runCatching { JSONObject(errorBody.string()) }.getOrNull()
                if (jsonObject != null && jsonObject.has("error_code") && jsonObject.getInt("error_code") == 100) {
                    trackNotEnoughExercises()
                    NotEnoughExercisesDialog().apply {
                        isCancelable = false
                    }.show(
                        requireActivity().supportFragmentManager,
                        "NotEnoughExercisesDialog"
                    )
                } else {
                    handleError(cause)
                }
            } ?: handleError(error.throwable)
        } else {
            handleError(cause)
        }
    }

    // The toast text depends on whether the throwable counts as a lost connection. That same flag
    // is logged with the error, and then the screen pops.
    private fun handleError(error: Throwable) {
        val isNoInternet = error.isNoInternetConnection()
        ToastUtils.showToast(
            requireContext(),
            if (isNoInternet) R.string.error_no_network else R.string.error_unexpected
        )
        ErrorUtils.logError(
            analyticsTracker,
            error,
            isNoInternet,
            ErrorUtils.getScreenName(this),
            "workout_preview"
        )
        findNavController().popBackStack()
    }

    // Resets the fields a load fills in and keeps start disabled until isReady turns true again.
    internal fun clearContent() {
        with(binding) {
            recyclerView.visibility = View.GONE
            btnStart.isEnabled = false
            workoutStats.tvDurationValue.text = null
            tvSubTitle.text = null
            flEquipContainer.visibility = View.GONE
        }
        binding.appBar.setExpanded(true)
    }

    // The shimmers start only when the container is not already visible, so repeated calls from
    // loading and error handling do not restart them.
    internal fun showShimmer() {
        with(binding.containerShimmer) {
            if (root.visibility != View.VISIBLE) {
                shimmerWorkoutInfo.startShimmer()
                shimmerExBlock1.rootView.startShimmer()
                shimmerExBlock2.rootView.startShimmer()
                root.visibility = View.VISIBLE
            }
        }
    }

    // Rebuilds the strip from scratch on each blocks emission: old views are removed and a fresh
    // binding is inflated into the container.
    private suspend fun setupEquipListView(list: List<EquipmentModel>, isChangeHidden: Boolean) {
        with(binding) {
            flEquipContainer.removeAllViews()
            val equipBinding = if (flEquipContainer == null) {
                ViewPreviewEquipListBinding.inflate(layoutInflater)
            } else {
                ViewPreviewEquipListBinding.inflate(layoutInflater, flEquipContainer, true)
            }
            equipBinding.tvChange.setOnClickListener { openEquipmentSelection() }
            // Suspends until the flow emits once. The value is then captured by every equipment
            // item click.
            val isFemale = viewModel.isFemaleFlow.first()
            val adapter = EquipAdapter { equipmentModel ->
                findNavController().safeNavigate(
                    R.id.action_preview_to_equipment_details,
                    EquipmentDetailsFragment.createArgs(equipmentModel, isFemale)
                )
            }
            equipBinding.rvEquipList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            equipBinding.rvEquipList.adapter = adapter
            adapter.submitList(list)
            // When isChangeHidden is false, the link keeps its layout visibility.
            if (isChangeHidden) {
                equipBinding.tvChange.isVisible = false
            }
        }
        // The spacing above the strip appears only after the strip has been built.
        binding.indentAboveEquips.isVisible = true
    }

    internal fun openEquipmentSelection() {
        // The selection screen receives the current workout method and is told that it was opened
        // from the preview.
        findNavController().safeNavigate(
            R.id.action_preview_to_equipment_selection,
            bundleOf(
                "arg_equips_screen" to ArgEquipsScreen(
                    getWorkoutPreviewArgs().buildWorkoutArgs.workoutMethod,
                    ScreenCaller.WORKOUT_PREVIEW
                )
            )
        )
    }

    internal fun showErrorDialog(getWorkout: () -> Unit) {
        // getWorkout is passed in as the dialog's retry action.
        val dialog = DialogUtils.createErrorDialog(
            requireContext(),
            null,
            getWorkout,
            null,
            null,
            ErrorUtils.getScreenName(this),
            true,
            analyticsTracker,
            "workout_preview"
        )
        dialog.show()
    }

    // Reports the failed build together with the equipment it used, as pairs of id and system
    // name.
    internal suspend fun trackNotEnoughExercises() {
        val equipments = when {
            // Nothing is reported when equipment is not needed. Otherwise the args list wins, and
            // the equipment selected for the workout method (what the build sent) is the fallback.
            !getWorkoutPreviewArgs().buildWorkoutArgs.needEquipment -> emptyList()
            // Keeps only the equipment whose system name is listed in backendEquips. A null full
            // list becomes empty.
            getWorkoutPreviewArgs().buildWorkoutArgs.backendEquips != null ->
                viewModel.getAllEquipsInteractor().orEmpty()
                    .filter { it.systemName in getWorkoutPreviewArgs().buildWorkoutArgs.backendEquips.orEmpty() }
            else -> viewModel.getEquipsSelectedPerMethodInteractor(getWorkoutPreviewArgs().buildWorkoutArgs.workoutMethod).first()
        }
        // The workout params are built from the same build args, with the equipment pairs added.
        analyticsTracker.trackEvent(
            "workout_creator__exercises__error",
            WorkoutAnalyticsUtils.getWorkoutParams(
                getWorkoutPreviewArgs().buildWorkoutArgs,
                equipments.map { it.id to it.systemName },
                true,
            ),
        )
    }
}
