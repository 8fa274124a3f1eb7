/*
 * Renders the expanded body of one week as a column with two parts. The first is a bulleted text
 * list built from the week's weekTextRes string resources. The second is a row of equally wide
 * photo cards, one for each imagesUrl entry, and each card loads its picture through WeekPhoto.
 * Because invoke is an extension on AnimatedVisibilityScope, it can only be called with that scope
 * as its receiver.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

private class WeekAccordionContent(
    @Suppress("PrivatePropertyName") private val `$restartable_property_week`: WeekContent,
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column {
            // An empty weekTextRes adds no rows, so the column then holds only the photo row.
            for (textId in `$restartable_property_week`.weekTextRes) {
                Row {
                    // The bullet and the text are separate Texts in a Row, so wrapped lines of a
                    // long item stay in the text's own column beside the bullet. Both casts
                    // require the theme to provide ExtraColorsMb and ExtraTypographyMb, and any
                    // other implementation throws ClassCastException.
                    Text(
                        text = "  •   ",
                        modifier = Modifier.padding(top = 8.dp),
                        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary.copy(alpha = 0.8f),
                        style = (LocalExtraTypography.current as ExtraTypographyMb).body,
                    )

                    Text(
                        text = stringResource(textId),
                        modifier = Modifier.padding(top = 8.dp),
                        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary.copy(alpha = 0.8f),
                        style = (LocalExtraTypography.current as ExtraTypographyMb).body,
                    )
                }
            }

            // The photos sit 16dp below the list, with 12dp gaps between cards.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                // With three URLs this runs for 0, 1 and 2, and each weight(1f) card gets a third
                // of the width left after the two gaps. With no URLs, lastIndex is -1, so the
                // range is empty and the row stays empty.
                for (index in 0..`$restartable_property_week`.imagesUrl.lastIndex) {
                    WarmWelcomePhotoCard(
                        modifier = Modifier.weight(1f),
                        content = { WeekPhoto(`$restartable_property_week`, index)() },
                    )
                }
            }
        }
    }
}
