/*
 * Renders the day-plan card for a recommended main workout. MainWorkoutDefaultCard gets a card
 * view model for this workout and an activity-scoped TipsViewModel. It collects the card's UiState
 * and the change-workout tooltip flag, and passes one-shot effects on to the navigate and edit
 * callbacks. MainWorkoutCardContent keeps no state except the measured height of its text column.
 * It turns clicks on the card, the start button and the edit icon into UiEvents for one callback,
 * and it reports the edit icon's bounds in root coordinates so the tooltip can be placed over it.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default

import android.graphics.Rect
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.tooltip.ChangeWorkoutTooltipType
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.domain.ui.tips.TipsViewModel
import com.elnotor.ui.base.compose.SmallButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.plan.day_plan.items.BaseDayPlanCard
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiEvent
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiState
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import com.elnotor.util.compose.ColorUtils
import com.elnotor.util.compose.rememberStateOf
import com.elnotor.util.extention.compose.testTagModifier
import com.elnotor.util.extention.compose.withBold
import com.elnotor.util.extention.compose.withSemiBold
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_core.extention.pxToDp
import tech.torravel.fitapps_core_android.extention.findActivity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Wires the view models to the stateless content; navigation and editing happen only when the view
 * model emits an effect, never straight from a click handler.
 */
