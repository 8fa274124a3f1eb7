/*
 * Holds reusable composable lambdas for the workout details screen: two 24dp toolbar icons, an
 * uppercase section header for a lazy list, and a preview that builds sample data and renders
 * WorkoutDetailsScreenContent with a no-op callback. Each lambda reads the extra colors from a
 * composition local and casts them to ExtraColorsMb, and the header also casts the extra
 * typography to ExtraTypographyMb. They therefore only work under a theme that provides those
 * types.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.ExerciseSet
import com.elnotor.domain.progress_section.models.WorkoutDetails
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import java.time.LocalDate
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.stableHolder
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * As a singleton object, each lambda is created once when the object is first accessed, and every
 * caller then shares that instance.
 */
public object `ComposableSingletons$WorkoutDetailsScreenContentKt` {

    /**
     * If the provided extra colors are not ExtraColorsMb, the cast throws ClassCastException
     * during composition.
     */
    public val backButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = "Back button",
            modifier = Modifier.size(24.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).icon
        )
    }

    /**
     * Same shape as the back icon. Only the drawable and content description differ.
     */
    public val shareButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share_design_system),
            contentDescription = "Share button",
            modifier = Modifier.size(24.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).icon
        )
    }

    /**
     * The LazyItemScope receiver means this is passed as an item's content inside a lazy list.
     * uppercase() without a locale uses the root locale, so the casing does not follow the device
     * language.
     */
    public val yourWorkoutHeader: @Composable LazyItemScope.() -> Unit = {
        val upperCase = stringResource(R.string.progress_section_workout_details_your_workout).uppercase()
        Text(
            text = upperCase,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).icon,
            style = (LocalExtraTypography.current as ExtraTypographyMb).heading
        )
    }

    /**
     * Builds sample data: the first four TargetArea entries, two exercises with four and two sets,
     * and today's date wrapped by stableHolder. subList(0, 4) throws IndexOutOfBoundsException if
     * TargetArea has fewer than four entries.
     */
    public val workoutDetailsPreview: @Composable () -> Unit = {
        val list = TargetArea.entries
            .toList()
            .subList(0, 4)
        val exerciseSets1 = listOf(
            ExerciseSet(2, null, null, null),
            ExerciseSet(null, 10, 35, "kg"),
            ExerciseSet(null, 10, 35, "kg"),
            ExerciseSet(null, 10, 35, "kg"),
        )
        val exerciseSets2 = listOf(
            ExerciseSet(2, null, null, null),
            ExerciseSet(null, 10, 35, "kg"),
        )
        val exercice1 = Exercise(12, "Some name", "", exerciseSets1)
        val exercice2 = Exercise(13, "Some name", "", exerciseSets2)
        val exercises = listOf(exercice1, exercice2)
        val workoutDetails = WorkoutDetails(
            10L,
            43f,
            2.35f,
            5f,
            13,
            23,
            list,
            "Chest, bicep",
            "Strength: Gym",
            12,
            exercises
        )
        val immutableHolder = stableHolder(LocalDate.now())
        val workoutDetailsState: WorkoutDetailsState =
            WorkoutDetailsState(workoutDetails, immutableHolder, 97)
        WorkoutDetailsScreenContent(
            workoutDetailsState,
            {}
        )
    }
}
