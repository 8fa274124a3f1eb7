/*
 * Builds the extras screen from shared pieces. ExtrasScreenContent picks a progress, error or
 * content state from ExtrasScreenContentState and crossfades between renderings of it. Each
 * rendering sits inside ExtrasToolbar, a collapsing-toolbar lazy column whose back button and
 * title depend on two flags. Loading, ErrorContent and ExtrasContent differ only in the items they
 * put in that list, and private helpers below draw the challenge cards and their level text. One
 * LazyListState is created at the top, but only ExtrasContent receives it; the loading and error
 * lists make their own. Clicks leave as ExtrasEvent values.
 */
package com.elnotor.ui.extras

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.SecondaryButton
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbColors
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

// The extras screen in the form that ExtrasScreen, ExtrasContentStateRenderer, ExtrasContentItems and
// the click and effect classes beside it use: ExtrasEvent in, ExtrasScreenContentState out.
// ExtrasScreenContent.kt holds another version of the screen (other events and state) and stays out.

private val CollapsedToolbarHeight = 56.dp
/**
 * Only a toolbar that shows the title expands to this height. Without the title both bounds are
 * CollapsedToolbarHeight, so the toolbar never changes height.
 */
private val ExpandedToolbarHeight = 100.dp

// The title shrinks to 6/7 of its size as the toolbar collapses.
private const val CollapsedTitleScale = 0.85714287f

/**
 * [showBanner] shows the screen title in a tall toolbar (the bottom navigation tab), [isPremium]
 * the back button (the screen opened over another one); ExtrasScreen passes the fragment's flags
 * under these names.
 */
@Composable
fun ExtrasScreenContent(
    state: ExtrasScreenContentState,
    showBanner: Boolean,
    isPremium: Boolean,
    onEventHandler: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same Hilt view model goes to ExtrasScreenEffects, together with the coroutine scope and
    // the shared list state.
    val viewModel: ExtrasViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    // Above the Crossfade, so the list keeps its position when loading or an error comes between.
    val listState = rememberLazyListState()
    // Keyed on Unit, so effect collection starts once on entering composition and later state
    // changes don't restart it.
    LaunchedEffect(Unit) {
        with(ExtrasScreenEffects(viewModel, scope, listState)) { collectEffects() }
    }
    // Also keyed on Unit, so this effect runs with the state as it was at first composition and
    // never sees later states.
    LaunchedEffect(Unit) {
        ExtrasScreenShowedEffect(onEventHandler, state)()
    }
    // Progress wins over an error; the lists themselves are read from state by the content.
    val error = state.mainContentError
    // Example: showProgress true with an error set still yields Progress; showProgress false with
    // a null error yields Content.
    val contentState = when {
        state.showProgress -> ExtrasContentState.Progress
        error != null -> ExtrasContentState.Error(error)
        else -> ExtrasContentState.Content
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MbColors.scaffoldBackground),
    ) {
        // Crossfade animates between the three ExtrasContentState values. During the fade the
        // outgoing and incoming states both render, each through its own
        // ExtrasContentStateRenderer.
        Crossfade(targetState = contentState, label = "extras content") { animatedState ->
            ExtrasContentStateRenderer(
                isCompact = isPremium,
                isExpanded = showBanner,
                onEvent = onEventHandler,
                screenState = state,
                listState = listState,
            )(animatedState)
        }
    }
}

@Composable
internal fun ExtrasToolbar(
    showTitle: Boolean,
    showBack: Boolean,
    onEvent: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    isContentLoaded: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // The toolbar content receives a collapse progress; the title scale below takes 0 as fully
    // expanded and 1 as fully collapsed.
    CollapsingToolbarLazyColumn(
        toolbarMinHeight = CollapsedToolbarHeight,
        toolbarMaxHeight = if (showTitle) ExpandedToolbarHeight else CollapsedToolbarHeight,
        modifier = modifier
            .statusBarsPadding()
            .fillMaxSize(),
        listState = listState,
        toolBarContent = { progress ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ExtrasToolbarBackButton(showBack, onEvent)()
                if (showTitle) {
                    // Example for the value given as height: at progress 0 it is 1, at 0.5 about
                    // 0.929, and at 1 it is CollapsedTitleScale, about 0.857.
                    Box(modifier = Modifier.weight(1f)) {
                        // While loading a shimmer stands in for the title.
                        ExtrasToolbarContent(
                            isTitle = isContentLoaded,
                            height = lerp(1f, CollapsedTitleScale, progress)
                        )()
                    }
                }
            }
        },
        content = content
    )
}

@Composable
internal fun ExtrasContent(
    state: ExtrasScreenContentState,
    showTitle: Boolean,
    showBack: Boolean,
    listState: LazyListState,
    onEvent: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only this variant passes the screen's shared listState. The items lambda is remembered per
    // state and onEvent, so the list content is rebuilt only when one of them changes.
    ExtrasToolbar(
        showTitle = showTitle,
        showBack = showBack,
        onEvent = onEvent,
        modifier = modifier,
        listState = listState,
        content = remember(state, onEvent) { ExtrasContentItems(state, onEvent) }
    )
}

@Composable
internal fun ErrorContent(
    showTitle: Boolean,
    showBack: Boolean,
    throwable: Throwable,
    onEvent: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // No listState is passed, so the error list gets a fresh one from ExtrasToolbar's default and
    // starts at the top.
    ExtrasToolbar(
        showTitle = showTitle,
        showBack = showBack,
        onEvent = onEvent,
        modifier = modifier,
        content = remember(throwable, onEvent) { ErrorContentItems(throwable, onEvent) }
    )
}