@Composable
fun MainWorkoutDefaultCard(
    workout: WorkoutRecommendation,
    workoutSource: WorkoutSource,
    navigateToWorkout: (BaseOpenWorkoutData) -> Unit,
    editWorkout: (String?, WorkoutRecommendation) -> Unit,
    modifier: Modifier
) {
    MbTheme {
        // The view model is obtained through inject with this card's source and recommendation, so
        // each card's state comes from its own workout.
        val viewModel: MainWorkoutCardViewModel = MainWorkoutCardViewModel.inject(workoutSource, workout)
        val context = LocalContext.current
        // Remembered so the activity lookup runs once while the card stays in composition; the
        // cast throws if the context does not resolve to a ComponentActivity.
        val activity = remember { context.findActivity() as ComponentActivity }
        // Using the activity as store owner means this card shares one TipsViewModel and its
        // tooltip state with anything else that asks for it from the same activity.
        val tipsViewModel: TipsViewModel = viewModel(
            viewModelStoreOwner = activity,
            factory = activity.defaultViewModelProviderFactory
        )
        val uiState by viewModel.uiState.collectAsState()
        // Feeds highlighted below, which changes the edit icon's background while the tooltip is
        // showing.
        val changeWorkoutTooltipShown by tipsViewModel.changeWorkoutTooltipShownFlow.collectAsState()

        // Keyed on the view model, so the effect collector follows the current one and is
        // cancelled when the card leaves composition.
        LaunchedEffect(viewModel) {
            // The child coroutine belongs to the LaunchedEffect scope, so it is cancelled together
            // with that scope.
            launch {
                viewModel.effects.collect {
                    // Drops an effect that arrives after the scope was cancelled, so a card that
                    // has left the screen does not navigate or open the editor.
                    ensureActive()
                    when (it) {
                        is UiEffect.NavigateToWorkout -> navigateToWorkout(it.openWorkoutData)
                        is UiEffect.EditWorkout -> editWorkout(it.localName, it.workout)
                    }
                }
            }
        }

        // Card, start and edit clicks all go through handleEvent; the view model tells them apart
        // by the UiEvent subtype.
        MainWorkoutCardContent(
            state = uiState,
            highlighted = changeWorkoutTooltipShown,
            onStartClick = viewModel::handleEvent,
            onEditBounds = {
                tipsViewModel.updateWelcomeTooltipRect(
                    ChangeWorkoutTooltipType,
                    it
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
}

@Composable
fun MainWorkoutCardContent(
    state: UiState,
    highlighted: Boolean,
    onStartClick: (UiEvent) -> Unit,
    onEditBounds: (Rect) -> Unit,
    modifier: Modifier
) {
    // Holds the text column's measured height in dp. It starts at 160.dp, the image height, so
    // startPadding is zero until the first measurement arrives.
    val sizeState: MutableState<Dp> = remember { mutableStateOf(160.dp) }
    // The event is built from the description and title of the current state and is read through
    // value only when the card is clicked.
    val cardClickEvent = rememberStateOf(
        UiEvent.OnCardClick(
            description = state.description.getDescription(),
            localName = state.title.getTitle()
        )
    )
    // clickable comes first in the chain, so the click area also covers the gradient border added
    // below.
    var cardModifier: Modifier = modifier.clickable {
        onStartClick(cardClickEvent.value)
    }
    // The 2.dp padding after the 2.dp border keeps the card content from being drawn under the
    // stroke.
    if (state.showGradientBorder) {
        cardModifier = cardModifier
            .border(
                width = 2.dp,
                brush = ColorUtils.gradientBrush,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(2.dp)
    }
    BaseDayPlanCard(modifier = cardModifier) {
        // Shifts the image down once the content column grows taller than the image
        val startPadding = if (sizeState.value < 160.dp) 0.dp else sizeState.value - 160.dp
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = startPadding),
            contentAlignment = Alignment.BottomEnd
        ) {
            val context = LocalContext.current
            // The placeholder and the error image are both set to resolvedIconRes, so a URL that
            // is slow, null or fails still shows the local drawable.
            val imagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(state.asyncImage.url)
                    .placeholder(state.asyncImage.resolvedIconRes)
                    .error(state.asyncImage.resolvedIconRes)
                    .build(),
                contentScale = ContentScale.FillHeight
            )

            Image(
                painter = imagePainter,
                contentDescription = "img_main",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .height(160.dp),
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.FillHeight
            )
        }
        Column(
            modifier = Modifier
                .onGloballyPositioned {
                    // Converts the pixel height to dp and drops the fraction with toInt. Writing
                    // the state triggers recomposition, which recomputes startPadding above.
                    sizeState.value = it.size.height.toFloat().pxToDp().toInt().dp
                }
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Keeps the text to 60% of the width, leaving the right side for the image anchored at
            // the bottom-end.
            Column(modifier = Modifier.fillMaxWidth(0.6f)) {
                Text(
                    text = state.title.getTitle().orEmpty().uppercase(Locale.ROOT),
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).cardTitle.withBold(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = testTagModifier("tv_type_name")
                        .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 4.dp)
                )

                // When the description is empty its Text is left out entirely, so no empty line
                // with 4.dp padding takes up space.
                if (state.description.getDescription().isNotEmpty()) {
                    // fillMaxWidth(0.6f) applies inside a column that is already at 60%, so this
                    // text gets about 36% of the padded card width.
                    Text(
                        text = state.description.getDescription(),
                        style = (LocalExtraTypography.current as ExtraTypographyMb).cardBody.withSemiBold(),
                        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                        modifier = testTagModifier("tv_title")
                            .padding(top = 4.dp)
                            .fillMaxWidth(0.6f)
                    )
                }

                // The workout time is formatted into the workout_time_minutes string resource.
                Text(
                    text = stringResource(R.string.workout_time_minutes, state.duration.workoutTime),
                    style = (LocalExtraTypography.current as ExtraTypographyMb).cardBody.withSemiBold(),
                    color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                    modifier = testTagModifier("txt_duration")
                        .padding(top = 4.dp)
                        .fillMaxWidth(0.6f)
                )
                Spacer(Modifier.weight(1f))
            }
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The start event is remembered separately from the card click event, though both
                // carry the same description and title.
                if (state.startVisible) {
                    val startClickEvent = rememberStateOf(
                        UiEvent.OnStartClick(state.description.getDescription(), state.title.getTitle())
                    )
                    // A minimum width of 128.dp keeps the button from shrinking around a short
                    // label.
                    SmallButton(
                        text = stringResource(R.string.workout_start).uppercase(Locale.ROOT),
                        onClick = {
                            onStartClick(startClickEvent.value)
                        },
                        modifier = testTagModifier("btn_start")
                            .widthIn(min = 128.dp),
                        textStyle = (LocalExtraTypography.current as ExtraTypographyMb).button.copy(fontSize = 15.sp)
                    )
                }
                if (state.editVisible) {
                    val shape = RoundedCornerShape(8.dp)
                    // The edit event carries only the title, with no description.
                    val editClickEvent = rememberStateOf(UiEvent.OnEditClick(state.title.getTitle()))
                    // The 8.dp start padding comes before size and clickable, so the gap to the
                    // start button cannot be clicked. The final 10.dp padding insets the glyph
                    // within the 40.dp box.
                    Icon(
                        painterResource(R.drawable.ic_edit),
                        "edit icon",
                        modifier = testTagModifier("btn_edit")
                            .padding(start = 8.dp)
                            .size(40.dp)
                            .clickable {
                                onStartClick(editClickEvent.value)
                            }
                            .clip(shape)
                            .background(
                                color = if (highlighted)
                                    MaterialTheme.colors.surface
                                else (LocalExtraColors.current as ExtraColorsMb).secondaryBackground,
                                shape = shape
                            )
                            .onGloballyPositioned {
                                // The root bounds are float pixels and are truncated to ints for
                                // android.graphics.Rect. They are reported again after every
                                // layout pass, so the tooltip position follows any movement of the
                                // icon.
                                val bounds = it.boundsInRoot()
                                onEditBounds(
                                    Rect(
                                        bounds.left.toInt(),
                                        bounds.top.toInt(),
                                        bounds.right.toInt(),
                                        bounds.bottom.toInt()
                                    )
                                )
                            }
                            .padding(10.dp),
                        tint = (LocalExtraColors.current as ExtraColorsMb).textPrimary
                    )
                }
            }
        }
        // The tag is aligned to the card's top-end corner. Only its top-end and bottom-start
        // corners are rounded, so it sits flush against the card's edges.
        if (state.isAiGenerated) {
            Row(
                modifier = Modifier
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 6.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 6.dp
                        )
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription lets accessibility services skip this decorative
                // star.
                Image(
                    painter = painterResource(R.drawable.ic_stars),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.day_plan_ai_powered_tag).uppercase(Locale.ROOT),
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).tag
                )
            }
        }
    }
}

/**
 * The preview sets every visibility flag and the AI tag to true, so all optional elements render
 * together.
 */
@[Composable Preview(showBackground = true)]
private fun MainWorkoutCardPreview() {
    MbTheme {
        // No-op callbacks are used because the preview has no view model to receive events or
        // tooltip bounds.
        MainWorkoutCardContent(
            state = UiState(
                title = UiState.TitleHolder(null, "Full body workout", WorkoutTypeData.STRENGTH_HOME, false, true, false),
                description = UiState.DescriptionHolder(persistentListOf(), WorkoutTypeData.STRENGTH_HOME, false),
                duration = UiState.DurationHolder(workoutTime = 30),
                asyncImage = UiState.AsyncImageHolder(
                    null,
                    false,
                    false,
                    R.drawable.img_feature_ai
                ),
                showGradientBorder = true,
                startVisible = true,
                editVisible = true,
                isAiGenerated = true
            ),
            highlighted = false,
            onStartClick = {},
            onEditBounds = {},
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
    }
}
