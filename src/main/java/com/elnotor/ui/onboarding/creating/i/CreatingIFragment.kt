/*
 * Runs a Lottie loading animation over a pager of three user comments and leaves the screen when
 * the animation completes. The fragment supplies a fixed array of UserName and Comment pairs as
 * Compose state. Content turns the animation's progress into a step from 0 to 3: it scrolls the
 * pager to page 1 at 30%, to page 2 at 60%, and calls onFinished at 100%. CommentsView renders
 * each pair with CommentView and turns any press into a flag that stops the automatic scrolling
 * while Content stays composed. A preview composes Content with the same three pairs.
 */
package com.elnotor.ui.onboarding.creating.i

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.WormHorizontalPagerIndicator
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@AndroidEntryPoint
class CreatingIFragment : Hilt_CreatingIFragment(), BackPressNotEnable {

    /**
     * The array order is the page order: pages 0, 1 and 2 show entries 1, 2 and 3, and Content's
     * auto-scroll moves on only to pages 1 and 2.
     */
    private val userComments: Array<Pair<UserName, Comment>> = arrayOf(
        UserName(R.string.ob_creating_i_username_1) to Comment(R.string.ob_creating_i_comment_1),
        UserName(R.string.ob_creating_i_username_2) to Comment(R.string.ob_creating_i_comment_2),
        UserName(R.string.ob_creating_i_username_3) to Comment(R.string.ob_creating_i_comment_3)
    )

    @Composable
    override fun ScreenContent() {
        // Wraps the array in state so it can be handed to Content, whose parameter is a
        // MutableState.
        val comments = rememberUpdatedState(userComments)
        // Keyed on Unit, so the screen view is tracked once per entry into composition.
        LaunchedEffect(key1 = Unit, block = { trackScreenView() })

        MbTheme {
            // onFinished is the fragment's move to the next screen, which Content calls once the
            // animation reaches its end.
            Content(
                onFinished = ::moveToNextScreen,
                state = comments as MutableState<Array<Pair<UserName, Comment>>>
            )
        }
    }
}

