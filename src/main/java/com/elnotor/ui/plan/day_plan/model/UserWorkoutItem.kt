/*
 * Models each kind of row the day plan list can show as a subclass of one sealed type, each
 * stamped with a fixed integer item type. Workout rows carry a recommendation plus flags and
 * derive display values from them when constructed: the strength-home check, the icon and the
 * challenge progress. Descriptions are resolved from string resources only when asked for, and a
 * first-workout text replaces the target-area summary in the strength-home first-workout case.
 */
package com.elnotor.ui.plan.day_plan.model

import android.content.Context
import com.elnotor.data.network.request.WorkoutCompletionData
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.CompletedWorkout
import com.elnotor.domain.model.workout.ObChecklist
import com.elnotor.domain.model.workout.StepWorkout
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.util.ResourcesProvider
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Each subclass passes one of the ten distinct constants below to this constructor, so itemType
 * alone identifies which subclass a row is.
 */
sealed class UserWorkoutItem(val itemType: Int) {
    companion object {
        const val TYPE_OB_CHECKLIST_COMPLETED = 1
        const val TYPE_OB_CHECKLIST = 2
        const val TYPE_ADDITIONAL_ACTIVITY_STEP = 3
        const val TYPE_HEADER = 4
        const val TYPE_WORKOUT_BIG_PREVIEW = 5
        const val TYPE_UNSYNCED_WORKOUT = 6
        const val TYPE_COMPLETED_NEW_WORKOUT = 7
        const val TYPE_WORKOUT_ITEM = 8
        const val TYPE_WORKOUT_BY_ID_DEBUG = 9
        const val TYPE_CHALLENGE_WORKOUT = 10
    }

    object ObCheckListCompleted : UserWorkoutItem(TYPE_OB_CHECKLIST_COMPLETED)
    data class ObCheckList(val item: ObChecklist) : UserWorkoutItem(TYPE_OB_CHECKLIST)
    data class AdditionalActivityStep(val stepState: StepWorkout) : UserWorkoutItem(TYPE_ADDITIONAL_ACTIVITY_STEP)
    /**
     * A plain class rather than a data class, so two headers with the same title are still unequal
     * under equals.
     */
    class HeaderItem(val headerTitle: WorkoutHeader) : UserWorkoutItem(TYPE_HEADER)

    data class BigImgWorkoutItem(
        val workoutSource: WorkoutSource,
        val workoutRecommendation: WorkoutRecommendation,
        val canEdit: Boolean,
        val isFirstWorkoutFlow: Boolean,
        val fitnessLevel: FitnessLevel,
        val aiGeneratedImage: String? = null,
        val bigPreviewResId: Int,
    ) : UserWorkoutItem(TYPE_WORKOUT_BIG_PREVIEW) {
        /**
         * Computed once from the recommendation's workout type; as a body property it is left out
         * of the data class equals and copy parameters, but it is derived entirely from
         * workoutRecommendation.
         */
        val isStrengthHome: Boolean = workoutRecommendation.workoutType == WorkoutTypeData.STRENGTH_HOME;

        /**
         * The first-workout text is used only when both flags hold; otherwise the brief
         * target-area text is built through a new ResourcesProvider wrapped around the application
         * context on each call.
         */
        fun getDescription(context: Context): String {
            return if (isFirstWorkoutFlow && isStrengthHome) {
                context.getString(R.string.first_workout_card_preview_description)
            } else {
                TargetArea.getBriefDescription(ResourcesProvider(context.applicationContext), workoutRecommendation.targetArea)
            }
        }
    }

    data class UnsyncedWorkoutCompletion(
        val workoutCompletion: WorkoutCompletionData,
        val bigPreviewResId: Int?,
    ) : UserWorkoutItem(TYPE_UNSYNCED_WORKOUT)

    data class CompletedNewWorkout(
        val workoutSource: WorkoutSource,
        val completedWorkout: CompletedWorkout,
        val bigPreviewResId: Int?,
    ) : UserWorkoutItem(TYPE_COMPLETED_NEW_WORKOUT)

    data class WorkoutItem(
        val workoutSource: WorkoutSource,
        val workoutRecommendation: WorkoutRecommendation,
        val canEdit: Boolean,
        val isFirstWorkoutFlow: Boolean,
        val fitnessLevel: FitnessLevel,
        val aiGeneratedImage: String?,
    ) : UserWorkoutItem(TYPE_WORKOUT_ITEM) {

        val isStrengthHome: Boolean = workoutRecommendation.workoutType == WorkoutTypeData.STRENGTH_HOME;
        /**
         * Example: a first-workout STRENGTH_HOME recommendation at BEGINNER level gets the
         * dedicated beginner image, while the same workout at another level, or outside the
         * first-workout flow, falls back to the workout type's own icon.
         */
        val iconResId = if (
            isFirstWorkoutFlow &&
            isStrengthHome &&
            fitnessLevel == FitnessLevel.BEGINNER
        ) R.drawable.img_strength_home_beginner else workoutRecommendation.workoutType.getIconRes()

        /**
         * Same choice as the big-preview description, but the caller supplies the
         * ResourcesProvider instead of a Context.
         */
        fun getDescription(res: ResourcesProvider): String {
            return if (isFirstWorkoutFlow && isStrengthHome) {
                res.getString(R.string.first_workout_card_preview_description)
            } else {
                TargetArea.getBriefDescription(res, workoutRecommendation.targetArea)
            }

        }
    }

    /**
     * Carries no data; as a plain class each instance equals only itself.
     */
    class WorkoutByIdDebugItem : UserWorkoutItem(TYPE_WORKOUT_BY_ID_DEBUG)

    data class ChallengeWorkoutItem(
        val workoutRecommendation: WorkoutRecommendation,
        val challenge: Challenge,
        val commitmentShouldBePerformed: Boolean,
        val aiGeneratedImage: String?,
    ) : UserWorkoutItem(TYPE_CHALLENGE_WORKOUT) {

        /**
         * Remainder of completed over total days: 10 completed of 7 gives 3, and exactly 7 gives
         * 0, so a just-finished cycle reads as zero progress.
         */
        val challengeProgress = challenge.completedDays % challenge.totalDays
    }
}
