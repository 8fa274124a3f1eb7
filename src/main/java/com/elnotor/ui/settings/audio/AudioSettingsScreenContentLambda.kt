/*
 * Builds the top bar for the audio settings screen: a title bar showing the audio settings string
 * in upper case, colored with the app bar color, which requires the current extra colors to be
 * ExtraColorsMb.
 */
package com.elnotor.ui.settings.audio

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.topbar.TitleAppBar
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

val AudioSettingsScreenContentLambda: @Composable () -> Unit = {
    TitleAppBar(
        title = stringResource(id = R.string.settings_audio_settings).uppercase(),
        backgroundColor = (LocalExtraColors.current as ExtraColorsMb).appBarColor
    )
}
