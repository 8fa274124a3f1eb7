/*
 * Renders the weekly recap as a paged story. WeeklyRecapScreenContent collects the view model's
 * state, maps it to progress, error or content, and crossfades between them; it also forwards
 * effects and the system back press. Only the content case draws anything, through
 * WeeklyRecapScreen, which stacks the close toolbar, a Stepper of page bars and a HorizontalPager,
 * and lays TipsOverlay on top while the tutorial flag is on. User actions go back to the view
 * model as WeeklyRecapEvent values through postEvent, and leaving the screen follows a MoveBack
 * effect.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.theme.MbTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun WeeklyRecapScreenContent(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // hiltViewModel resolves from the current ViewModelStoreOwner, so the call in
    // WeeklyRecapScreen gets this same instance.
    val viewModel: WeeklyRecapViewModel = hiltViewModel()
    // screenState sends OnInit when collection starts, which loads the recap.
    val uiState = viewModel.screenState.collectAsState()

    // Keyed on Unit, so the effect flow is collected once for the life of this composable.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                WeeklyRecapEffect.MoveBack -> navigateBack()
                // WeeklyRecapScreen turns the page.
                WeeklyRecapEffect.SwipeForward -> Unit
            }
        }
    }

    // The system back press becomes an event, and the screen only closes if the view model answers
    // with MoveBack.
    BackHandler {
        val event = WeeklyRecapEvent.OnBackButtonClicked
        viewModel.handleEvent(event)
    }

    val state = uiState.value
    val mainContentError = state.mainContentError
    // Progress is checked first, so loading hides a pending error: showProgress = true with
    // mainContentError set still gives ContentState.Progress.
    val contentState = when {
        state.showProgress -> ContentState.Progress
        mainContentError != null -> ContentState.Error(mainContentError)
        else -> ContentState.Content
    }

    // Only ContentState.Content draws a composable, and that branch reads uiState.value again
    // rather than the local state.
    Crossfade(targetState = contentState, label = "weekly recap screen content animation") { contentState ->
        when (contentState) {
            ContentState.Progress -> Unit
            ContentState.Content -> WeeklyRecapScreen(
                uiState = uiState.value,
                postEvent = viewModel::handleEvent,
                modifier = modifier,
            )
            is ContentState.Error -> Unit
        }
    }
}

/**
 * Splits the width in half: with a width of 1080 px, a tap at x = 539 calls onLeftTap and one at x
 * = 540 calls onRightTap.
 */
fun Modifier.handleLeftRightTaps(
    onLeftTap: () -> Unit,
    onRightTap: () -> Unit,
): Modifier = pointerInput(Unit) {
    detectTapGestures(onTap = { offset ->
        // A tap on the left half of the area goes back, any other tap goes forward
        if (offset.x < size.width / 2) {
            onLeftTap()
        } else {
            onRightTap()
        }
    })
}

@Preview
@Composable
private fun WeeklyRecapScreenContentPreview() {
    MbTheme {
        // The default state holds allPages and has the tutorial flag set, so the preview also
        // shows the tip overlay.
        WeeklyRecapScreen(
            uiState = WeeklyRecapState(),
            postEvent = {},
            modifier = Modifier,
        )
    }
}

val toolbarHeight = 56.dp

/**
 * Draws one equal-weight bar per page and lights every bar up to and including value. With
 * maxValue = 5 and value = 2, bars 0 to 2 use primaryContent and bars 3 and 4 use
 * secondaryContent. LocalExtraColors must hold an ExtraColorsMb, or the cast throws
 * ClassCastException.
 */
@Composable
fun Stepper(maxValue: Int, value: Int, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(start = 14.dp, end = 14.dp)) {
        repeat(maxValue) { i ->
            val color = if (i <= value)
                (LocalExtraColors.current as ExtraColorsMb).primaryContent
            else
                (LocalExtraColors.current as ExtraColorsMb).secondaryContent

            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .height(3.dp)
                    .padding(horizontal = 2.dp)
                    .background(color, RoundedCornerShape(2.dp))
            )
        }
    }
}
/**
 * The first column takes half the row through fraction 0.5, and the second fills the remaining
 * width with its content aligned to the end edge.
 */
