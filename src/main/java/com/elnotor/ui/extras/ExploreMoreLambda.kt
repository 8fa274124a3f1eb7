/*
 * Renders the explore-more section heading as one uppercased lazy list item, taking its color and
 * style from the app's extra theme locals.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb

import java.util.Locale

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * The locals are cast to the Mb theme types, so any other provided implementation throws a
 * ClassCastException. Locale.ROOT keeps the uppercasing the same on every device locale, such as
 * Turkish. The 32 dp top padding sets the heading apart from the content above.
 */
internal val ExploreMoreLambda: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 4.dp)
    MaterialTheme.typography
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    MaterialTheme.colors
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val text = stringResource(R.string.extras_explore_more)
        .uppercase(Locale.ROOT)

    Text(
        text = text,
        modifier = modifier,
        color = extraColors.textPrimary,
        style = extraTypography.sectionTitle,
    )
}