@Composable
internal fun Loading(
    showBack: Boolean,
    showTitle: Boolean,
    onEvent: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // isContentLoaded false swaps the title for a shimmer, and the list holds a single item drawn
    // by ContentColumnLambda.
    ExtrasToolbar(
        showTitle = showTitle,
        showBack = showBack,
        onEvent = onEvent,
        modifier = modifier,
        isContentLoaded = false,
        content = { item(content = ContentColumnLambda) }
    )
}

@Composable
internal fun ActiveExtraChallenge(
    challenge: Challenge,
    onEvent: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    // Modifier order matters here: height comes before the horizontal padding. The card's
    // background is therefore 180dp tall and inset 16dp on each side, with no gap above or below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 16.dp)
            .background(color = extraColors.extraNavigationBackground, shape = MaterialTheme.shapes.medium)
    ) {
        // The picture takes the bottom-right corner, and the text column lies over the card's left
        // half.
        ChallengeImage(challenge, Modifier.height(160.dp).align(Alignment.BottomEnd))
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .heightIn(min = 180.dp)
                .align(Alignment.CenterStart),
        ) {
            Text(
                text = stringResource(R.string.extras_your_current_extra).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .background(color = Color.White.copy(alpha = 0.06f), shape = MaterialTheme.shapes.small)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = extraColors.primaryButtonBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = extraTypography.caption,
            )
            ChallengeTexts(challenge, top = 12.dp)
            // The weighted spacer pushes the button to the bottom of the column, which is at least
            // 180dp tall, whatever the height of the texts.
            Spacer(modifier = Modifier.weight(1f))
            // The click is remembered per challenge and onEvent, so it is kept across
            // recompositions and rebuilt only when either changes. Both card kinds use the same
            // join test tag, formed from the challenge id.
            SecondaryButton(
                text = stringResource(R.string.action_see_details).uppercase(Locale.ROOT),
                onClick = remember(challenge, onEvent) { SeeDetailsClick(challenge, onEvent) },
                modifier = Modifier
                    .testTag("challenge_${challenge.id}_join")
                    .padding(16.dp),
            )
        }
    }
}

/**
 * [title] is the name of the challenge the user is in now ("" when none); it goes out with the
 * select event.
 */
@Composable
internal fun ExtraChallenge(
    challenge: Challenge,
    title: String,
    onEvent: (ExtrasEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    // The vertical padding sits outside the fixed height, so each card takes 184dp of list height:
    // 12dp above, a 160dp card, 12dp below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(160.dp)
            .padding(horizontal = 16.dp)
            .background(color = extraColors.extraNavigationBackground, shape = MaterialTheme.shapes.medium)
    ) {
        // ChallengeImage adds 12dp of top padding inside this 148dp height, so the picture itself
        // is drawn 136dp tall; in the active card it is 148dp.
        ChallengeImage(challenge, Modifier.height(148.dp).align(Alignment.BottomEnd))
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .heightIn(min = 160.dp)
                .align(Alignment.CenterStart),
        ) {
            ChallengeTexts(challenge, top = 16.dp)
            Spacer(modifier = Modifier.weight(1f))
            // The remembered click also keys on title. When the name of the current challenge
            // changes, a new click is built that carries the new name.
            PrimaryButton(
                text = stringResource(R.string.action_select).uppercase(Locale.ROOT),
                onClick = remember(challenge, onEvent, title) { SelectClick(onEvent, challenge, title) },
                modifier = Modifier
                    .testTag("challenge_${challenge.id}_join")
                    .padding(16.dp),
                textStyle = extraTypography.button,
            )
        }
    }
}

@Composable
internal fun ShimmerItem(modifier: Modifier = Modifier) {
    // The caller gives the height; the shimmer fills it.
    Box(modifier = modifier.fillMaxWidth()) {
        Shimmer(
            modifier = Modifier.fillMaxSize(),
            shape = (LocalExtraShapes.current as ExtraShapesMb).default,
        )
    }
}

@Composable
private fun ChallengeImage(challenge: Challenge, modifier: Modifier) {
    // Coil loads the preview. FillHeight scales it to the box height, and the BottomEnd alignment
    // keeps it against the card's bottom-right edge when its width differs.
    Image(
        painter = rememberAsyncImagePainter(challenge.preview),
        contentDescription = challenge.name,
        modifier = modifier.padding(top = 12.dp),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.FillHeight
    )
}

@Composable
private fun ChallengeTexts(challenge: Challenge, top: androidx.compose.ui.unit.Dp) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    Text(
        text = challenge.name.uppercase(Locale.ROOT),
        modifier = Modifier
            .testTag("challenge_${challenge.id}_name")
            .padding(start = 16.dp, top = top),
        color = extraColors.extraNavigationTitle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = extraTypography.title,
    )
    Text(
        text = levelText(challenge),
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        color = extraColors.extraNavigationSubtitle,
        style = extraTypography.subtitle,
    )
}

// All three levels read as one "all levels" text; fewer are listed in level order.
@Composable
private fun levelText(challenge: Challenge): String {
    val context = LocalContext.current
    val levels = challenge.fitnessLevels
    // Keyed on the levels list only, so the string is rebuilt only when the challenge's levels
    // change.
    return remember(levels) {
        // distinct() counts a repeated level once. A list holding one level twice plus one other
        // level counts 2 and goes to the joined branch.
        if (levels.distinct().size == 3) {
            context.getString(R.string.extras_all_levels)
        } else {
            // The levels are ordered by LevelTextComparator and joined with the dot separator
            // resource, padded by a space on each side.
            levels.sortedWith(LevelTextComparator())
                .joinToString(" ${context.getString(R.string.separator_dot)} ", transform = LevelTextLambda(context))
        }
    }
}
