/*
 * Draws a rounded, clickable card with an uppercased title and a disclaimer line under it. A tap
 * is only passed on through onEvent as RestrictionsCardEvent.OnClick; the card does nothing else
 * with it. Colours and text styles come from the theme's extra colour and typography objects, so
 * the card must sit inside a theme whose providers hold the Mb classes.
 */
package com.elnotor.ui.plan.day_plan.items.restrictions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardEvent
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * The day plan's health restrictions card: shown only while the state is visible; a tap asks to
 * open the restrictions screen.
 */
@Composable
fun RestrictionsCardContent(
    state: RestrictionsCardState,
    modifier: Modifier,
    onEvent: (RestrictionsCardEvent) -> Unit,
) {
    // Returning before anything is emitted means a hidden card takes no space, so the caller's
    // modifier, and any padding in it, is not applied either.
    if (!state.visible) return
    val shape = RoundedCornerShape(12.dp)
    // These casts throw ClassCastException when the composition locals hold some other
    // implementation.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb

    // clip comes before clickable, so the ripple stays inside the rounded corners. padding comes
    // last, so the 16 dp margin is also part of the tap area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(color = extraColors.cardBackground, shape = shape)
            .clickable { onEvent(RestrictionsCardEvent.OnClick) }
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.health_issues_title).uppercase(),
            color = extraColors.titleText,
            style = extraTypography.cardTitle,
        )
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = stringResource(R.string.health_restriction_disclaimer),
            color = extraColors.descriptionText,
            style = extraTypography.cardDescription,
        )
    }
}
