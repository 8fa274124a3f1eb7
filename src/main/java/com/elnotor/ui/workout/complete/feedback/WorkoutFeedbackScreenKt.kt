/*
 * Draws the post-workout feedback flow with Jetpack Compose: WorkoutFeedbackScreenContent picks
 * one of four scenes from the UiState subtype and lays a toolbar with a skip button over it. The
 * scenes read what they show from the state passed in and report every user action only through
 * the onEvent callback as a UiEvent, so a step change or a new selection appears only when the
 * caller supplies a new uiState. Shared helpers give the scenes one look: circle option buttons
 * with a checkmark badge, the italic title style and the done and power-lifter icons. Each scene
 * pads its top by the status bar plus the toolbar height so the overlaid toolbar never covers it,
 * and FeedbackScene adds its own inner transitions for the icon, title and option row.
 */
package com.elnotor.ui.workout.complete.feedback

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.ui.base.compose.LoadingButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.util.text.annotatedStringResource
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.theme.extra.extraShapes

/**
 * Used both as the toolbar's fixed height and as the top of contentPadding, so the scenes always
 * reserve exactly the space the toolbar takes.
 */
private val toolbarHeight = 56.dp

// Keeps scene content below the toolbar
private val contentPadding = PaddingValues(top = toolbarHeight)

/**
 * Paints a 264 dp disc behind the centred power-lifter icon; drawBehind runs before the content is
 * drawn, and its draw area is the 264 dp set by size, so the default drawCircle fills the whole
 * box with a radial gradient from the first color at the centre to the second at the edge.
 */
@Composable
internal fun DifficultyUpdateIcon(
    modifier: Modifier = Modifier
) {
    val innerColor = MaterialTheme.colors.extraColors<ExtraColorsMb>().o
    val outerColor = MaterialTheme.colors.extraColors<ExtraColorsMb>().y
    Box(
        modifier = modifier
            .drawBehind {
                drawCircle(brush = Brush.radialGradient(listOf(innerColor, outerColor)))
            }
            .size(264.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_power_lifter),
            contentDescription = "Difficulty update prompt"
        )
    }
}

/**
 * Shows the check glyph at 72 dp; a circle is drawn behind it only when backgroundColor is
 * non-null, and the default Unspecified tint applies no color filter, so the drawable keeps its
 * own colors.
 */
@Composable
internal fun DoneIcon(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    backgroundColor: Color? = null,
) {
    Icon(
        painter = painterResource(R.drawable.ic_feedback_intro_check),
        contentDescription = "Done",
        modifier = modifier
            .drawBehind {
                if (backgroundColor != null) {
                    drawCircle(color = backgroundColor)
                }
            }
            .size(72.dp),
        tint = tint
    )
}

/**
 * Stacks a circle button above a bold centred caption.
 */
@Composable
private fun OptionContent(
    onClick: () -> Unit,
    selected: Boolean,
    content: @Composable () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min makes the column as wide as the widest minimum intrinsic width of its
    // children, that is the larger of the 80 dp button and the caption's longest word, so the
    // caption wraps under the button rather than widening the option.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FeedbackOptionCircleButton(
            onClick = onClick,
            content = content,
            selected = selected
        )

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * An 80 dp clickable circle whose fill and border color switch at once with selected, while the
 * border width and the checkmark badge animate.
 */
