/*
 * Shows MbScaffold in the IDE preview with the same Mb background container color that
 * IntroContent uses, so the screen's backdrop can be checked there.
 */
package com.elnotor.ui.workout.intro

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

@Composable
@Preview(showBackground = false)
internal fun IntroContentPreview() {
    MbScaffold(
        containerColor = { (MaterialTheme.colors.extraColors as ExtraColorsMb).background }
    ) {

    }
}
