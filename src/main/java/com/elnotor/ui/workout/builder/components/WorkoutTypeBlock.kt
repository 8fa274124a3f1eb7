/*
 * Renders a titled, horizontally scrolling row of fixed-size chips, one per workout method, for
 * picking a method in the workout builder. WorkoutTypeBlock walks the given list, gives the first
 * and last chips 16dp outer padding so the row lines up with the 16dp-indented title, and tells
 * each chip whether it equals the selected method. WorkoutTypeBox colors itself by selection and
 * shows either the female or the default name. Selection state stays with the caller: a tap only
 * reports the method through onClickMethod, and the highlight moves only when a new
 * selectedWorkoutMethod is passed in.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun WorkoutTypeBlock(
    workoutMethods: List<WorkoutMethod>,
    selectedWorkoutMethod: WorkoutMethod,
    isFemale: Boolean,
    onClickMethod: (WorkoutMethod) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        WorkoutBuilderTitle(
            stringResource(R.string.workout_builder_type_block_title),
            modifier = Modifier.padding(start = 16.dp),
            onInfoClick = onInfoClick
        )

        LazyRow(
            modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // One item is emitted per method; an empty list emits none, so first() and last() are
            // never reached. Padding goes by equality, so for [A, B, C] only A gets 16dp start and
            // only C gets 16dp end, while a single-item list gets both.
            workoutMethods.forEach { method ->
                val startPadding = if (workoutMethods.first() == method) 16.dp else 0.dp
                val endPadding = if (workoutMethods.last() == method) 16.dp else 0.dp
                item {
                    WorkoutTypeBox(
                        isSelected = selectedWorkoutMethod == method,
                        method = method,
                        isFemale = isFemale,
                        modifier = Modifier.padding(
                            start = startPadding,
                            end = endPadding
                        ),
                        onClickMethod = remember(onClickMethod, method) {
                            { onClickMethod(method) }
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun WorkoutTypeBox(
    isSelected: Boolean,
    method: WorkoutMethod,
    isFemale: Boolean,
    modifier: Modifier,
    onClickMethod: () -> Unit
) {
    // The test tag "method_" plus the method key lets tests find each chip, and selected exposes
    // the highlight to accessibility services.
    val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = remember(isSelected, method) {
        {
            testTag = "method_${method.key}"
            selected = isSelected
        }
    }
    // Expects the ambient extra colors to be an ExtraColorsMb, so this must run inside a theme
    // that provides one.
    val background = if (isSelected) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).unselectedBackground
    }
    val textColor = if (isSelected) {
        (LocalExtraColors.current as ExtraColorsMb).selectedContent
    } else {
        (LocalExtraColors.current as ExtraColorsMb).unselectedContent
    }

    // The caller's edge padding comes before background, so it stays outside the rounded shape.
    // The 4dp inner padding sits inside it, making the colored chip 138dp wide.
    Box(
        modifier = modifier
            .background(background, RoundedCornerShape(12.dp))
            .padding(horizontal = 4.dp)
            .height(44.dp)
            .width(130.dp)
            .clickable(onClick = onClickMethod)
            .fillMaxHeight()
            .semantics(false, semanticsBlock),
        contentAlignment = Alignment.Center
    ) {
        val resource = if (isFemale) {
            method.femaleNameResId
        } else {
            method.nameResId
        }
        Text(
            text = stringResource(resource),
            color = textColor,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * Shows every enum value, with the first one selected.
 */
@Preview
@Composable
private fun WorkoutTypeBlockPreview() {
    AppTheme {
        WorkoutTypeBlock(
            workoutMethods = WorkoutMethod.values().toList(),
            selectedWorkoutMethod = WorkoutMethod.values().first(),
            isFemale = false,
            onClickMethod = {},
            onInfoClick = {},
            modifier = Modifier
        )
    }
}
