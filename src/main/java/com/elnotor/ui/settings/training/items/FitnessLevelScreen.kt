/*
 * Shows every FitnessLevel constant as a row with a title, a description and a round checkbox. The
 * caller owns the selection: `level` decides which row is checked, and a tap only reports the
 * tapped value through `onChangeSelect`. The caller must pass that value back as `level` for the
 * check to move. Colors and shapes are read from composition locals that are cast to the app's
 * ExtraColorsMb and ExtraShapesMb types, so the theme must provide those types.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.ui.base.compose.CheckBoxCircle
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun FitnessLevelScreen(
    onChangeSelect: (FitnessLevel) -> Unit,
    level: FitnessLevel,
    modifier: Modifier = Modifier
) {
    // Rows follow the enum's declaration order. `remember` keeps a single array across
    // recompositions instead of building a new one each time.
    val values = remember { FitnessLevel.values() }
    // With three levels this is 2, so dividers follow only indexes 0 and 1. An empty enum gives
    // -1, and no rows are drawn.
    val lastIndex = remember { values.size - 1 }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).itemBackground,
                shape = (LocalExtraShapes.current as ExtraShapesMb).itemShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        values.forEachIndexed { index, value ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(value.resId),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                    Text(
                        text = stringResource(value.descriptionResId),
                        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                }

                CheckBoxCircle(
                    modifier = Modifier.padding(16.dp),
                    onCheckedChange = { onChangeSelect.invoke(value) },
                    checked = level == value
                )
            }

            // No divider after the last level
            if (lastIndex != index) {
                ItemDivider(modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}

@Composable
private fun PreviewContent() {
    AppTheme {
        // Renders the screen inside AppTheme with the first declared level checked and a callback
        // that does nothing.
        FitnessLevelScreen(
            onChangeSelect = {},
            level = FitnessLevel.values().first()
        )
    }
}