@Composable
internal fun FeedbackOptionCircleButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colors.extraColors<ExtraColorsMb>()
    val backgroundColor = if (selected) colors.j else colors.F
    // Animates between 1.5 dp and 3 dp with the default spring, so the ring thickens on selection.
    val borderWidth by animateDpAsState(
        targetValue = if (selected) 3.dp else 1.5.dp,
        label = "borderWidth",
    )
    val borderColor = if (selected) colors.o else colors.s

    // A damping ratio of 0.5 is underdamped, so the fraction overshoots its target before settling
    // and the badge scales past full size for a moment, giving a bounce.
    val selectionStateFraction by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "selectionStateFraction",
    )

    Box(modifier = modifier) {
        // clip comes before clickable so the ripple is cut to the circle rather than the square
        // bounds.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .drawBehind {
                    // A stroke is centred on its radius, so the radius is shrunk by half the
                    // stroke to keep the ring inside the bounds; for 80 dp and a 3 dp stroke the
                    // radius is (80 − 3) / 2 = 38.5 dp and the ring spans 37 to 40 dp from the
                    // centre.
                    val strokeWidth = borderWidth.toPx()
                    // The fill is drawn first so the ring lies on top; both sit behind content.
                    drawCircle(color = backgroundColor)
                    drawCircle(
                        color = borderColor,
                        radius = (size.minDimension - strokeWidth) / 2,
                        style = Stroke(width = strokeWidth)
                    )
                }
                .size(80.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
        // The badge is composed only while the fraction is above zero, and graphicsLayer scaling
        // changes drawing only, so showing or hiding it never shifts the layout of the row.
        if (selectionStateFraction > 0f) {
            // The outer Box takes the size of the 80 dp circle, so TopEnd places the badge over
            // the top-right corner of the circle's square.
            OptionCheckmark(
                modifier = Modifier
                    .graphicsLayer {
                        scaleX = selectionStateFraction
                        scaleY = selectionStateFraction
                    }
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * A 24 dp circular elevated card; the 4 dp padding leaves 16 dp for the check icon.
 */
@Composable
internal fun OptionCheckmark(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.size(24.dp),
        shape = CircleShape,
        backgroundColor = MaterialTheme.colors.extraColors<ExtraColorsMb>().j,
        contentColor = MaterialTheme.colors.extraColors<ExtraColorsMb>().s,
        elevation = 8.dp,
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.padding(4.dp)
        )
    }
}

/**
 * Wraps plain text for AnnotatedTitle; remember keyed on text builds a new AnnotatedString only
 * when the text changes.
 */
@Composable
internal fun Title(
    text: String,
    modifier: Modifier = Modifier,
) {
    AnnotatedTitle(
        string = remember(text) { AnnotatedString(text) },
        modifier = modifier
    )
}

/**
 * The shared headline style: 30 sp black italic centred text with a 35 sp line height; color falls
 * back to LocalContentColor, which the Surface in WorkoutFeedbackScreenContent sets.
 */
@Composable
private fun AnnotatedTitle(
    string: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    Text(
        text = string,
        modifier = modifier,
        color = color,
        fontSize = 30.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        textAlign = TextAlign.Center,
        lineHeight = 35.sp
    )
}

/**
 * Entry point for the flow; the toolbar is composed after the scenes inside the Surface, whose
 * content sits in a box, so it draws on top of them.
 */
@Composable
fun WorkoutFeedbackScreenContent(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The contentColor set here becomes LocalContentColor for every scene, which the titles and
    // emoji options read.
    Surface(
        modifier = modifier,
        contentColor = MaterialTheme.colors.extraColors<ExtraColorsMb>().N
    ) {
        // Keyed on the scene type, so a new uiState of the same type updates the current scene in
        // place and only a change of scene type starts a transition.
        AnimatedContent(
            targetState = uiState,
            contentKey = { it::class },
        ) { state ->
            when (state) {
                is UiState.Intro -> IntroScene(state)
                is UiState.Feedback -> FeedbackScene(state, onEvent)
                is UiState.FeedbackCollected -> FeedbackCollectedScene(state, onEvent)
                is UiState.DifficultyUpdatePrompt -> DifficultyUpdatePromptScene(state, onEvent)
            }
        }
        // The skip button over the scenes, which keep its height free at their top; it shows on
        // the steps that ask the user something.
        Toolbar(uiState.isInteractiveStep, onEvent, Modifier.statusBarsPadding().wrapContentHeight(Alignment.Top))
    }
}

/**
 * Chooses button and prompt wording by increaseDifficulty, then stacks a weighted upper column,
 * which takes all height left over by the buttons and centres the icon and prompt, above two
 * full-width buttons.
 */
@Composable
fun DifficultyUpdatePromptScene(
    prompt: UiState.DifficultyUpdatePrompt,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val difficultyUpdateActionTextResId = if (prompt.increaseDifficulty) {
        R.string.workout_feedback_action_make_harder
    } else {
        R.string.workout_feedback_action_make_easier
    }
    val contentTextResId = if (prompt.increaseDifficulty) {
        R.string.workout_feedback_prompt_make_harder
    } else {
        R.string.workout_feedback_prompt_make_easier
    }
    // Captured in composition so the span-style lambda below does not have to read a composition
    // local itself.
    val contentColor = LocalContentColor.current
    Column(
        modifier = modifier
            .statusBarsPadding()
            .padding(contentPadding)
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DifficultyUpdateIcon()
            // Text wrapped in "highlight" tags is drawn in the content color
            val prompt by annotatedStringResource(
                contentTextResId,
                arrayOf("highlight"),
                { SpanStyle(color = contentColor) }
            )
            // The toUpperCase extension on AnnotatedString keeps its spans, so highlighted parts
            // stay in the content color while the rest uses the color given here.
            AnnotatedTitle(
                string = prompt.toUpperCase(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.extraColors<ExtraColorsMb>().A
            )
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val colors = MaterialTheme.colors.extraColors<ExtraColorsMb>()
            // Declining sends OnChangesRejected with no data; the scene itself changes nothing.
            OutlinedButton(
                onClick = { onEvent(UiEvent.OnChangesRejected) },
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.extraShapes<ExtraShapesMb>().small,
                border = BorderStroke(1.dp, colors.D),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = colors.f,
                    contentColor = colors.N
                ),
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 16.dp),
            ) {
                Text(text = stringResource(R.string.workout_feedback_action_keep_current).uppercase())
            }
            LoadingButton(
                text = stringResource(difficultyUpdateActionTextResId).uppercase(),
                onClick = { onEvent(UiEvent.OnChangesAccepted(prompt.promptLevel, prompt.workoutTimeToUpdate)) },
                letterSpacing = 0.sp
            )
        }
    }
}

