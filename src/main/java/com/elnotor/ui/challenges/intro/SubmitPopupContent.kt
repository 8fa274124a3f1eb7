/*
 * Builds the body of a confirmation popup: a themed card holding an uppercase title, a message
 * that embeds the given name, and a right-aligned row of two buttons. Both buttons report through
 * the single onResult callback, false for cancel and true for join, so the caller decides what
 * each answer does. Colors and the card shape come from the theme's extra colors and shapes, and
 * these must be ExtraColorsMb and ExtraShapesMb for the casts to succeed.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

private class SubmitPopupContent(
    private val modifier: Modifier,
    private val name: String,
    private val onResult: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before background, so the card is inset 16dp on each side and its fill
        // stops short of the edges; fillMaxWidth then takes the width left inside that padding.
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .background(
                    (LocalExtraColors.current as ExtraColorsMb).popupBackground,
                    (LocalExtraShapes.current as ExtraShapesMb).popupShape
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is uppercased after lookup, so translations need not be stored in
            // capitals; 0.55em of 17sp gives about 9.35sp between letters.
            Text(
                text = stringResource(R.string.challenge_intro_submit_title)
                    .uppercase(),
                modifier = Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.body1,
                color = (LocalExtraColors.current as ExtraColorsMb).popupAccent,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.55.em
            )
            // name fills the format argument of the message resource, and the missing top padding
            // lets the message sit right under the title's 8dp bottom gap.
            Text(
                text = stringResource(R.string.challenge_intro_submit_message, name),
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.subtitle2,
                color = (LocalExtraColors.current as ExtraColorsMb).popupText,
                fontWeight = FontWeight.Normal,
            )
            // Arrangement.End pushes both buttons to the right edge, with cancel placed before
            // join.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                PopupButton(
                    text = stringResource(R.string.challenge_intro_submit_action_cancel)
                        .uppercase(),
                    onClick = { onResult(false) }
                )
                PopupButton(
                    text = stringResource(R.string.challenge_intro_submit_action_join)
                        .uppercase(),
                    onClick = { onResult(true) }
                )
            }
        }
    }
}
