/*
 * Renders a card listing the goals whose sex flag matches isFemale, ordered by their order field,
 * with each row showing the goal's label and a round check box. The checked row is the one whose
 * key equals the passed goal's key. Nothing here stores the selection: a tap reports the tapped
 * goal through onChangeSelect, and the check only moves when the caller passes the new goal back
 * in.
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
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.compose.CheckBoxCircle
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun TrainingGoalScreen(
    goal: UserGoal?,
    isFemale: Boolean,
    modifier: Modifier = Modifier,
    onChangeSelect: (UserGoal) -> Unit,
) {
    // Keyed on isFemale, this list is rebuilt only when the sex changes. It is ordered
    // by each goal's order field.
    val goalsForThisPerson = remember(isFemale) {
        // Goals for the other sex never appear; if none match, the list is empty, goalsSize
        // becomes -1 and no rows are drawn.
        UserGoal.entries
            .filter { it.isFemale == isFemale }
            .sortedBy { it.order }
    }

    // Index of the last goal; no divider is drawn after it
    val goalsSize = remember(goalsForThisPerson) { goalsForThisPerson.size - 1 }

    // Padding comes before background, so the card colour and shape are inset 16dp on both sides.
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
        goalsForThisPerson.forEachIndexed { index, item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(item.resId), Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    color = (LocalExtraColors.current as ExtraColorsMb).itemText,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp,
                )
                // A null goal checks no row.
                val selected = goal?.key == item.key
                // The new checked value is ignored, so tapping an already checked box reports the
                // same goal again.
                CheckBoxCircle(
                    modifier = Modifier.padding(16.dp),
                    checked = selected,
                    onCheckedChange = { onChangeSelect.invoke(item) }
                )
            }
            // With three goals, goalsSize is 2, so dividers follow indexes 0 and 1 only.
            if (index != goalsSize) {
                ItemDivider(
                    Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}
