/*
 * Draws one fixed-size tile for every TrainingDay in a single evenly spaced row, highlighting the
 * days found in the given list. The composable holds no selection state: a tap only reports that
 * day to onClickDay, and the caller must pass an updated list to change the highlight. The default
 * colours, the tile shape, the text colour and the typography come from the theme locals. Those
 * locals must provide the Mb theme types, or the casts throw.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun DaysSelection(
    trainingDays: List<TrainingDay>,
    onClickDay: (TrainingDay) -> Unit,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    colors: DaysSelectionColors = DaysSelectionColors(
        dayBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).dayBackground,
        selectedDayBackgroundColor = MaterialTheme.colors.primary,
    ),
) {
    // SpaceBetween puts the first and last tiles at the row's edges and spreads the rest evenly
    // between them.
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Iterating the enum shows all days in declaration order, whatever the list holds or in
        // whatever order.
        for (day in TrainingDay.entries) {
            // The check is by membership, so an empty list highlights nothing and duplicate
            // entries change nothing.
            val isSelected = day in trainingDays
            // The label is the localized first letter. It is also part of the test tag, so the tag
            // depends on the locale.
            val label: String = stringResource(day.firstLetter)
            Box(
                modifier = Modifier
                    .semantics {
                        // Tests can find a tile by its letter and read whether it is marked
                        // selected.
                        testTag = "training_day_$label"
                        selected = isSelected
                    }
                    .size(32.dp)
                    .then(
                        if (clickable) Modifier.clickable { onClickDay(day) } else Modifier
                    )
                    .clip((LocalExtraShapes.current as ExtraShapesMb).dayShape)
                    .background(
                        color = if (isSelected) colors.selectedDayBackgroundColor else colors.dayBackgroundColor,
                        shape = RectangleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The explicit size, weight and line height override the matching values in the
                // theme's dayLetter style.
                Text(
                    text = label,
                    color = (LocalExtraColors.current as ExtraColorsMb).dayText,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).dayLetter,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}
