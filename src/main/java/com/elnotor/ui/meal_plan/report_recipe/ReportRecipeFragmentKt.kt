/*
 * Draws the report-recipe screen from a ReportRecipeState: a subtitle, a scrolling list of reason
 * rows, and a send button below the list. The screen only reads state and forwards taps through
 * onReasonClick and onSend, so the caller owns selection and submission. Every theme color comes
 * from LocalExtraColors cast to ExtraColorsMb, so a theme that provides any other type makes the
 * cast throw.
 */
package com.elnotor.ui.meal_plan.report_recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Only reasons and selectedReasonIds are read from state. The state and message fields do not
 * affect this layout.
 */
@Composable
public fun Content(state: ReportRecipeState, onReasonClick: (ReportRecipeReason) -> Unit, modifier: Modifier, onSend: () -> Unit): Unit {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsMb).screenBackground)
    ) {
        Text(
            text = stringResource(R.string.report_recipe_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontSize = 14.sp
        )
        // weight(1f) lets the list take the height left after the subtitle and the button. The
        // list scrolls inside that space and the button stays at the bottom.
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Each key joins id and index, so the reason with id 2 at index 1 gets "2_1".
            // Duplicate ids at different positions still get distinct keys. A row is checked when
            // its id is in selectedReasonIds; for example, {1, 2} checks the first two rows.
            itemsIndexed(
                items = state.reasons,
                key = { index, item -> "${item.id}_$index" }
            ) { _, reason ->
                ItemRow(
                    text = reason.text,
                    isChecked = state.selectedReasonIds.contains(reason.id),
                    modifier = Modifier
                        .background((LocalExtraColors.current as ExtraColorsMb).cardBackground, RoundedCornerShape(12.dp))
                        .clickable { onReasonClick(reason) }
                )
                // Used as a spacer between the rows
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp),
                    color = Color.Transparent
                )
            }
        }
        // The last argument is true only when at least one reason is selected.
        // navigationBarsPadding keeps the button above the system navigation bar.
        SubmitButton(
            stringResource(R.string.action_send).uppercase(),
            onSend,
            Modifier
                .navigationBarsPadding()
                .padding(16.dp),
            !state.selectedReasonIds.isEmpty()
        )
    }
}

/**
 * The caller's modifier is applied before the padding added here. Its card background and click
 * area therefore cover the whole row, including the 16dp inset.
 */
@Composable
private fun ItemRow(text: String, isChecked: Boolean, modifier: Modifier): Unit {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width that the checkbox leaves, so long reasons wrap
        // instead of pushing the 24dp circle off the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontSize = 14.sp
        )
        // The checkbox handles no clicks itself, so a tap anywhere on the row reaches
        // onReasonClick.
        CheckBox(isChecked)
    }
}

@Composable
private fun CheckBox(checked: Boolean, modifier: Modifier = Modifier): Unit {
    if (checked) {
        CheckBoxSelected(modifier)
    } else {
        CheckBoxUnselected(modifier)
    }
}

@Composable
private fun CheckBoxSelected(modifier: Modifier): Unit {
    // Clipping before sizing and filling produces a 24dp primary-colored circle with the 20dp
    // check icon centered. The icon has no content description, so only the row text describes the
    // choice.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).checkIconTint
        )
    }
}

/**
 * The outer 24dp circle is filled with checkBoxBorder. The 1dp padding leaves a 22dp inner circle
 * filled with cardBackground, the same color as the row card, so only a 1dp ring stays visible.
 */
@Composable
private fun CheckBoxUnselected(modifier: Modifier): Unit {
    // Circle with a 1dp border drawn by the outer background
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background((LocalExtraColors.current as ExtraColorsMb).checkBoxBorder)
            .padding(1.dp)
            .clip(CircleShape)
            .background((LocalExtraColors.current as ExtraColorsMb).cardBackground)
    )
}
