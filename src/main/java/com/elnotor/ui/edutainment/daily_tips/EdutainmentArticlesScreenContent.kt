/*
 * Draws a screen of edutainment articles of one EdutainmentType, showing a loading placeholder,
 * the article list, an empty message or a connection-error view depending on a ContentState. The
 * public composable picks one of these views by the state's kind. Every user action leaves through
 * a single onEvent callback as a UiEvent: close, article click or retry. One toolbar composable,
 * driven by a progress value between 0 and 1, is shared by all three non-loading views. The list
 * view animates that progress as the list scrolls, while the empty and error views pass a fixed
 * value.
 */
package com.elnotor.ui.edutainment.daily_tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.ui.base.compose.CrossfadeWithKey
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.edutainment.ArticleCard
import com.elnotor.ui.obese_beginners_plan.components.Subtitle
import com.elnotor.ui.obese_beginners_plan.components.Title
import com.elnotor.util.extention.compose.collapseProgress
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Entry point. A Success with an empty list gets its own empty view, and any ContentState not
 * matched below draws nothing.
 */
@Composable
fun EdutainmentArticlesScreenContent(
    type: EdutainmentType,
    contentState: ContentState<ImmutableList<EdutainmentArticle>>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and default text colour come from the theme's extra colours, read as
    // ExtraColorsMb. The same cast appears wherever this file reads a colour.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = (LocalExtraColors.current as ExtraColorsMb).backgroundPrimary,
        contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary
    ) {
        // The crossfade key is the state's class, not the state itself, so two Success states
        // holding different lists share one key.
        CrossfadeWithKey(
            targetState = contentState,
            label = "state_transition",
            contentKey = { it::class },
        ) { targetUiState ->
            ProvideTextStyle(
                value = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            ) {
                // Text style with font padding turned off is provided around this branch, so it
                // applies to every text in all the views below.
                when (targetUiState) {
                    ContentState.InProgress -> {
                        ScreenContentShimmer()
                    }
                    is ContentState.Success -> {
                        // An empty list shows the empty view rather than a list holding only the
                        // header item.
                        if (targetUiState.data.isEmpty())
                            ScreenArticlesEmptyContent(type, onEvent)
                        else
                            ScreenArticlesContent(targetUiState.data, type, onEvent)
                    }
                    is ContentState.Error -> {
                        ScreenContentError(type, onEvent)
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Close icon inside an icon button, placed by the caller through the required modifier.
 */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}

/**
 * Title bar whose layout follows progress, taken as 0 to 1. Progress 0 gives a full-size title at
 * 16dp from the start; progress 1 gives a title scaled to about 0.857 at 56dp from the start.
 */
@Composable
private fun EdutainmentArticlesToolbarContent(
    type: EdutainmentType,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    progress: Float,
) {
    // Scale runs from 1 to 0.85714287, so the 24sp title is drawn at about 20.6sp when progress is
    // 1. At progress 0.5, scale is about 0.929, start padding is 36dp and bottom padding is
    // 11.5dp.
    val scale = lerp(1f, 0.85714287f, progress)
    Box(modifier) {
        // Only the TRIGGERS type gets a close button, at the top start corner. The 56dp start
        // padding at progress 1 leaves room to its right.
        if (type == EdutainmentType.TRIGGERS) {
            CloseButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 4.dp, top = 4.dp),
                onClick = onBackClick,
            )
        }
        Text(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = lerp(16.dp, 56.dp, progress),
                    bottom = lerp(10.dp, 13.dp, progress),
                )
                .scale(scale),
            text = stringResource(
                id = when (type) {
                    // The when has no else branch, so every EdutainmentType must map to a title
                    // string here.
                    EdutainmentType.CONTENT -> R.string.daily_tips_screen_title
                    EdutainmentType.TRIGGERS -> R.string.edutainment_insights_screen_title
                },
            ).uppercase(),
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * List view. The collapsing column reports a progress value, which drives both the toolbar
 * modifier and the toolbar layout.
 */
@Composable
private fun ScreenArticlesContent(
    articles: ImmutableList<EdutainmentArticle>,
    type: EdutainmentType,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The toolbar is drawn below the status bar, so its heights include the status bar height.
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()

    // The first two arguments are the toolbar heights, 56dp and 104dp, each plus the status bar
    // height. For example, a 24dp status bar gives 80dp and 128dp.
    CollapsingToolbarLazyColumn(
        56.dp + statusBarHeight,
        statusBarHeight + 104.dp,
        modifier
            .padding(bottom = 16.dp)
            .navigationBarsPadding()
            .fillMaxSize(),
        toolBarContent = { progress ->
            EdutainmentArticlesToolbarContent(
                type = type,
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .collapseProgress(progress),
                onBackClick = {
                    onEvent(UiEvent.OnCloseClick)
                },
                progress = progress
            )
        }
    ) {
        // This header item exists for every type but holds the subtitle only for CONTENT. The
        // articles therefore always start at list index 1.
        item {
            if (type == EdutainmentType.CONTENT) {
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.daily_tips_screen_subtitle).uppercase(),
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = (LocalExtraColors.current as ExtraColorsMb).textTertiary,
                    letterSpacing = 1.sp,
                )
            }
        }

        // Each card sends OnArticleClick carrying its own article.
        items(articles) { article ->
            ArticleCard(
                article = article,
                onClick = { onEvent(UiEvent.OnArticleClick(article)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
            )
        }
    }
}

/**
 * Empty view. The toolbar has no collapsing list here, so it is fixed at progress 1, the compact
 * title layout, inside a 56dp row below the status bar.
 */
@Composable
private fun ScreenArticlesEmptyContent(
    type: EdutainmentType,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EdutainmentArticlesToolbarContent(
            modifier = Modifier
                .height(56.dp),
            progress = 1f,
            onBackClick = {
                onEvent(UiEvent.OnCloseClick)
            },
            type = type,
        )

        // This spacer and the one at the end have equal weight, which centres the two message
        // lines in the height left under the toolbar.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.daily_tips_empty_content_title).uppercase(),
            textAlign = TextAlign.Center,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.55.sp,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.daily_tips_empty_content_subtitle),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        )

        // Weight 1, matching the spacer above the message, so the free space is split evenly.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Error view with a retry action. Here the toolbar progress depends on the type, not on scrolling.
 */
@Composable
private fun ScreenContentError(
    type: EdutainmentType,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close button sends the same close event as on the other screens.
        EdutainmentArticlesToolbarContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            onBackClick = {
                onEvent(UiEvent.OnCloseClick)
            },
            progress = when (type) {
                // CONTENT has no close button, so its title keeps the full-size layout at 16dp
                // from the start.
                EdutainmentType.CONTENT -> 0f
                // TRIGGERS uses the compact layout, which moves the title 56dp from the start,
                // past the close button.
                EdutainmentType.TRIGGERS -> 1f
            },
            type = type,
        )

        // Spacer weights 0.4 here and 0.6 at the bottom split the free height 40/60, placing the
        // error block above the vertical centre.
        Spacer(modifier = Modifier.weight(0.4f))

        Text(
            text = stringResource(R.string.emoji_block),
            fontSize = 64.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        Title(
            title = stringResource(R.string.error_no_connection).uppercase(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Subtitle(
            subtitle = stringResource(R.string.error_check_network),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Retry only sends OnRetryClick; loading again and the next ContentState come from whoever
        // handles the event.
        RetryButton(
            modifier = Modifier.defaultMinSize(minWidth = 180.dp),
            onClick = { onEvent(UiEvent.OnRetryClick) }
        )

        Spacer(modifier = Modifier.weight(0.6f))
    }
}

/**
 * Loading placeholder shaped like the list: a title bar, a subtitle bar and three card-sized
 * blocks.
 */
@Composable
private fun ScreenContentShimmer(
    modifier: Modifier = Modifier,
) {
    val margin = 16.dp
    // With unbounded wrapContentHeight, the column keeps its full natural height even when that is
    // taller than the space offered. That height is 72dp top padding plus 28 + 30 + 20 + 3 × (16 +
    // 116) = 474dp, so 546dp plus the status bar.
    Column(
        modifier = modifier
            .wrapContentHeight(unbounded = true)
            .statusBarsPadding()
            .padding(start = margin, top = 72.dp, end = margin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Shimmer(
            modifier = Modifier
                .height(28.dp)
                .fillMaxWidth(0.8f),
            shape = (LocalExtraShapes.current as ExtraShapesMb).medium
        )

        Spacer(modifier = Modifier.height(30.dp))

        Shimmer(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth(0.6f),
            shape = (LocalExtraShapes.current as ExtraShapesMb).medium
        )

        // Three card placeholders, each 116dp tall with a 16dp gap above it, the same gap as above
        // each real card.
        repeat(3) {
            Spacer(modifier = Modifier.height(margin))

            Shimmer(
                modifier = Modifier
                    .height(116.dp)
                    .fillMaxWidth(),
                shape = (LocalExtraShapes.current as ExtraShapesMb).medium
            )
        }
    }
}
