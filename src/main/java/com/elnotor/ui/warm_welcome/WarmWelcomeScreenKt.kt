/*
 * Renders a welcome screen that summarizes a user's personalized workout plan. WarmWelcomeScreen
 * animates between UiState values but draws content only for UiState.ContentOld. ContentOld stacks
 * a scrolling list of blocks under a Continue button that overlays the bottom of the list. Each
 * block reads its data straight from the same ContentOld state and reports user actions only
 * through the onEvent callback, never by changing state itself. The blocks share the title,
 * subtitle and small-text helpers at the end, and they all take their colors from the theme's
 * ExtraColorsMb.
 */
package com.elnotor.ui.warm_welcome

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.NetworkDialog
import com.elnotor.ui.base.compose.HandleScrollToBottom
import com.elnotor.ui.base.compose.LoadingButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.extention.compose.solidBackground

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.withSubstring
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// App-specific extra colors provided by the theme
private val colorsMb: ExtraColorsMb
    /**
     * The getter is composable because it reads a CompositionLocal, so it can be used only during
     * composition. The cast throws a ClassCastException if the surrounding theme provides extra
     * colors of any other type.
     */
    @Composable
    get() = LocalExtraColors.current as ExtraColorsMb

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun WarmWelcomeScreen(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The transition keys on the whole uiState, so any change to a UiState value starts a new
    // AnimatedContent transition, not only a switch between state types.
    val transition = updateTransition(targetState = uiState, label = "uiStateTransition")
    // Theme background and onBackground colors are applied here, so text inside the screen
    // inherits onBackground unless it sets its own color.
    Surface(
        modifier = modifier,
        color = colorsMb.background,
        contentColor = colorsMb.onBackground,
        content = {
            transition.AnimatedContent { target ->
                if (target is UiState.ContentOld) {
                    // Only ContentOld targets draw anything, so any other UiState renders an empty
                    // surface while the animation runs.
                    ContentOld(
                        content = target,
                        onEvent = onEvent
                    )
                }
            }
        }
    )
}

@Composable
private fun ContentOld(
    content: UiState.ContentOld,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list's bottom padding is the navigation bar inset plus 32dp and 56dp, which lets the
    // last block scroll clear of the overlaid button. For example, a 24dp navigation bar gives 24
    // + 32 + 56 = 112dp of padding. The 32dp equals the button's 16dp top and bottom padding.
    val insets = WindowInsets.navigationBars
    val density = LocalDensity.current
    val bottomPadding = insets.getBottom(density).toDp() + 32.dp + 56.dp

    // The same list state is passed to the scroll helper and to the LazyColumn, so the helper
    // observes the list that is actually displayed.
    val rememberLazyListStateWith = rememberLazyListState()

    // The callback only forwards UiEvent.ScrollToBottom. HandleScrollToBottom decides when the
    // callback fires.
    HandleScrollToBottom(rememberLazyListStateWith) {
        onEvent(UiEvent.ScrollToBottom)
    }

    // The list and the button are siblings in a Box, so the button is drawn on top of the list
    // instead of below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Every block is a separate lazy item, so the blocks are composed only when they scroll
        // into view, and the 24dp spacing sits between items.
        LazyColumn(
            state = rememberLazyListStateWith,
            modifier = Modifier,
            contentPadding = PaddingValues(bottom = bottomPadding),
            verticalArrangement = Arrangement.spacedBy( 24.dp)
        ) {
            item { ImageBlock(content = content) }
            item { PlanOverviewBlock(content = content) }
            item { PlanParamsBlock(content = content) }
            item { PlanStructureBlock(content = content) }
            item { ChartGain(userGoal = content.userGoal) }
            item { UsedEquipmentBlock(content = content) }
        }
        // solidBackground comes before the padding and navigationBarsPadding modifiers, so the
        // opaque background also covers the padding and the navigation bar area. This hides list
        // content that scrolls underneath the button.
        LoadingButton(
            modifier = Modifier
                .solidBackground(colorsMb.background)
                .padding(all = 16.dp)
                .navigationBarsPadding()
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            isLoading = !content.isContinueEnabled,
            text = stringResource(id = R.string.ob_payment_lets_go).uppercase(),
            enabled = content.isContinueEnabled,
            fontSize = TextUnit.Unspecified,
        ) {
            // Continue is sent only from the button's click. While isContinueEnabled is false the
            // button is disabled and shows its loading state, because isLoading is the negation of
            // the same flag.
            onEvent(UiEvent.Continue)
        }

        if (content.isNetworkDialogVisible) {
            // The dialog stays composed for as long as the state flag is true. Its retry action
            // only sends RetryDialog, so the state must clear the flag for the dialog to close.
            NetworkDialog { onEvent(UiEvent.RetryDialog) }
        }
    }
}



