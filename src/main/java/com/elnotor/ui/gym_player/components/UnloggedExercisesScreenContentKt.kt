/*
 * Shows a full-screen overlay that lists exercises with unlogged sets, with a title bar that fades
 * in, a scrolling column of exercise cards and a bottom panel with a start button and an optional
 * skip button. UnloggedExercisesWarningContent reads the exercise list and the skippable flag from
 * the UI state. It renders each ExerciseItem through ExerciseCard and passes its two callbacks
 * through ButtonsPanel to the buttons. The list's scroll position sets the toolbar's opacity, and
 * both buttons share ActionButton, differing only in colors and border. Theme colors and shapes
 * are read from composition locals and cast to the Mb types with `as`, so composing this under a
 * theme that supplies other types throws ClassCastException.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.gym_player.training.GymPlayerOverlayUiState
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.holder.ExerciseImageScaleTransformation
import com.elnotor.util.extention.compose.panelBackground
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Stacks three layers in one Box: the toolbar, which zIndex keeps above the list; the list, which
 * fills the screen; and the buttons panel, which is placed last and aligned to the bottom, so it
 * covers the list's lower edge.
 */
@Composable
fun UnloggedExercisesWarningContent(
    uiState: GymPlayerOverlayUiState.UnloggedExercisesWarning,
    onStartExercise: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    val listState = rememberLazyListState()
    // The 80.dp here matches the list's top content padding, so the toolbar becomes fully opaque
    // once the content has scrolled by exactly the toolbar's height.
    val toolbarHeightPx = with(LocalDensity.current) { 80.dp.toPx() }

    // The alpha grows with the first item's scroll offset and is pinned at 1 once that item is no
    // longer first; for example, at density 2 the height is 160px, so an offset of 40px gives
    // 0.25. derivedStateOf makes readers invalidate only when the computed alpha actually changes.
    val toolbarAlpha by remember {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) {
                1f
            } else {
                (listState.firstVisibleItemScrollOffset / toolbarHeightPx).coerceIn(0f, 1f)
            }
        }
    }

    // The background is applied before systemBarsPadding, so it also fills the area behind the
    // system bars while the content is inset from them.
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // empty handler intercepts touches
            }
            .background(extraColors.background, RectangleShape)
            .systemBarsPadding()
            .fillMaxSize(),
    ) {
        // The alpha is set inside the graphicsLayer block, so scrolling changes only the layer's
        // draw and does not recompose the toolbar Text.
        Toolbar(
            modifier = Modifier
                .graphicsLayer {
                    alpha = toolbarAlpha
                }
                .zIndex(1f)
                .align(Alignment.TopCenter),
        )

        // The 80.dp top padding keeps the title clear of the toolbar at rest. The 192.dp bottom
        // padding lets the last card scroll above the buttons panel that overlays the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                top = 80.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 192.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title is item 0, so firstVisibleItemIndex becoming greater than 0 means the
            // title has scrolled out of view and the toolbar is forced fully opaque.
            item {
                TitleMessage(modifier = Modifier.fillMaxWidth())
            }
            itemsIndexed(
                items = uiState.exercises,
                key = { index, item -> "${item.exercise.id}_$index" },
            ) { _, item ->
                ExerciseCard(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        ButtonsPanel(
            isSkippable = uiState.skippable,
            onStartExercise = onStartExercise,
            onSkip = onSkip,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/**
 * Renders the uppercased title as one ellipsized line with a 1dp divider along its bottom edge.
 */
@Composable
private fun Toolbar(
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Text(
        modifier = modifier
            .drawWithContent {
                // drawWithContent is the outermost modifier, so drawContent paints the background,
                // the padding and the text first, and the divider is then drawn over them.
                drawContent()
                val strokeWidth = 1.dp.toPx()
                // The line is raised by its own width so it stays inside the bounds; for example,
                // a height of 100px and a stroke of 2px put it at y = 98.
                val y = size.height - strokeWidth
                drawLine(
                    color = Color(0xFF383838),
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth,
                )
            }
            .background(extraColors.background, RectangleShape)
            .padding(16.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.gym_player_skipped_exercises_title).uppercase(),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Lays out one row with a 104dp image on the left and up to three lines of text on the right: sets
 * logged, name, and reps with weight.
 */
@Composable
private fun ExerciseCard(
    item: ExerciseItem,
    modifier: Modifier = Modifier,
) {
    val exercise = item.exercise
    val context = LocalContext.current
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    Row(
        modifier = modifier
            .background(extraColors.cardBackground, extraShapes.roundedShape)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageRequest = ImageRequest.Builder(context).apply {
            // The GIF URL takes priority; the static image URL is used only when gifUrl is null,
            // and the data is null when both are.
            data(exercise.gifUrl ?: exercise.imgUrl)
            allowConversionToBitmap(false)
            // The scale transformation is added only for GIF sources; static images load without
            // it.
            if (exercise.gifUrl != null) {
                transformations(ExerciseImageScaleTransformation())
            }
        }.build()
        // The image is clipped to the small theme shape first, so the white backdrop behind
        // transparent images takes that same shape.
        AsyncImage(
            modifier = Modifier.Companion
                .clip(MaterialTheme.shapes.small)
                .background(Color.Companion.White, RectangleShape)
                .size(104.dp),
            model = imageRequest,
            contentDescription = exercise.name,
        )
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            val gymExercise = item.gymExerciseInfo
            val setsLogged = gymExercise?.setsLogged
            val setsCount = gymExercise?.setsCount
            // The progress line is shown only when both counts are known. It uses the accent color
            // once any set is logged, so "0 of 3" uses the default color and "2 of 3" the accent.
            if (setsLogged != null && setsCount != null) {
                Text(
                    text = stringResource(R.string.gym_player_sets_logged, setsLogged, setsCount),
                    color = if (setsLogged > 0) extraColors.accent else Color.Unspecified,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
            }
            Text(
                text = exercise.name,
                fontSize = 17.sp,
                lineHeight = 24.sp,
            )
            // Builds the secondary line from whichever parts exist. The separator is inserted only
            // when reps come before a weight, so reps 12 with weight 40 gives the reps text, the
            // separator and then "40 " plus the unit string, while weight alone gives just "40 "
            // plus the unit.
            val text = buildString {
                if (gymExercise != null) {
                    val repsCount = gymExercise.repsCount
                    if (repsCount != null) {
                        append(
                            context.getString(
                                R.string.gym_player_reps_count,
                                repsCount,
                            ),
                        )
                    }
                    val recommendedWeight = gymExercise.recommendedWeight
                    if (recommendedWeight != null) {
                        if (repsCount != null) {
                            append(context.getString(R.string.separator_dot))
                        }
                        append(recommendedWeight.toString())
                        append(" ")
                        append(context.getString(gymExercise.units.weightRes))
                    }
                }
            }
            // The text is empty when gymExercise is null or when it has neither reps nor weight,
            // and in that case the line is left out entirely instead of taking up space.
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    color = extraColors.secondaryText,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
            }
        }
    }
}

/**
 * Renders the action panel over the bottom of the list; its own touch interception stops taps in
 * its padding from reaching the cards scrolled beneath it.
 */
@Composable
private fun ButtonsPanel(
    isSkippable: Boolean,
    onStartExercise: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = modifier
            .pointerInput(Unit) {
                // empty handler intercepts touches
            }
            .panelBackground(extraColors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PositiveButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.gym_player_skipped_exercises_start_action),
            onClick = onStartExercise,
        )
        // The skip action is offered only when the state marks the warning as skippable; otherwise
        // the start button is the only way forward.
        if (isSkippable) {
            NegativeButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.gym_player_skipped_exercises_skip_action),
                onClick = onSkip,
            )
        }
    }
}

/**
 * Renders a filled button in the theme's primary color.
 */
@Composable
private fun PositiveButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    ActionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = extraColors.buttonText,
        ),
    )
}

/**
 * Renders a button that blends into the screen background and is outlined by a 1dp border.
 */
@Composable
private fun NegativeButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    ActionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = extraColors.background,
            contentColor = extraColors.buttonText,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = extraColors.buttonBorder,
        ),
    )
}

/**
 * Renders the shared button shape: no elevation shadow, the rounded theme shape, fixed 16dp by
 * 32dp padding and a single-line uppercased label that is ellipsized when too long.
 */
@Composable
private fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: ButtonColors,
    border: BorderStroke? = null,
) {
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    Button(
        modifier = modifier,
        elevation = null,
        shape = extraShapes.roundedShape,
        border = border,
        onClick = onClick,
        colors = colors,
        contentPadding = PaddingValues(vertical = 16.dp, horizontal = 32.dp),
    ) {
        Text(
            text = text.uppercase(),
            fontWeight = FontWeight.Companion.Bold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle()),
        )
    }
}

/**
 * Renders the large italic message that the warning screen shows as the first list item, above the
 * cards.
 */
@Composable
internal fun TitleMessage(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.gym_player_skipped_exercises_message).uppercase(),
        fontSize = 30.sp,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        lineHeight = 35.sp,
    )
}
