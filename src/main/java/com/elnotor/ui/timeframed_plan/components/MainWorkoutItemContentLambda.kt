/*
 * Draws the main workout card from a MainWorkoutItemUiState: an optional image anchored to the
 * bottom right sits behind a text column with the day label, title, subtitle and a button row
 * pinned to the bottom. The composable body is built once into content, and invoke runs it with
 * the caller's Composer and Int. Both the start button and the edit icon send UiEvent values with
 * null arguments to onEvent. The context is used only to build the subtitle.
 */
package com.elnotor.ui.timeframed_plan.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.MbButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.timeframed_plan.MainWorkoutItemUiState
import com.elnotor.ui.timeframed_plan.UiEvent
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * All three fields are read by content, which is built once at construction, so showing a
 * different state takes a new instance of this class.
 */
internal class MainWorkoutItemContentLambda(
    private val state: MainWorkoutItemUiState,
    private val context: Context,
    private val onEvent: (UiEvent) -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The Box takes its minimum intrinsic height from its children, so the Column's fillMaxHeight
     * and the Image's fillMaxSize fill that height instead of growing without bound.
     */
    private val content: @Composable () -> Unit = {
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            // When imageRes is null no image is drawn and only the text column shows; the image is
            // scaled to the card's height and pinned to the bottom-right corner.
            state.imageRes?.let { imageRes ->
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = state.name,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.BottomEnd),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.FillHeight,
                )
            }
            // The column keeps 16dp of padding and takes 70% of the card width, which leaves the
            // right side free for the image.
            Column(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(.7f)
                .fillMaxHeight()
            ) {
                // workoutDay and weekGoal fill the format arguments in that order, e.g. 3 and 5,
                // and the whole result is uppercased.
                val daySubTitle = stringResource(
                    R.string.timeframed_plan_day_of,
                    state.workoutDay,
                    state.weekGoal
                ).uppercase()
                // This cast throws if LocalExtraColors provides a different type.
                DaysSubTitle(
                    text = daySubTitle,
                    color = (LocalExtraColors.current as ExtraColorsMb).dayLabel,
                )
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                // A non-null state.name wins; only when it is null does the title come from
                // workoutType.titleRes, the same name also used as the image's content
                // description.
                val title = state.name ?: stringResource(id = state.workoutType.titleRes)
                Title(text = title)
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                // remember is keyed on targetAreas and durationMinutes, so the subtitle is rebuilt
                // whenever either of them changes.
                val subtitle = remember(state.targetAreas, state.durationMinutes) {
                    // context is needed here because the subtitle is built outside composition,
                    // inside the remember block.
                    buildWorkoutSubtitle(context, state.targetAreas, state.durationMinutes)
                }
                Subtitle(subtitle)
                // The weight takes all leftover column height, which pushes the button row to the
                // bottom of the card while keeping at least a 16dp gap above it.
                Spacer(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .weight(1f)
                )
                // The extra 48dp when editable matches the 40dp icon plus the 8dp spacing, so the
                // button keeps the same maximum width: 117 + 8 + 40 = 165.
                Row(
                    modifier = Modifier.widthIn(max = if (state.isEditable) 165.dp else 117.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    val startButtonText = stringResource(R.string.workout_start).uppercase()
                    // Weight 1f lets the button take whatever row width the edit icon leaves; its
                    // click sends the same event as MainWorkoutItemClickLambda.
                    MbButton(
                        text = startButtonText,
                        onClick = { onEvent.invoke(UiEvent.OnMainWorkoutClick(null, null)) },
                        modifier = Modifier.weight(1f),
                        textStyle = (LocalExtraTypography.current as ExtraTypographyMb).button,
                    )
                    if (state.isEditable) {
                        // The modifier order matters: clip comes before clickable and background
                        // so the click ripple and the surface fill stay inside the shape, and the
                        // trailing 10dp padding shrinks the drawn icon to 20dp inside the 40dp
                        // box.
                        Icon(
                            painter = painterResource(R.drawable.ic_edit),
                            contentDescription = "Edit",
                            modifier = Modifier
                                .size(40.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable(onClick = { onEvent(UiEvent.OnChangeWorkoutClick(null, null)) })
                                .background(MaterialTheme.colors.surface)
                                .padding(10.dp),
                            tint = (LocalExtraColors.current as ExtraColorsMb).editIcon
                        )
                    }
                }
            }
        }
    }

    // A composable lambda is compiled to a (Composer, Int) -> Unit function, so it is run in that form
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