/**
 * Draws the header image, fades it into the background, and overlays a title that depends on the
 * user's goal.
 */
@Composable
private fun ImageBlock(
    content: UiState.ContentOld,
    modifier: Modifier = Modifier
) {
    // The when branches are checked in order and the first match wins. A non-female intent with
    // isObese and goal WEIGHT_LOSS gets the obese title, because that branch comes before the
    // WEIGHT_LOSS branch. GET_IN_SHAPE_FEMALE_GOAL matches whatever the intent is. Any case that
    // reaches no branch, such as a non-female, non-obese MUSCLE_GAIN user, falls through to the
    // default muscle gain title.
    val text: AnnotatedString = with(content) {
        when {

            isFemaleIntent && userGoal == UserGoal.IMPROVE_HEALTH_FEMALE_GOAL ->
                stringResource(id = R.string.set_goals_improve_health_female).buildDefaultTitle()
            userGoal == UserGoal.GET_IN_SHAPE_FEMALE_GOAL ->
                stringResource(id = R.string.set_goals_get_in_shape_female).buildDefaultTitle()
            isFemaleIntent && userGoal == UserGoal.WEIGHT_LOSS -> stringResource(id = R.string.set_goals_weight_loss).buildDefaultTitle()
            isFemaleIntent && userGoal == UserGoal.MUSCLE_GAIN -> stringResource(id = R.string.set_goals_muscle_gain).buildDefaultTitle()
            userGoal == UserGoal.HEALTH_IMPROVEMENT -> stringResource(id = R.string.set_goals_health_improvement).buildDefaultTitle()
            userGoal == UserGoal.MOBILITY_FLEXIBILITY -> stringResource(id = R.string.set_goals_mobility_flexibility).buildDefaultTitle()
            userGoal == UserGoal.BE_MORE_ACTIVE -> stringResource(id = R.string.set_goals_be_more_active).buildDefaultTitle()

            // Both the goal and the finished title are upper-cased, so the substring search
            // compares the same letter case and can find the goal inside the title.
            !isFemaleIntent && isObese -> {
                val goal = stringResource(id = R.string.set_goals_weight_loss)
                    .uppercase()
                val title = stringResource(
                    R.string.warm_welcome_title_obese,
                    goal
                ).uppercase()
                // addStyle takes an exclusive end while the reported range ends on its last
                // character, so the end is range.last + 1. For a goal at indexes 5 to 15, the
                // style covers 5 up to but not including 16.
                buildAnnotatedString {
                    val style = SpanStyle(color = Color(0xFF2D6AF6))
                    append(title)
                    withSubstring(title, goal) { range ->
                        addStyle(style = style, start = range.first, end = range.last + 1)
                    }
                }
            }
            userGoal == UserGoal.WEIGHT_LOSS -> {
                val goal = stringResource(id = R.string.set_goals_weight_loss)
                    .uppercase()
                // The weight label is the target weight followed by the upper-cased unit name. For
                // a targetWeight of 60 and a unit label of kg, it reads "60 KG".
                val weight = "${targetWeight} ${
                    stringResource(
                        units.weightRes
                    ).uppercase()
                }"
                val title = stringResource(
                    R.string.warm_welcome_title_weight_loss,
                    goal,
                    weight
                ).uppercase()
                // The goal and the weight are highlighted independently. If either text is not
                // found in the formatted title, only that part stays unstyled.
                buildAnnotatedString {
                    val style = SpanStyle(color = Color(0xFF2D6AF6))
                    append(title)
                    withSubstring(title, goal) { range ->
                        addStyle(style = style, start = range.first, end = range.last + 1)
                    }
                    withSubstring(title, weight) { range ->
                        addStyle(style = style, start = range.first, end = range.last + 1)
                    }
                }
            }
            else -> {
                stringResource(id = R.string.set_goals_muscle_gain).buildDefaultTitle()
            }
        }
    }

    // The image, the gradient and the title are layered in this order, so each later child is
    // drawn over the earlier ones.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = content.imageRes),
            contentDescription = "men doing workout",
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
            modifier = Modifier.fillMaxWidth()
        )
        // The square spacer covers the bottom of the image, as tall as the screen is wide. Its
        // gradient runs from the transparent background color to the solid background color, which
        // blends the image into the rest of the screen.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorsMb.backgroundTransparent,
                            colorsMb.background,
                        )
                    )
                )
        )
        // The title is bottom-aligned, so it sits over the most opaque part of the gradient.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter),
            text = text,
            color = colorsMb.textPrimary,
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp
        )
    }
}