/**
 * Thank-you step: a tinted done icon, a title and a message chosen by isChangesMade, with Continue
 * sending OnFeedbackCollected at the bottom.
 */
@Composable
fun FeedbackCollectedScene(
    it: UiState.FeedbackCollected,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .statusBarsPadding()
            .padding(contentPadding)
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DoneIcon(tint = MaterialTheme.colors.extraColors<ExtraColorsMb>().j)
            Title(
                text = stringResource(R.string.rate_recipe_thanks_title).uppercase(),
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(
                    if (it.isChangesMade) {
                        R.string.workout_feedback_changes_will_be_applied
                    } else {
                        R.string.workout_feedback_see_you
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                color = Color(0xFFCFCFCF),
                style = MaterialTheme.typography.body1
            )
        }
        LoadingButton(
            text = stringResource(R.string.action_continue).uppercase(),
            onClick = { onEvent(UiEvent.OnFeedbackCollected) },
            modifier = Modifier.padding(16.dp),
            letterSpacing = 0.sp
        )
    }
}

/**
 * Renders the option's emoji string at 40 sp inside the circle button, with its title as the
 * caption.
 */
@Composable
internal fun FeedbackOption(
    option: WorkoutRateScreenData.RateOption,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val contentColor = LocalContentColor.current
    // Remembered without keys, so the style keeps the content color read on first composition for
    // as long as this option stays composed.
    val textStyle = remember {
        // includeFontPadding = false drops the extra font padding so the emoji's box is only its
        // line metrics and it centres more evenly in the circle.
        TextStyle(
            color = contentColor,
            fontSize = 40.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        )
    }
    OptionContent(
        onClick = onClick,
        selected = selected,
        content = {
            Text(text = stringResource(option.emojiResId), style = textStyle)
        },
        text = stringResource(option.titleV2ResId),
        modifier = modifier
    )
}

/**
 * Rating step: the weights split the height left after padding into 0.5, 0.15 and 0.35, so on 700
 * dp that is 350 dp for icon and title, 105 dp of space and 245 dp for the options.
 */
