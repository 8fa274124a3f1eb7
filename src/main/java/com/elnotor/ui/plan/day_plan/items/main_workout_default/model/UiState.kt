/*
 * Describes what the main workout card shows, as an immutable state whose nested holders produce
 * its text and image. The title and description holders read string resources, so their getters
 * must run inside composition. The image holder picks its drawable once, when it is built. DEFAULT
 * is a strength home card with no name, no target areas, zero duration and an empty image url,
 * with edit and start visible.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutTypeData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import elnotor.workout.home.gym.abs.loseweight.R

@Immutable
data class UiState(
    val showGradientBorder: Boolean,
    val editVisible: Boolean,
    val startVisible: Boolean,
    val title: TitleHolder,
    val description: DescriptionHolder,
    val duration: DurationHolder,
    val asyncImage: AsyncImageHolder,
    val isAiGenerated: Boolean
) {

    @Immutable
    data class TitleHolder(
        val workoutRecommendationLocalName: String?,
        val workoutRecommendationName: String?,
        val workoutType: WorkoutTypeData,
        val isFirstWorkout: Boolean,
        val useRemoteName: Boolean,
        val renamingFirstWorkoutAllowed: Boolean
    ) {
        @Composable
        fun getFirstWorkoutHeader(): String? {
            // Only a first workout of a home type gets a header; every other card returns null.
            return if (isFirstWorkout && workoutType.isHomeWorkout) {
                stringResource(R.string.first_workout_card_home_header)
            } else null
        }

        /**
         * The order of checks matters. A remote name wins only when useRemoteName is set. Next
         * comes the first-workout header, if renaming is allowed. Otherwise the name is used, or
         * else the type's title resource. Example: name "X", useRemoteName false, a first home
         * workout and renaming allowed gives the header, not "X".
         */
        @Composable
        fun getTitle(): String? = when {
            this.workoutRecommendationName != null && this.useRemoteName -> this.workoutRecommendationName

            getFirstWorkoutHeader() != null && renamingFirstWorkoutAllowed -> getFirstWorkoutHeader() as String

            else -> this.workoutRecommendationName ?: stringResource(this.workoutType.titleRes)
        }

    }

    @Immutable
    data class DescriptionHolder(
        val targetAreasResIds: ImmutableList<Int>,
        val workoutType: WorkoutTypeData,
        val isFirstWorkout: Boolean
    ) {
        @Composable
        fun getDescription(): String {
            // The target names and the full-body label are resolved before the case is chosen. For
            // a first home workout they are ignored and a fixed preview text is shown. Otherwise
            // formatAreaTitles combines them.
            val target = targetAreasResIds.map { stringResource(it) }
            val fullBody = stringResource(WorkoutBodyPart.FULL_BODY.titleRes)
            return when {
                isFirstWorkout && workoutType.isHomeWorkout -> {
                    stringResource(R.string.first_workout_card_preview_description)
                }

                else -> TargetArea.formatAreaTitles(fullBody, target)
            }
        }
    }

    @Immutable
    data class DurationHolder(
        val workoutTime: Int
    )

    data class AsyncImageHolder(
        val url: String?,
        val firstHomeWorkout: Boolean,
        val isBeginner: Boolean,
        val workoutTypeIconRes: Int
    ) {
        /**
         * Set once at construction: a first home workout for a beginner uses the beginner strength
         * image, and any other case uses the type's icon.
         */
        val resolvedIconRes: Int = when {
            firstHomeWorkout && isBeginner -> R.drawable.img_strength_home_beginner
            else -> workoutTypeIconRes
        }
    }

    companion object {
        val DEFAULT = UiState(
            showGradientBorder = false,
            editVisible = true,
            startVisible = true,
            title = TitleHolder(
                workoutRecommendationLocalName = null,
                workoutRecommendationName = null,
                workoutType = WorkoutTypeData.STRENGTH_HOME,
                isFirstWorkout = false,
                useRemoteName = false,
                renamingFirstWorkoutAllowed = false,
            ),
            description = DescriptionHolder(
                targetAreasResIds = persistentListOf<Int>(),
                workoutType = WorkoutTypeData.STRENGTH_HOME,
                isFirstWorkout = false
            ),
            duration = DurationHolder(0),
            asyncImage = AsyncImageHolder(
                url = "",
                workoutTypeIconRes = R.drawable.img_strength_home,
                firstHomeWorkout = false,
                isBeginner = false
            ),
            isAiGenerated = false
        )
    }
}