@Composable
fun TipContent(modifier: Modifier = Modifier) {
    Row (modifier.fillMaxWidth()) {
        Column(
            Modifier
                .fillMaxWidth(fraction = 0.5f)
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Image(painterResource(R.drawable.tap_tip_left), null)
            Text(
                text = stringResource(R.string.weekly_recap_tip_left),
                modifier = Modifier.padding(top = 20.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).primaryContent,
                textAlign = TextAlign.Center,
                style = (LocalExtraTypography.current as ExtraTypographyMb).body
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Image(painterResource(R.drawable.tap_tip_right), null)
            Text(
                text = stringResource(R.string.weekly_recap_tip_right),
                modifier = Modifier.padding(top = 20.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).primaryContent,
                textAlign = TextAlign.Center,
                style = (LocalExtraTypography.current as ExtraTypographyMb).body
            )
        }
    }
}
/**
 * Covers the whole screen with the overlay colour and calls onTap on a tap anywhere on it.
 */
@Composable
fun TipsOverlay(onTap: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxSize()
            .pointerInput(key1 = Unit, block = { detectTapGestures { onTap() } })
            .background((LocalExtraColors.current as ExtraColorsMb).overlay, RectangleShape)
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // ClipOp.Difference cuts out the top 3.5/4.5 of the height, so gray is painted only
            // over the bottom band: with a height of 900 px the clip ends at 700 and gray covers
            // 700 to 900.
            withTransform({
                clipRect(
                    top = 0f,
                    left = 0f,
                    right = size.width,
                    bottom = 3.5f * size.height / 4.5f,
                    clipOp = ClipOp.Difference
                )
            }) {
                drawRect(
                    color = Color.Gray,
                    topLeft = Offset(0f, 0f),
                    size = Size(
                        width = size.width,
                        height = size.height
                    )
                )

            }
        }
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The free height is split 2.8 to 1 above and below the tips, which pushes them well
            // down the screen.
            Spacer(Modifier.weight(2.8f))
            TipContent()
            Spacer(Modifier.weight(1f))
        }

    }
}

@Composable
fun ToolBarContent(
    onEvent: (WeeklyRecapEvent) -> Unit,
    modifier: Modifier
) {
    Box(modifier) {
        Row(
            modifier = Modifier
                .height(toolbarHeight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button only posts OnCloseButtonClicked, and any navigation has to come back
            // through the effects collected in WeeklyRecapScreenContent.
            IconButton(onClick = {
                onEvent(WeeklyRecapEvent.OnCloseButtonClicked)
            }) {
                Icon(painterResource(R.drawable.ic_close), null)
            }
        }
    }
}

@Composable
fun WeeklyRecapScreen(
    uiState: WeeklyRecapState,
    postEvent: (WeeklyRecapEvent) -> Unit,
    modifier: Modifier,
) {
    val viewModel = hiltViewModel<WeeklyRecapViewModel>()
    val scope = rememberCoroutineScope()
    // The page count and the Stepper's number of bars both come from uiState.pages, so the two
    // agree.
    val pagerState = rememberPagerState { uiState.pages.size }
    var showTutorial by remember { mutableStateOf(false) }

    // Keyed on Unit, so the handler is built once from the first composition's scope, pager state
    // and uiState, and state changes don't rebuild it.
    LaunchedEffect(Unit) {
        SwipeForwardEffectHandler(viewModel, scope, pagerState, uiState)(this)
    }
    // showTutorial is only switched on here. A later false from the state does not hide the
    // overlay; only a tap on it does.
    LaunchedEffect(key1 = uiState.showWeeklyRecapTutorial) {
        if (uiState.showWeeklyRecapTutorial == true) {
            showTutorial = true
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            ToolBarContent(
                onEvent = postEvent,
                modifier = Modifier.systemBarsPadding(),
            )

            // currentPage is zero-based and Stepper lights bars up to it, so on the first page
            // exactly one bar is lit.
            Stepper(uiState.pages.size, pagerState.currentPage, Modifier.fillMaxWidth())

            HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
                PagerPageContent(scope, pagerState, uiState, postEvent)(this, page)
            }
        }
        // Placed after the Column in the Box, so the overlay is drawn above the toolbar and pager.
        if (showTutorial) {
            TipsOverlay(
                onTap = { showTutorial = false }
            )
        }
    }
}
