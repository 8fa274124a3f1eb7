/*
 * Draws a card that lists every TrainingLocation value as a row with its localized label and a
 * checkbox, with dividers between rows. Whether a box is checked comes only from the caller's
 * list, and each toggle goes back through onChangeSelect, so the caller owns the selection state.
 */
package com.elnotor.ui.settings.training.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.ui.base.compose.CheckBoxSquareTransparent
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Rows come from the enum itself, in declaration order, not from list, so a location missing from
 * list still shows up, just unchecked.
 */
@Composable
fun TrainingLocationScreen(
    onChangeSelect: (TrainingLocation, Boolean) -> Unit,
    list: List<TrainingLocation>?,
    modifier: Modifier
) {
    // values() builds a new array on every call, so remember keeps one array across
    // recompositions.
    val array = remember { TrainingLocation.values() }
    val lastIndex = remember { array.lastIndex }

    // The casts expect the current theme to supply ExtraColorsMb and ExtraShapesMb. Padding comes
    // before background, so the card is inset 16dp on each side.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(
                (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                (LocalExtraShapes.current as ExtraShapesMb).cardShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        array.forEachIndexed { ind, location ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width the checkbox leaves, which pushes the
                // checkbox to the row's end.
                Text(
                    text = stringResource(id = location.resId),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, bottom = 16.dp, top = 16.dp),
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                )

                // A null list checks no box. The box only reports its new state through
                // onCheckedChange, so the caller must update the list.
                CheckBoxSquareTransparent(
                    modifier = Modifier.padding(16.dp),
                    onCheckedChange = { onChangeSelect(location, it) },
                    checked = list != null && list.contains(location)
                )
            }

            // With three locations, lastIndex is 2, so dividers follow rows 0 and 1 only.
            if (ind != lastIndex) {
                ItemDivider(
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewContent() {
    MbTheme {
        // Only HOME starts checked, and the callback ignores toggles, so tapping a box in the
        // preview changes nothing.
        TrainingLocationScreen(
            onChangeSelect = { _, _ -> },
            list = listOf(TrainingLocation.HOME),
            modifier = Modifier
        )
    }
}
