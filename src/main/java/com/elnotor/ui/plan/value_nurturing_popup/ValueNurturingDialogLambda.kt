/*
 * Supplies the body of the value-nurturing popup: two full-width, centered subtitle lines read
 * from string resources and drawn in the theme's subtitleText colour.
 */
package com.elnotor.ui.plan.value_nurturing_popup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The two Texts are emitted with no wrapping layout, so the caller's container decides how they
 * are placed. The cast requires the theme to provide ExtraColorsMb through LocalExtraColors. Any
 * other type throws ClassCastException during composition.
 */
internal val valueNurturingDialogLambda: @Composable () -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.value_nurturing_popup_subtitle_1),
        color = (LocalExtraColors.current as ExtraColorsMb).subtitleText,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.value_nurturing_popup_subtitle_2),
        color = (LocalExtraColors.current as ExtraColorsMb).subtitleText,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
