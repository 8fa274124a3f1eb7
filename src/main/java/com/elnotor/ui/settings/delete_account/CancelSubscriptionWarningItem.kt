/*
 * Renders a lazy-list item that warns about an existing subscription before account deletion. A
 * rounded, tinted box holds an attention icon and a title, and a description sits below it, all
 * inset 16dp from the sides. Colors and text styles come from the theme's extra composition
 * locals.
 */
package com.elnotor.ui.settings.delete_account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun LazyItemScope.CancelSubscriptionWarningItem() {
    // The `as` casts throw ClassCastException if the theme supplies other implementations, so this
    // item must be composed under a theme that provides ExtraColorsMb and ExtraTypographyMb.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb

    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(extraColors.backgroundColor, MaterialTheme.shapes.large)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription makes screen readers skip the icon, leaving the title
            // next to it to carry the meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_attention),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.cancel_subscription_warning_has_subscription),
                style = extraTypography.titleStyle,
                color = extraColors.titleColor
            )
        }
        // The top padding spaces the description 16dp below the box, because the Column itself
        // adds no spacing between children.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            style = extraTypography.descriptionStyle,
            color = extraColors.descriptionColor,
            text = stringResource(id = R.string.cancel_subscription_warning_description)
        )
    }
}
