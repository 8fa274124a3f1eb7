/*
 * Shows a no-network error card with a retry action in Compose. NoNetworkHolderContent adds
 * horizontal padding and full width, then delegates to NetworkErrorCard. NetworkErrorCard draws a
 * themed Surface that holds GeneralErrorInfo. Retry clicks pass unchanged from the caller's
 * onRetryClick to GeneralErrorInfo's onRetry.
 */
package com.elnotor.ui.plan.day_plan.items.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.GeneralErrorInfo
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
internal fun NoNetworkHolderContent(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    // Padding comes before fillMaxWidth, so the card fills the width left after a 16dp inset on
    // each side.
    NetworkErrorCard(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        onRetryClick = onRetryClick,
    )
}

@Composable
fun NetworkErrorCard(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape,
        color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
        contentColor = Color.White,
    ) {
        // The title is uppercased after the string resource is resolved; the subtitle is used as
        // is.
        GeneralErrorInfo(
            title = stringResource(id = R.string.error_no_network).uppercase(),
            subtitle = stringResource(id = R.string.error_plan_check_network),
            onRetry = onRetryClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        NetworkErrorCard(
            onRetryClick = {},
        )
    }
}
