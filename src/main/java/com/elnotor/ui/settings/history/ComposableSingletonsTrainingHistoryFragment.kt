/*
 * Two top-level composable lambdas stored as JVM fields: one shows a Scaffold titled with the
 * training history string, and the other renders nothing.
 */
package com.elnotor.ui.settings.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.Scaffold
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R

@JvmField
internal val titleLambda: @Composable () -> Unit = {
    Scaffold(
        title = stringResource(id = R.string.settings_training_history).uppercase(Locale.ROOT)
    )
}

@JvmField
internal val emptyLambda: @Composable () -> Unit = {

}
