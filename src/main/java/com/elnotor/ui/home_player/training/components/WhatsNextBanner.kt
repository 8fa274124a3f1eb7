/*
 * Draws a tappable, bordered card in the workout player that either prompts to start the current
 * exercise or previews the step that comes next. WhatsNextBanner uses isStart to choose both the
 * padding and the content. In the preview branch it turns the nullable WhatsNextInfo into a title
 * and an image, and while info is null both the image and the title show a shimmer built by
 * placeholderHighlight. Every theme value is read from a LocalExtra* composition local and cast to
 * its Mb type, so the banner must be composed under a theme that provides those types, or the cast
 * throws.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.ui.base.compose.SmallButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Used for the preview layout: 8dp on the left beside the 60dp image, and 16dp before the trailing
 * arrow.
 */
private val compactPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
private val expandedPadding = PaddingValues(16.dp)

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun WhatsNextBanner(
    info: WhatsNextInfo?,
    isStart: Boolean,
    showCompleteButton: Boolean,
    onClick: () -> Unit,
    onDebugCompleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite the name, both choices pad the top and bottom too. The start state gets 16dp on
    // every side; the preview gets 8dp except 16dp at the end.
    val horizontalPadding = if (isStart) expandedPadding else compactPadding

    // The whole card is the onClick target, kept flat by zero elevation and a 1dp themed border.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = (LocalExtraColors.current as ExtraColorsMb).s,
        contentColor = Color.Unspecified,
        border = BorderStroke(
            width = 1.dp,
            color = (LocalExtraColors.current as ExtraColorsMb).o,
        ),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(horizontalPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The start state shows only a caption, which takes all free width through weight so
            // the arrow sits at the far end.
            if (isStart) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.player_start_this_exercise),
                    style = (LocalExtraTypography.current as ExtraTypographyMb).caption1,
                )
            } else {
                val context = LocalContext.current
                // Because this when is used as an expression with no else branch, it must cover
                // null and every WhatsNextInfo case. A new case therefore needs a branch here and
                // in the image mapping below. A null info falls back to the generic next-exercise
                // label.
                val title = when (info) {
                    null -> context.getString(R.string.btn_action_next_exercise)
                    is WhatsNextInfo.Exercise -> info.name
                    is WhatsNextInfo.Rest -> context.getString(R.string.player_time_to_rest)
                    WhatsNextInfo.EndOfWorkout -> context.getString(R.string.player_end_workout)
                }
                // Yields either an exercise's previewImage or a drawable resource id, both passed
                // to Coil as the model. Null yields null, which leaves only the placeholder
                // visible.
                val image = when (info) {
                    is WhatsNextInfo.Exercise -> info.previewImage
                    is WhatsNextInfo.Rest -> R.drawable.ic_player_time_to_rest
                    WhatsNextInfo.EndOfWorkout -> R.drawable.ic_player_finish
                    null -> null
                }
                // The modifier order matters: the placeholder is drawn over the clipped shape, the
                // black background fills any area the cropped image leaves uncovered, and the size
                // is fixed at a 60dp square.
                AsyncImage(
                    model = image,
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .placeholder(
                            visible = info == null,
                            color = (LocalExtraColors.current as ExtraColorsMb).o,
                            shape = (LocalExtraShapes.current as ExtraShapesMb).medium,
                            highlight = placeholderHighlight()
                        )
                        .clip((LocalExtraShapes.current as ExtraShapesMb).medium)
                        .background(Color.Black, RectangleShape)
                        .size(60.dp)
                )
                // weight(1f) lets the text column absorb the remaining width, so the optional
                // button and the arrow stay pushed to the end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(R.string.player_next_exercise),
                        color = (LocalExtraColors.current as ExtraColorsMb).z,
                        style = (LocalExtraTypography.current as ExtraTypographyMb).body1
                    )
                    // Limited to one line, a long exercise name scrolls horizontally through
                    // basicMarquee instead of wrapping. fillMaxWidth gives the marquee the
                    // column's full width to scroll within.
                    Text(
                        modifier = Modifier
                            .placeholder(
                                visible = info == null,
                                color = (LocalExtraColors.current as ExtraColorsMb).o,
                                shape = MaterialTheme.shapes.medium,
                                highlight = placeholderHighlight()
                            )
                            .basicMarquee()
                            .fillMaxWidth(),
                        text = title,
                        maxLines = 1,
                        style = (LocalExtraTypography.current as ExtraTypographyMb).caption1,
                    )
                }
                // Only the preview state can show this extra button, and it calls
                // onDebugCompleteClick rather than onClick.
                if (showCompleteButton) {
                    SmallButton(
                        text = stringResource(R.string.action_complete_workout),
                        onClick = onDebugCompleteClick,
                        textStyle = (LocalExtraTypography.current as ExtraTypographyMb).caption4,
                    )
                }
            }
            // The arrow appears in both states and reuses the next-exercise label as its
            // accessibility description.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_next),
                contentDescription = stringResource(R.string.player_next_exercise),
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Shared by the image and title placeholders so both shimmer with the same theme color, m.
 */
@Composable
private fun placeholderHighlight(): PlaceholderHighlight {
    return PlaceholderHighlight.shimmer((LocalExtraColors.current as ExtraColorsMb).m)
}
