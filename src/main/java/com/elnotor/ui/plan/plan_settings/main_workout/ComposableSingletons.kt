/*
 * Holds reusable composable lambdas for the main-workout plan settings screen: a lazy-list
 * subtitle item, and a preview that draws MainWorkoutScreen with fixed sample values on a themed
 * surface. screenPreview passes screenPreviewContent as its surface content, so
 * screenPreviewContent must be declared, and thus initialized, before it.
 */
package com.elnotor.ui.plan.plan_settings.main_workout

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.workout.schedule.SubTitle
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

object `ComposableSingletons$MainWorkoutScreenKt` {

    /**
     * Runs inside a lazy list's item scope and only shows the fixed subtitle string resource.
     */
    val subtitleItem: @Composable LazyItemScope.() -> Unit = {
        SubTitle(R.string.plan_settings_main_workout_subtitle)
    }

    /**
     * Every callback is an empty lambda, so interactions in the preview do nothing.
     */
    val screenPreviewContent: @Composable () -> Unit = {
        MainWorkoutScreen(
            {},
            {},
            {},
            {},
            {},
            WorkoutDaysScreenState.defaultSelectedDays(),
            {},
            WorkoutTime.TIME_10,
            emptyList(),
            true,
            true,
            false,
            {},
            {},
            WorkoutTypeData.STRENGTH_GYM,
            false,
            Modifier
        )
    }

    /**
     * The cast requires LocalExtraColors to hold an ExtraColorsMb; any other type throws
     * ClassCastException.
     */
    val screenPreview: @Composable () -> Unit = {
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Surface(color = extraColors.screenBackground, content = screenPreviewContent)
    }
}
