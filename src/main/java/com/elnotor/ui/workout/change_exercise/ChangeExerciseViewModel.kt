/*
 * Drives a screen where the user swaps one workout exercise for an alternative. The screen
 * arguments come from the saved state. A Load action builds the rows shown in uiState: a subtitle,
 * an optional recommended section and an alternatives section. It also sets the chosen exercise to
 * the one being changed. Select updates the choice. Save matches the choice with media and emits
 * it on savedExerciseEvents. Load and Save both report analytics events, and Save reports one only
 * when the choice differs from the original.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.workout.GetEquipmentNamesInteractor
import com.elnotor.domain.interactors.workout.GetRelatedExercisesInteractor
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor
import com.elnotor.domain.interactors.workout.MatchExerciseWithMediaInteractor
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.ResourcesProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitEvent

@HiltViewModel
class ChangeExerciseViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getRelatedInteractor: GetRelatedExercisesInteractor,
    private val getEquipmentNamesInteractor: GetEquipmentNamesInteractor,
    private val matchExerciseWithMediaInteractor: MatchExerciseWithMediaInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val isTipsVoiceoverEnabledInteractor: IsTipsVoiceoverEnabledInteractor,
    private val resourcesProvider: ResourcesProvider,
) : BaseViewModel() {

    /**
     * Read on first access, which is normally the Load analytics event. The cast throws if the key
     * is missing or holds another type.
     */
    private val args: ChangeExerciseArgs by lazy {
        stateHandle.get<Any>("arg_change_exercise") as ChangeExerciseArgs
    }

    /**
     * Null when the key is absent. It is consulted only when args carries no exercise variants.
     */
    private val exerciseVariantIds: List<Int>? by lazy {
        stateHandle["arg_exercise_variant_ids"]
    }

    /**
     * Holds EMPTY until loadUiState finishes, so the list and the choice appear only after Load
     * completes.
     */
    private val _uiState = MutableStateFlow(ChangeExerciseAppModel.EMPTY)
    val uiState = _uiState.asStateFlow()

    /**
     * Replay is zero, so an emission with no active collector is lost. The extra buffer slot keeps
     * one emission from suspending on a slow collector.
     */
    private val _savedExerciseFlow = MutableSharedFlow<Exercise>(extraBufferCapacity = 1)
    val savedExerciseEvents = _savedExerciseFlow.asSharedFlow()

    fun handleAction(action: ChangeAction) {
        when (action) {
            is ChangeAction.Load -> {
                val customEvent = CustomProductEvent(
                    eventName = "change_ex__screen__load",
                    params = mapOf(
                        "workout_id" to args.workoutId,
                        "category_name" to resourcesProvider.getString(args.workoutType.titleRes),
                        "exercise_name" to args.exerciseToChange.exercise.name,
                        "source" to args.source.value,
                        "player_type" to if (args.isGymPlayer) "gym" else "home"
                    )
                )
                analyticsTracker.trackEvent(customEvent)

                // The list is built in a coroutine, and uiState updates only once the interactor
                // calls return.
                launch {
                    loadUiState(action.exercise)
                }
            }

            is ChangeAction.Select -> {
                // isExerciseChanged is true only when the id differs from the original exercise,
                // so selecting the original again resets it to false.
                _uiState.value = _uiState.value.copy(
                    chosen = action.exercise,
                    isExerciseChanged = action.exercise.id != args.exerciseToChange.exercise.id,
                )
            }

            ChangeAction.Save -> launch(showProgress = true) {
                // If nothing has been chosen, Save ends here without emitting or tracking
                // anything.
                val chosenExercise = uiState.value.chosen ?: return@launch
                // If media matching throws, the unmatched exercise is used so the save still
                // completes.
                val matchedExercise = try {
                    matchExerciseWithMediaInteractor.matchExerciseWithMedia(chosenExercise)
                } catch (e: Exception) {
                    chosenExercise
                }
                // Also match the symmetrical variant of the chosen exercise with media
                if (matchedExercise.symmetricalExerciseId != null) {
                    try {
                        // The symmetrical exercise is looked up only among the passed variants.
                        // When it is not there, or the lookup or matching throws, nothing else
                        // happens.
                        val symmetricalVariant = args.exerciseVariants.find { it.id == matchedExercise.symmetricalExerciseId }
                        symmetricalVariant?.let {
                            matchExerciseWithMediaInteractor.matchExerciseWithMedia(it)
                        }
                    } catch (_: Throwable) {
                        // Ignore errors from matching the symmetrical exercise
                    }
                }

                    // The comparison uses the chosen exercise's id, so the completion event is
                    // sent only when the user actually picked a different exercise.
                    if (args.exerciseToChange.exercise.id != chosenExercise.id) {
                        launch {
                            val customEvent = CustomProductEvent(
                                eventName = "ex_change__action__complete",
                                params = mapOf(
                                    "workout_id" to args.workoutId,
                                    "set_id" to args.workoutId,
                                    "set_name" to args.workoutName,
                                    "workout_type" to args.workoutType.nameKey,
                                    "category_name" to resourcesProvider.getString(args.workoutType.titleRes),
                                    "prev_exercise_id" to args.exerciseToChange.exercise.id,
                                    "next_exercise_id" to chosenExercise.id,
                                    "exercise_id" to args.exerciseToChange.exercise.id,
                                    "exercise_audio_tips" to isTipsVoiceoverEnabledInteractor(),
                                    "source" to args.source.value,
                                    "player_type" to if (args.isGymPlayer) "gym" else "home"
                                )
                            )
                            analyticsTracker.trackEvent(customEvent)
                        }
                    }

                // Emitted on every successful save, whether or not the exercise changed.
                _savedExerciseFlow.emitEvent(matchedExercise)
            }
        }
    }

    private suspend fun loadUiState(initialExercise: Exercise) {
        // The original exercise and its variants are merged, keeping only LEFT and SYMMETRICAL
        // entries. For example, an original LEFT exercise with variants RIGHT and SYMMETRICAL
        // yields the original plus the SYMMETRICAL one. An original with another symmetry is
        // dropped too.
        val exercises = if (args.exerciseVariants.isNotEmpty()) {
            // The exercise being changed is listed together with the passed variants
            mutableListOf(initialExercise).apply {
                addAll(args.exerciseVariants)
            }.filter {
                it.symmetry == Exercise.Symmetry.LEFT ||
                    it.symmetry == Exercise.Symmetry.SYMMETRICAL
            }.toMutableList()
        } else {
            // When no variants were passed, the ids in the saved state are listed, or else the
            // exercise's own related exercises.
            getRelatedInteractor(initialExercise, exerciseVariantIds ?: initialExercise.relatedExercises.orEmpty()).toMutableList()
        }

        // A map keyed by equipment id. Ids with no entry are skipped by mapNotNull below, so an
        // exercise may show fewer names than it has ids.
        val equipmentNames = getEquipmentNamesInteractor(exercises)

        val changeExerciseItems = mutableListOf<ChangeExerciseItem>().apply {
            add(ChangeExerciseItem.SubtitleItem)

            // The recommended exercise is removed from the list so it does not appear again among
            // the alternatives. If it is not in the list, no recommended section is shown.
            val recommendedExercise = exercises.find {
                it.id == initialExercise.recommendedExerciseId
            }
            if (recommendedExercise != null) {
                exercises.remove(recommendedExercise)
                add(ChangeExerciseItem.HeaderItem(R.string.change_exercise_recommended))
                add(
                    ChangeExerciseItem.ExerciseItem(
                        exercise = recommendedExercise,
                        equipmentNames = recommendedExercise.equipmentIds?.mapNotNull {
                            equipmentNames[it]
                        }.orEmpty(),
                        cardItemPosition = CardItemPosition.SINGLE,
                        needShowDivider = false
                    )
                )
            }


            // This header is added even when no alternatives remain.
            add(ChangeExerciseItem.HeaderItem(R.string.change_exercise_alternative))
            // With three exercises, the positions are START, MIDDLE and END, and the first two get
            // dividers. With a single exercise, index 0 matches first, so it is START and has no
            // divider.
            exercises.forEachIndexed { index, exercise ->
                val cardItemPosition = when (index) {
                    0 -> CardItemPosition.START
                    exercises.lastIndex -> CardItemPosition.END
                    else -> CardItemPosition.MIDDLE
                }

                add(
                    ChangeExerciseItem.ExerciseItem(
                        exercise = exercise,
                        equipmentNames = exercise.equipmentIds?.mapNotNull {
                            equipmentNames[it]
                        }.orEmpty(),
                        cardItemPosition = cardItemPosition,
                        needShowDivider = index != exercises.lastIndex
                    )
                )
            }
        }

        // The choice starts as the exercise being changed, so Save without a Select emits that
        // exercise and sends no completion event.
        _uiState.value = _uiState.value.copy(
            exerciseItems = changeExerciseItems,
            chosen = initialExercise,
        )
    }
}
