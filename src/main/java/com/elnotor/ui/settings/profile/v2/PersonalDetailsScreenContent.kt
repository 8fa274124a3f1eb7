/*
 * Draws the screen body: a full-size scaffold kept clear of system bars and cutouts, holding only
 * centered placeholder text in the primary text color and body2 style.
 */
package com.elnotor.ui.settings.profile.v2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PersonalDetailsScreenContent(modifier: Modifier) {
    MbScaffold(
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxSize(),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "Temporary placeholder for the Personal Details Screen",
                modifier = Modifier.align(Alignment.Center),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