@Composable
internal fun FeedbackScene(
    it: UiState.Feedback,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One transform serves both the icon and the title: new content slides in from a full height
    // below while the old slides out a full height upward.
    val slideSpec = tween<IntOffset>(durationMillis = 400)
    val animationEnter = slideInVertically(animationSpec = slideSpec) { fullHeight -> fullHeight }
    val animationExit = slideOutVertically(animationSpec = slideSpec) { fullHeight -> -fullHeight }
    val contentTransform = animationEnter togetherWith animationExit
    Column(
        modifier = modifier
            .statusBarsPadding()
            .padding(contentPadding)
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .weight(0.5f),
            verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no selection the content is empty and takes no height, so the done icon slides
            // in on the first selection and the centred column shifts to make room; clipToBounds
            // keeps the slide inside its slot.
            AnimatedContent(
                targetState = it.selectedOption != null,
                modifier = Modifier.clipToBounds(),
                transitionSpec = { contentTransform },
                label = "done_icon"
            ) { isSelected ->
                if (isSelected) {
                    DoneIcon()
                }
            }
            // Keyed on the uppercased title text, so only a different title slides;
            // animateContentSize smooths the height change when the new title wraps to another
            // number of lines.
            AnimatedContent(
                targetState = stringResource(it.rateType.titleV2ResId).uppercase(),
                modifier = Modifier.animateContentSize(),
                transitionSpec = { contentTransform },
                label = "title"
            ) { title ->
                Title(
                    text = title,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Spacer(
            modifier = Modifier
                .weight(0.15f)
        )
        // Keyed on rateType, so each rate type change slides the whole option row sideways with
        // the overshooting transition.
        AnimatedContent(
            targetState = it.rateType,
            modifier = Modifier
                .weight(0.35f)
                .fillMaxWidth(),
            transitionSpec = { createDefaultSlideTransition() },
            label = "options"
        ) { rateType ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                modifier = Modifier.fillMaxWidth()
            ) {
                WorkoutRateScreenData.getOptionsForType(rateType).forEach { option ->
                    FeedbackOption(
                        option = option,
                        onClick = { onEvent(UiEvent.OnOptionClick(option, rateType)) },
                        selected = it.selectedOption == option
                    )
                }
            }
        }
    }
}

/**
 * Intro step on a full-screen colored background; the image and title share one enter and exit
 * spec, so they appear and leave together whenever isContentVisible changes.
 */
@Composable
internal fun IntroScene(
    intro: UiState.Intro,
    modifier: Modifier = Modifier,
) {
    // targetOffsetY takes pixels, so 150 dp is converted and negated to move upward; at density
    // 2.0 this is −300 px.
    val offsetY = with(LocalDensity.current) { -150.dp.roundToPx() }
    val enter = expandVertically(
        animationSpec = tween(400),
        expandFrom = Alignment.Top
    )
    val exit = slideOutVertically(
        animationSpec = tween(400),
        targetOffsetY = { offsetY }
    ) + fadeOut(animationSpec = tween(400))
    // background comes before the paddings so the color also fills the status bar and toolbar
    // area.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.extraColors<ExtraColorsMb>().j)
            .padding(contentPadding)
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(
            visible = intro.isContentVisible,
            enter = enter,
            exit = exit,
            content = {
                Image(
                    painter = painterResource(R.drawable.ill_workout_feedback_wizard),
                    contentDescription = null
                )
            },
        )

        AnimatedVisibility(
            visible = intro.isContentVisible,
            enter = enter,
            exit = exit,
            content = {
                AnnotatedTitle(
                    string = buildAnnotatedString {
                        // The title text takes the theme color from this span, while the "!" gets
                        // an empty SpanStyle and so keeps AnnotatedTitle's color; stringResource
                        // works here because the builder runs inline in the composable.
                        val style = SpanStyle(color = MaterialTheme.colors.extraColors<ExtraColorsMb>().o)
                        withStyle(style) {
                            append(stringResource(R.string.workout_feedback_intro_title))
                        }
                        withStyle(SpanStyle()) {
                            append("!")
                        }
                    }
                )
            }
        )
    }
}

/**
 * A row of fixed toolbarHeight with its content pushed to the end; the close button fades over 400
 * ms and sends OnSkipClick, and the row keeps its height while the button is hidden.
 */
@Composable
internal fun Toolbar(
    visible: Boolean,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val fadeSpec = tween<Float>(durationMillis = 400)
    Row(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .height(toolbarHeight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(fadeSpec),
            exit = fadeOut(fadeSpec)
        ) {
            IconButton(
                onClick = { onEvent(UiEvent.OnSkipClick) }
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Both sides slide toward Start, so new content enters from the end edge as the old leaves past
 * the start edge, mirrored under right-to-left layout.
 */
fun AnimatedContentTransitionScope<*>.createDefaultSlideTransition(): ContentTransform {
    // OvershootInterpolator with tension 1 returns values past 1 near the end, so over the 600 ms
    // the slide passes its resting place slightly and springs back.
    val overshootInterpolator = OvershootInterpolator(1f)
    val animSpec = tween<IntOffset>(
        durationMillis = 600,
        easing = Easing { fraction -> overshootInterpolator.getInterpolation(fraction) }
    )
    return slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Start,
        animationSpec = animSpec
    ) togetherWith slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Start,
        animationSpec = animSpec
    )
}
