package com.elnotor.ui.settings.meal_plan.meal_time

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.SwitchMb
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.util.toFormattedString

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun WarningMessage(modifier: Modifier = Modifier) {
    // Requires the provided extra colors to be ExtraColorsMb; the casts here throw otherwise.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background((LocalExtraColors.current as ExtraColorsMb).backgroundCard)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Decorative, since the text beside it carries the message. Color.Unspecified keeps the
        // drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_circle_yellow_alert),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.meal_plan_settings_warning),
            color = (LocalExtraColors.current as ExtraColorsMb).textWarning,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun Content(
    state: MealPlanShowSettingsStateModel,
    onCheckedChange: (MealPlanShowItemState) -> Unit,
    modifier: Modifier = Modifier
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)
) {
    LazyColumn(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .background((LocalExtraColors.current as ExtraColorsMb).backgroundCard)
            .fillMaxWidth()
    ) {
        // The index keeps keys unique when two items share a meal key, because LazyColumn throws
        // on duplicate keys. Keys are tied to position, so reordering items recreates their rows.
        itemsIndexed(
            key = { index, item -> "${item.mealType.meal.key}_$index" },
            items = state.items
        ) { _, item ->
            MealTimeRow(
                item = item,
                onCheckedChange = onCheckedChange
            )
            // A divider in the screen background color reads as a gap between rows on the card
            // background.
            Divider(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.background)
        }
    }
    // Drawn after the list inside the Box, so the warning overlays the bottom of the list. It
    // fades in and out over 500 ms, and navigationBarsPadding keeps it above the system navigation
    // bar.
    AnimatedVisibility(
        visible = state.showErrorMessage,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
            .padding(16.dp),
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500)),
        content = {
            WarningMessage()
        }
    )
}

@Composable
fun MealTimeRow(
    item: MealPlanShowItemState,
    modifier: Modifier = Modifier,
    onCheckedChange: (MealPlanShowItemState) -> Unit,
) {
    // With the fixed 84.dp height and 16.dp padding on every side, 52.dp of height is left for the
    // title, caption and switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = item.mealType.titleRes),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
            )
            val color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
            val style = MbTypography.Caption.small
            // The formatted calorie value fills the placeholder of R.string.units_kcal.
            Text(
                text = stringResource(id = R.string.units_kcal, item.calories.toFormattedString()),
                color = color,
                style = style,
                modifier = Modifier
                    .padding(top = 4.dp)
            )
        }
        // The new checked value is ignored; the caller toggles the item itself
        SwitchMb(
            checked = item.isSelected,
            onCheckedChange = remember(onCheckedChange, item) { { onCheckedChange(item) } }
        )
    }
}