@Composable
fun CommentView(commentData: Pair<UserName, Comment>, modifier: Modifier = Modifier) {
    // Both casts expect the ambient theme values to be the Mb types; any other type throws
    // ClassCastException.
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // The card has a fixed height of 232 dp, so its size does not change with the length of the
    // comment.
    Column(
        modifier = Modifier
            .height(232.dp)
            .fillMaxWidth()
            .background(extraColors.cardBackground, extraShapes.cardShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_avatar_in_circle),
                contentDescription = "Avatar",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(commentData.first.resId),
                color = extraColors.textPrimary,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 10.dp)
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp)
                .fillMaxWidth()
        ) {
            // The card always draws five stars; the comment data carries no rating.
            repeat(5) {
                Icon(
                    painter = painterResource(R.drawable.ic_star_on),
                    contentDescription = "Star",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = 2.dp),
                    tint = extraColors.starTint
                )
            }
        }
        // Because the card height is fixed, long comments are cut off by maxLines = 6 and end in
        // an ellipsis.
        AutoSizeText(
            text = stringResource(commentData.second.resId),
            color = extraColors.textSecondary,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun CommentsView(
    pagerState: PagerState,
    arrayOfComments: MutableState<Array<Pair<UserName, Comment>>>,
    isAutoScroll: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // pointerInput is keyed on Unit, so the detector is installed once. onPress fires at the first
    // touch of any gesture, including the start of a swipe, and sets the flag to false; nothing
    // here sets it back to true.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .pointerInput(Unit) {
                // Any touch on the comments stops the automatic scrolling
                detectTapGestures(onPress = { isAutoScroll.value = false })
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count follows the array size, three for the fragment's data. The 40 dp side
        // padding leaves the neighbouring cards partly visible.
        HorizontalPager(
            count = arrayOfComments.value.size,
            state = pagerState,
            itemSpacing = 12.dp,
            contentPadding = PaddingValues(horizontal = 40.dp)
        ) {
            // it is the page index, from 0 up to count minus 1.
            CommentView(arrayOfComments.value[it])
        }
        // The indicator reads the same PagerState, so it follows both user swipes and auto-scroll.
        WormHorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(top = 18.dp),
            activeDotColor = (LocalExtraColors.current as ExtraColorsMb).accent,
            dotColor = (LocalExtraColors.current as ExtraColorsMb).indicatorInactive,
            dotSize = 8.dp,
            spacing = 8.dp
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    onFinished: () -> Unit,
    state: MutableState<Array<Pair<UserName, Comment>>>,
    modifier: Modifier = Modifier,
) {
    // Starts true; CommentsView sets it to false at the first touch, and from then on step changes
    // no longer move the pager.
    val isAutoScroll = remember { mutableStateOf(true) }
    val pagerState = rememberPagerState()
    val composition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_plan_9s))
    // Plays once from 0 to 1; step is derived from this value.
    val progress = animateLottieCompositionAsState(composition.value)
    val scope = rememberCoroutineScope()
    // Maps the animation progress to the current step: comments 1 and 2, then finish
    val step = remember {
        derivedStateOf {
            when {
                progress.value >= 0.3 && progress.value < 0.6 -> 1
                progress.value >= 0.6 && progress.value < 1f -> 2
                progress.value == 1f -> 3
                else -> 0
            }
        }
    }
    // Step 0 leaves the pager on page 0. The scroll is launched in the composition's scope rather
    // than awaited here, so it is not cancelled when the next step change restarts this effect.
    LaunchedEffect(step.value) {
        if (step.value == 1 || step.value == 2) {
            if (isAutoScroll.value) {
                // The step number equals the target page: step 1 scrolls to page 1 and step 2 to
                // page 2.
                val page = step.value
                scope.launch {
                    pagerState.animateScrollToPage(page)
                }
            }
        } else if (step.value == 3) {
            // Reached when progress equals 1f. It does not check isAutoScroll, so the screen
            // finishes whether or not the user touched the comments.
            onFinished()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is read through a lambda, so animation frames redraw only the animation view.
        LottieAnimation(
            composition = composition.value,
            progress = { progress.value },
            modifier = Modifier.padding(top = 54.dp)
        )
        AutoSizeText(
            text = stringResource(R.string.ob_creating_e_plan),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            maxLines = 1,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            )
        )
        // Takes the height left under the animation and caption and spaces the title block and the
        // comments with SpaceAround.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Kotlin's uppercase() upper-cases the text without depending on the locale,
                // whatever case the string resource uses.
                AutoSizeText(
                    text = stringResource(R.string.ob_creating_e_title_1).uppercase(),
                    color = (LocalExtraColors.current as ExtraColorsMb).accent,
                    textAlign = TextAlign.Center,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 28.sp,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        )
                )
                AutoSizeText(
                    text = stringResource(R.string.ob_creating_e_subtitle_1).uppercase(),
                    color = (LocalExtraColors.current as ExtraColorsMb).accent,
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp
                        )
                )
            }
            // Passes the same isAutoScroll state, so a touch in the comments stops the step-driven
            // scrolling in this function.
            CommentsView(pagerState, state, isAutoScroll)
        }
    }
}

/**
 * Builds the same three pairs locally and renders Content inside MbTheme with a no-op onFinished,
 * so the preview runs the animation and the auto-scroll without navigating.
 */
@Preview
@Composable
fun CommentsViewPreview() {
    // Unchecked cast to MutableState to match Content's parameter type, with the compiler warning
    // suppressed.
    @Suppress("UNCHECKED_CAST")
    val arrayOfComments = rememberUpdatedState(
        arrayOf(
            Pair(
                UserName(R.string.ob_creating_i_username_1),
                Comment(R.string.ob_creating_i_comment_1)
            ),
            Pair(
                UserName(R.string.ob_creating_i_username_2),
                Comment(R.string.ob_creating_i_comment_2)
            ),
            Pair(
                UserName(R.string.ob_creating_i_username_3),
                Comment(R.string.ob_creating_i_comment_3)
            ),
        )
    ) as MutableState<Array<Pair<UserName, Comment>>>
    MbTheme {
        Content(onFinished = {}, state = arrayOfComments)
    }
}
