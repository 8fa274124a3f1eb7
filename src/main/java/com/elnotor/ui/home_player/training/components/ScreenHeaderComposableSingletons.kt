/*
 * Holds two shared composable lambdas for the workout screen header, each created once and reused.
 * lambda1 draws the report icon: it loads the drawable, uses the report title string as the
 * content description and tints the icon with extra colors read from the composition. lambda2
 * draws ScreenHeader from the PREVIEW progress bar state. Both skip their group when the composer
 * says nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalComposeApi::class)

package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.home_player.training.models.UiEvent
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.ExtraColorsKt

/** Shared composable lambda instances for the screen header. */
object `ComposableSingletons$ScreenHeaderKt` {

    @JvmField
    val lambda1 = ComposableLambdaImpl(-1173288993, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = PainterResources_androidKt.painterResource(R.drawable.ic_report, composer)
            MaterialTheme.a(composer)
            // The cast throws ClassCastException if the LocalExtraColors value in scope is not an
            // ExtraColorsMb, so this lambda needs that theme provided above it.
            val extraColors = composer.consume(ExtraColorsKt.LocalExtraColors) as ExtraColorsMb
            IconKt.Icon(painter,
                StringResources_androidKt.stringResource(R.string.report_workout_title, composer),
                SizeKt.o(Modifier.Companion.d, 24f), extraColors.iconTint, composer, 392, 0)
        }
    })

    @JvmField
    val lambda2 = ComposableLambdaImpl(1152543221, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every UiEvent from the header goes to an empty handler, so taps have no effect in
            // this sample.
            ScreenHeaderKt.ScreenHeader(WorkoutPlayerProgressBarUiState.PREVIEW, 1000L,
                { it: UiEvent -> }, null, composer, 438, 8)
        }
    })
}
