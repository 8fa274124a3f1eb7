/*
 * Draws the meal plan settings menu as one rounded card with two rows, allergies then meal time,
 * separated by an inset divider. Each row shows its constant's icon and label. A tap on a row
 * calls onVariantClick with that row's constant and leaves navigation to the caller.
 */
package com.elnotor.ui.settings.meal_plan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.MbColors

@Composable
fun RowItem(
    type: MealPlanSettingVariantType,
    modifier: Modifier
) {
    // Horizontal padding comes before height, so the row is 56 dp tall overall while the icon and
    // text sit 16 dp in from the card edges.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(56.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unspecified tint keeps the drawable's own colors. The null description leaves the icon
        // unannounced, since the text beside it names the row.
        Icon(
            painter = painterResource(id = type.icon),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(id = type.text),
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

@Composable
fun Content(
    modifier: Modifier = Modifier,
    onVariantClick: (MealPlanSettingVariantType) -> Unit
) {
    // Padding is applied before background, so the 16 dp forms a margin outside the card and the
    // rounded background fills only the inner area.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(color = MbColors.cardBackground, shape = RoundedCornerShape(12.dp))
            .fillMaxWidth()
    ) {
        RowItem(
            type = MealPlanSettingVariantType.ALLERGIES,
            modifier = Modifier.clickable { onVariantClick(MealPlanSettingVariantType.ALLERGIES) }
        )
        // The 16 dp start inset matches the rows' padding, so the divider starts in line with the
        // icons.
        Divider(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
            color = MbColors.dividerColor
        )
        RowItem(
            type = MealPlanSettingVariantType.MEAL_TIME,
            modifier = Modifier.clickable { onVariantClick(MealPlanSettingVariantType.MEAL_TIME) }
        )
    }
}