/**
 * Shows the fixed overview heading and a description whose string resource is chosen by the state.
 */
@Composable
private fun PlanOverviewBlock(
    content: UiState.ContentOld,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp )
    ) {

        Title(text = stringResource(R.string.warm_welcome_plan_overview))

        Subtitle(text = stringResource(content.planOverviewDescRes))
    }
}

/**
 * Lays out plan parameters in two rows. Each item has weight 1f, so the items in a row share its
 * width equally.
 */
@Composable
private fun PlanParamsBlock(
    content: UiState.ContentOld,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With female intent the first item shows a fixed main-workout title, and the
            // description depends on isBuildMuscles. Without female intent it shows the goal title
            // and the goal's own string.
            if (content.isFemaleIntent && content.isBuildMuscles) {
                PlanParam(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_welcome_goal,
                    title = stringResource(R.string.warm_welcome_main_workout_title),
                    param = stringResource(R.string.warm_welcome_main_workout_desc)
                )
            } else if(content.isFemaleIntent){
                PlanParam(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_welcome_goal,
                    title = stringResource(R.string.warm_welcome_main_workout_title),
                    param = stringResource(R.string.workout_type_desc_strength_title),
                )
            }
            else {
                PlanParam(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_welcome_goal,
                    title = stringResource(R.string.warm_welcome_gaol_title),
                    param = stringResource(content.userGoal.resId)
                )
            }
            // The level item shows the icon and label attached to the fitness level value.
            PlanParam(
                modifier = Modifier.weight(1f),
                iconRes = content.fitnessLevel.imageRes2,
                title = stringResource(R.string.warm_welcome_level_title),
                param = stringResource(content.fitnessLevel.resId)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
            // Location names are joined with the default ", " separator, and an empty list gives
            // an empty string. stringResource is allowed inside map because map is an inline
            // function.
            PlanParam(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_welcome_location,
                title = stringResource(R.string.warm_welcome_location_title),
                param = content.trainingLocations.map { stringResource(it.resId) }.joinToString()
            )
            // Problem zones are hidden for BEGINNER. The location item is then the only weighted
            // child and takes the full row width.
            if (content.fitnessLevel != FitnessLevel.BEGINNER){
                PlanParam(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_welcome_zones,
                    title = stringResource(R.string.warm_welcome_zones_title),
                    param = content.problemZones.map { stringResource(it.resId) }.joinToString()
                )
            }
        }
    }
}

/**
 * Lists the four plan steps under a heading. Each step is a pair of title and description resource
 * ids taken from the state.
 */
@Composable
private fun PlanStructureBlock(
    content: UiState.ContentOld,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Title(text = stringResource(R.string.warm_welcome_plan_title))

        Spacer(modifier = Modifier.height(20.dp))

        PlanItem(
            primaryValue = content.plan1TitleRes,
            secondaryValue = content.plan1DescRes
        )

        PlanItem(
            primaryValue = content.plan2TitleRes,
            secondaryValue = content.plan2DescRes
        )

        PlanItem(
            primaryValue = content.plan3TitleRes,
            secondaryValue = content.plan3DescRes
        )
        PlanItem(
            primaryValue = content.plan4TitleRes,
            secondaryValue = content.plan4DescRes
        )

    }
}

