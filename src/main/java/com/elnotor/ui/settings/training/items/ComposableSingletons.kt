/*
 * Holds preview lambdas for four training settings screens. Each object's screenPreview renders
 * one screen with fixed sample arguments, plain Modifier and no-op callbacks. Its surfacePreview
 * draws that same lambda inside a Surface colored with surfaceBackground from LocalExtraColors.
 */
package com.elnotor.ui.settings.training.items

import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

object `ComposableSingletons$FitnessLevelScreenKt` {

    /**
     * Renders FitnessLevelScreen preset to ADVANCED with an empty callback.
     */
    val screenPreview: @Composable () -> Unit = {
        FitnessLevelScreen({}, FitnessLevel.ADVANCED, Modifier)
    }

    /**
     * The cast needs an ExtraColorsMb to be provided as LocalExtraColors; any other value, null
     * included, makes it throw.
     */
    val surfacePreview: @Composable () -> Unit = {
        // The theme colors are read, their value itself is not used
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Surface(color = extraColors.surfaceBackground, content = screenPreview)
    }
}

object `ComposableSingletons$ProblemZonesScreenKt` {

    /**
     * ARMS is passed by its key rather than as the enum, the flag is false, and the three-argument
     * callback ignores its input.
     */
    val screenPreview: @Composable () -> Unit = {
        ProblemZonesScreen({ _, _, _ -> }, listOf(ProblemZone.ARMS.key), false, Modifier)
    }

    val surfacePreview: @Composable () -> Unit = {
        // The theme colors are read, their value itself is not used
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Surface(color = extraColors.surfaceBackground, content = screenPreview)
    }
}

object `ComposableSingletons$TrainingGoalScreenKt` {

    /**
     * The trailing lambda is the empty callback, and the goal is preset to WEIGHT_LOSS.
     */
    val screenPreview: @Composable () -> Unit = {
        TrainingGoalScreen(UserGoal.WEIGHT_LOSS, false, Modifier) {}
    }

    val surfacePreview: @Composable () -> Unit = {
        // The theme colors are read, their value itself is not used
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Surface(color = extraColors.surfaceBackground, content = screenPreview)
    }
}

object `ComposableSingletons$TrainingLocationsScreenKt` {

    /**
     * Only GYM is preselected, and the two-argument callback does nothing.
     */
    val screenPreview: @Composable () -> Unit = {
        TrainingLocationScreen({ _, _ -> }, listOf(TrainingLocation.GYM), Modifier)
    }

    /**
     * Uses the same wrapping as the other three objects, so every preview sits on one background
     * color.
     */
    val surfacePreview: @Composable () -> Unit = {
        // The theme colors are read, their value itself is not used
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Surface(color = extraColors.surfaceBackground, content = screenPreview)
    }
}
