/*
 * Wraps GoalSurfaceContent in a Surface whose background and content colors come from
 * ExtraColorsMb. LocalExtraColors must hold an ExtraColorsMb, or the cast throws
 * ClassCastException.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal val ThemedGoalSurfaceContent: @Composable () -> Unit = {
    Surface(
        color = (LocalExtraColors.current as ExtraColorsMb).t,
        contentColor = (LocalExtraColors.current as ExtraColorsMb).N,
        content = GoalSurfaceContent
    )
}
