/*
 * Shows a plan-screen card that invites the user to build a custom workout, and routes its button
 * press to the workout builder. CustomWorkoutCard gets a Hilt view model, draws Header and Card,
 * and passes the view model's handleEvent to Card, so a click reaches the view model as
 * CustomWorkoutCardEvent.OnClick. Navigation does not happen in the click handler: it happens only
 * when the view model's effect flow yields NavigateToWorkoutBuilder, which the composable collects
 * while it stays composed. Header and Card cast the extra theme locals to the Mb types, so they
 * need MbTheme or a theme that provides those types.
 */
package com.elnotor.ui.plan.day_plan.items.custom_workout_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.core.os.bundleOf
import com.elnotor.ui.base.compose.SmallIconButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.plan.day_plan.items.custom_workout_card.model.CustomWorkoutCardEffect
import com.elnotor.ui.plan.day_plan.items.custom_workout_card.model.CustomWorkoutCardEvent
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.currentNavController
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun CustomWorkoutCard(
    modifier: Modifier
) {
    // hiltViewModel ties the instance to the current owner, so recompositions reuse the same view
    // model and its effect flow.
    val viewModel = hiltViewModel<CustomWorkoutCardViewModel>()
    val navController = currentNavController()

    // Keyed on Unit, this starts once when the card enters composition, and its coroutine is
    // cancelled when the card leaves, which ends the collection.
    LaunchedEffect(Unit) {
        launch {
            // collect suspends for as long as the flow runs, and ensureActive makes a cancelled
            // collector throw before it can act on a late effect.
            viewModel.effect.collect { effect ->
                currentCoroutineContext().ensureActive()
                // Only NavigateToWorkoutBuilder leads to an action; any other effect value is
                // ignored.
                if (effect == CustomWorkoutCardEffect.NavigateToWorkoutBuilder) {
                    // Opens the builder through a global action and passes the source under
                    // arg_change_workout_source so the builder can tell it came from this card;
                    // nav options and navigator extras are null.
                    navController.navigate(
                        R.id.action_global_to_workout_builder,
                        bundleOf("arg_change_workout_source" to WorkoutBuilderSource.CUSTOM_WORKOUT_CARD_SOURCE),
                        null,
                        null,
                    )
                }
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        // Uses the same 16dp horizontal padding as Header so their edges line up, with a 16dp gap
        // below the header.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            onEvent = viewModel::handleEvent
        )
    }
}

@Composable
fun Header(
    modifier: Modifier,
) {
    // The text is uppercased from the string resource at runtime, and width is capped at 240dp
    // with at most two lines, so longer text ends in an ellipsis.
    Text(
        modifier = modifier.widthIn(max = 240.dp),
        text = stringResource(R.string.custom_workout_card_header).uppercase(),
        color = (LocalExtraColors.current as ExtraColorsMb).headerText,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.07.em,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
fun Card(
    onEvent: (CustomWorkoutCardEvent) -> Unit,
    modifier: Modifier,
) {
    // One shape is shared by border, background and clip so all three follow the same 12dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    // IntrinsicSize.Min takes the height from the Row's content, so the image's fillMaxSize
    // stretches to the text's height rather than the image's own; clip keeps the image inside the
    // rounded corners.
    Box(
        modifier = modifier
            .border(width = 1.dp, color = Color.White.copy(alpha = 0.07f), shape = shape)
            .background(color = extraColors.cardBackground, shape = shape)
            .height(IntrinsicSize.Min)
            .clip(shape),
    ) {
        // The image is decorative, so a null contentDescription keeps accessibility from
        // announcing it; FillHeight scales it to the box height, and the clip cuts off any width
        // past the edge.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterEnd),
            contentDescription = null,
            painter = painterResource(R.drawable.img_custom_workout_card_lines),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.FillHeight,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width the button leaves, so a long
            // description wraps to two lines and then truncates instead of pushing the button out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.custom_workout_card_title).uppercase(),
                    color = (LocalExtraColors.current as ExtraColorsMb).titleText,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).cardTitle
                )

                Text(
                    modifier = Modifier.padding(top = 6.dp),
                    text = stringResource(R.string.custom_workout_card_description),
                    color = (LocalExtraColors.current as ExtraColorsMb).descriptionText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).cardDescription
                )
            }

            // The click only forwards OnClick; any screen change follows from the effect collected
            // above.
            SmallIconButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(end = 16.dp),
                text = stringResource(R.string.action_create).uppercase(),
                icon = R.drawable.ic_edit,
                onClick = { onEvent(CustomWorkoutCardEvent.OnClick) },
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // MbTheme provides the Mb extra colors and typography that Header and Card cast to.
    MbTheme {
        CustomWorkoutCard(modifier = Modifier)
    }
}
