package com.elnotor.ui.plan.plan_settings.morning_routine

import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Holds these composable lambdas as single shared instances. surfaceContent casts LocalExtraColors
 * to ExtraColorsMb, so it throws ClassCastException unless an ExtraColorsMb is provided above it.
 */
object `ComposableSingletons$MorningRoutineScreenKt` {

    // Morning routine screen with sample state and callbacks that do nothing
    @JvmField
    val screenContent: @Composable () -> Unit = {
        MorningRoutineScreen(
            WorkoutDaysScreenState.defaultSelectedDays(),
            true,
            false,
            {},
            {},
            {},
            Modifier,
            {}
        )
    }

    // Wraps the screen content in a surface painted with the app's extra background color
    @JvmField
    val surfaceContent: @Composable () -> Unit = {
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Surface(color = extraColors.background, content = screenContent)
    }
}