/**
 * composed is needed so the modifier can read the theme color, which is available only during
 * composition. The line is 1dp wide and drawn at x = 0 over the full height of whatever the
 * modifier decorates.
 */
private fun Modifier.decorateWithLine(): Modifier = composed {
    val lineColor = colorsMb.textSecondary
    drawBehind {
        drawLine(
            color = lineColor,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            strokeWidth = 1.dp.toPx()
        )
    }
}

/**
 * Draws one plan step as a timeline entry: a vertical line on the left and the text indented to
 * its right.
 */
@Composable
private fun PlanItem(
    primaryValue: Int,
    secondaryValue: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 4.dp, end = 16.dp)
            .decorateWithLine()
            .padding(start = 20.dp)
    ) {
        Text(
            text = stringResource(primaryValue).uppercase(),
            color = colorsMb.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(secondaryValue),
            color = colorsMb.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )

        // The trailing spacer sits inside the decorated column, so the line continues through the
        // gap before the next step.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * With neither a chair nor a mat, only a text note is shown. With either one, the equipment tiles
 * are shown followed by a footnote.
 */
@Composable
private fun UsedEquipmentBlock(content: UiState.ContentOld, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Title(text = stringResource(id = R.string.warm_welcome_equip_title))
        if (!content.hasChairEquip && !content.hasFitnessMat) Subtitle(text = stringResource(id = R.string.warm_welcome_equip_text))
        else {
            EquipBlock(
                firstFlag = content.hasChairEquip,
                secondFlag = content.hasFitnessMat,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            )

            Text(
                text = stringResource(id = R.string.warm_welcome_equip_text2),
                color = colorsMb.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Shows an icon with a label above a value. Both texts are limited to one line and ellipsized, so
 * long joined lists are cut off rather than wrapped.
 */
@Composable
fun PlanParam(
    @DrawableRes iconRes: Int,
    title: String,
    param: String,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Image(
        modifier = Modifier
            .size(24.dp)
            .align(Alignment.CenterVertically),
        painter = painterResource(iconRes),
        contentDescription = "$title icon",
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit
    )

    Column {
        Text(
            text = title,
            color = colorsMb.textTertiary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = param,
            color = colorsMb.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Draws a goal chart with two labels positioned over it. WEIGHT_LOSS selects the loss graph and a
 * high start label, and every other goal selects the gain graph and a high end label.
 */
@Composable
fun ChartGain(userGoal: UserGoal, modifier: Modifier = Modifier) {

    // The height starts at 0, so the labels first appear at the very bottom of the chart. Once
    // onSizeChanged stores the measured height, recomposition moves them to their offsets.
    var heightBox by remember { mutableFloatStateOf(0f) }
    val isWeightLoss = userGoal == UserGoal.WEIGHT_LOSS

    val res = if (isWeightLoss) R.drawable.img_graph_loss else R.drawable.img_graph_gain
    // The two offsets swap between goals. The start label uses 0.7 of the height for weight loss
    // and 0.4 for gain, and the end label uses the other value.
    val topOffset = if (isWeightLoss) .7f else .4f
    val bottomOffset = if (isWeightLoss) .4f else .7f

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(
                color = colorsMb.surfaceSecondary,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
    ) {
        Title(text = stringResource(R.string.warm_welcome_plan_overview))

        Spacer(modifier = Modifier.height(20.dp))

        Subtitle(text = stringResource(R.string.warm_welcome_chart_subtitle))

        Spacer(modifier = Modifier.height(20.dp))

        // The box keeps a width-to-height ratio of 2.176. A 326dp-wide box, for example, is about
        // 150dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.176f)
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        // This is the measured height in pixels. Label offsets below are fractions
                        // of the height, not of the width. For example, with a height of 300 px
                        // and an offset of 0.7, the bottom padding is 210 px, converted to dp.
                        heightBox = it.height.toFloat()
                    },
                painter = painterResource(res),
                contentDescription = "gain graph",
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Crop,
            )

            // The background comes after the offset padding but before the 4dp padding, so the
            // chip surrounds only the text and does not extend over the offset.
            SmallText(
                text = stringResource(R.string.warm_welcome_chart_2),
                color = colorsMb.textPrimary,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = (heightBox * topOffset).toDp())
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(4.dp)
            )

            SmallText(
                text = stringResource(R.string.warm_welcome_chart_1),
                color = colorsMb.textPrimary,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = (heightBox * bottomOffset).toDp())
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(4.dp),
            )

        }

        Spacer(modifier = Modifier.height(8.dp))

        SmallText(
            text = stringResource(R.string.warm_welcome_chart_text),
            color = colorsMb.textQuaternary
        )
    }
}

/**
 * The mat is placed before the chair. Each tile is weighted, so a single tile fills the row and
 * two tiles split it equally.
 */
@Composable
private fun EquipBlock(firstFlag: Boolean, secondFlag: Boolean, modifier: Modifier = Modifier) =
    Row(
        modifier = modifier,
        content = {

            if (secondFlag) MattEquip(Modifier.weight(1f))

            if (firstFlag) ChairEquip(Modifier.weight(1f))
        }
    )

@Composable
private fun MattEquip(modifier: Modifier = Modifier) = EquipItem(
    iconRes = R.drawable.img_equip_fitness_matt,
    name = stringResource(R.string.equip_fitness_matt),
    modifier = modifier
)

@Composable
private fun ChairEquip(modifier: Modifier = Modifier) = EquipItem(
    iconRes = R.drawable.img_equip_chair,
    name = stringResource(R.string.equip_chair),
    modifier = modifier,
)

/**
 * Shows a 58dp image tile with a rounded background next to a name, both centered vertically.
 */
@Composable
fun EquipItem(
    @DrawableRes iconRes: Int,
    name: String,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
) {
    Image(
        modifier = Modifier
            .size(58.dp)
            .background(
                color = colorsMb.surfaceTertiary,
                shape = RoundedCornerShape(8.dp)
            )
            .align(Alignment.CenterVertically),
        painter = painterResource(iconRes),
        contentDescription = "$name image",
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit,
    )

    Text(
        text = name,
        color = colorsMb.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .align(Alignment.CenterVertically)
    )
}

/**
 * The 16dp horizontal padding is applied after the caller's modifier, so it is added inside any
 * padding the caller sets. The text is always upper-cased.
 */
@Composable
private fun Title(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) = Text(
    modifier = modifier.padding(horizontal = 16.dp),
    text = text.uppercase(),
    color = colorsMb.textPrimary,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.55.sp,
    textAlign = textAlign,
    lineHeight = 24.sp
)

/**
 * By default the text uses the theme's secondary text color. Callers can override the color and
 * the alignment.
 */
@Composable
private fun Subtitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorsMb.textSecondary,
    textAlign: TextAlign? = null
) = Text(
    modifier = modifier.padding(horizontal = 16.dp),
    text = text,
    color = color,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    textAlign = textAlign,
    lineHeight = 20.sp
)

/**
 * The minimum width of 48dp keeps short chart labels from shrinking to a narrow chip.
 */
@Composable
fun SmallText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.widthIn(min = 48.dp),
        text = text,
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.46.sp,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp
    )
}

/**
 * The receiver is a goal name. It is upper-cased and inserted into the shared title format, and
 * the whole title is upper-cased again so that the goal can be found inside it and highlighted.
 * The function must be called from composition because it reads string resources.
 */
@Composable
private fun String.buildDefaultTitle(): AnnotatedString {
    val goal = this@buildDefaultTitle.uppercase()
    val title = stringResource(R.string.warm_welcome_title_muscle_gain, goal)
        .uppercase()
    return buildAnnotatedString {
        val style = SpanStyle(color = Color(0xFF2D6AF6))
        append(title)
        // As in ImageBlock, the style end is the range's last index plus 1, and a goal that is not
        // found leaves the title unstyled.
        withSubstring(title, goal) { range ->
            addStyle(style = style, start = range.first, end = range.last + 1)
        }
    }
}
