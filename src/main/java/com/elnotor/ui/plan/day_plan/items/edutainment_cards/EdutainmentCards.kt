/*
 * Shows a stack of up to three edutainment article cards backed by a Hilt view model.
 * EdutainmentCards collects the view model's UI state and one-shot effects, turns effects into
 * navigation, and passes the state and the view model's onEvent down to EdutainmentCardsContent.
 * That composable crossfades between a shimmer while loading, nothing on error, and
 * AnimatedCardsStack on success. The stack zooms and fades in the front card and fades a tint over
 * the back cards only when the first article has no shown date, and it reports OnArticlesLoaded
 * through onEvent when that zoom ends.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.ui.base.compose.CrossfadeWithKey
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.edutainment.ArticleCard
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleFragment
import com.elnotor.ui.plan.day_plan.items.edutainment_cards.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.edutainment_cards.model.UiEvent
import com.elnotor.util.compose.rememberMutableState
import com.elnotor.util.extention.navigateSafe
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.rememberNavController
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun EdutainmentCards(
    modifier: Modifier,
) {
    MbTheme {
        val viewModel: EdutainmentCardsViewModel = hiltViewModel()
        val navController = rememberNavController()
        val state by viewModel.uiState.collectAsState()

        // Keyed on Unit so the effect collection starts once when this enters composition and is
        // not restarted by recompositions caused by state changes.
        LaunchedEffect(Unit) {
            viewModel.events.collect { event ->
                when (event) {
                    is UiEffect.OpenSingleArticleScreen -> {
                        // Both destinations always receive EdutainmentType.TRIGGERS, whatever
                        // article type the stack is showing.
                        navController.navigateSafe(
                            R.id.action_global_edutainment_single_article,
                            EdutainmentArticleFragment.createArguments(
                                event.articleUuid,
                                EdutainmentType.TRIGGERS
                            )
                        )
                    }
                    UiEffect.OpenArticlesScreen -> {
                        navController.navigateSafe(
                            R.id.action_global_edutainment_articles,
                            bundleOf("arg_edutainment_articles_type" to EdutainmentType.TRIGGERS)
                        )
                    }
                }
            }
        }

        EdutainmentCardsContent(
            uiState = state,
            onEvent = viewModel::onEvent,
            modifier = modifier.fillMaxWidth().wrapContentHeight()
        )
    }
}

@Composable
private fun EdutainmentCardsContent(
    uiState: ContentState<ImmutableList<EdutainmentArticle>>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier
) {
    // The cast throws if the provided extra colors are not ExtraColorsMb, so this content must sit
    // inside MbTheme, as both callers in this file do.
    CompositionLocalProvider(
        LocalContentColor provides (LocalExtraColors.current as ExtraColorsMb).textPrimary
    ) {
        // contentKey is the state's class, so the crossfade runs only when the kind of state
        // changes, for example InProgress to Success; a new Success with different data replaces
        // the cards without a crossfade.
        CrossfadeWithKey(
            targetState = uiState,
            modifier = modifier.fillMaxWidth(),
            label = "edu_card_state_transition",
            contentKey = { it::class },
        ) { targetUiState ->
            when (targetUiState) {
                is ContentState.Error -> {}
                ContentState.InProgress -> {
                    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
                    Shimmer(
                        modifier = Modifier
                            .height(116.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        shape = extraShapes.cardShape
                    )
                }
                is ContentState.Success -> {
                    AnimatedCardsStack(targetUiState.data, onEvent, Modifier.fillMaxWidth())
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun AnimatedCardsStack(
    list: ImmutableList<EdutainmentArticle>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
) {
    // Only the first three articles are stacked
    var displayedCards by remember(list) {
        // remember is keyed on the list, so a new list instance rebuilds the stack from its first
        // three articles.
        mutableStateOf(list.take(3))
    }

    val cardOffset = 10f
    val firstArticle = displayedCards.firstOrNull()
    // An empty list also counts as unread here, but then no card is drawn.
    val isFirstArticleUnread = firstArticle?.shownDate == null

    // Shared by every card in the loop: only the front card's effect sets it to true, yet every
    // card's scale and alpha animations read it.
    val isCardVisible = rememberMutableState(false)

    Box(modifier = modifier) {
        displayedCards.forEachIndexed { index, article ->
            val isFirst = index == 0
            // Earlier cards get a higher zIndex (3, 2, 1), so the first article is drawn on top.
            val zIndex = 3f - index
            // For index 2 this gives 20 dp of top padding and a scale of 0.9. Because indexOf
            // returns the first match, a repeated article takes the offset and scale of its first
            // occurrence.
            val offset = displayedCards.indexOf(article) * cardOffset
            val scale = 1f - (displayedCards.indexOf(article) * 0.05f)
            val targetColor = when {
                isFirst -> Color.Transparent
                else -> (LocalExtraColors.current as ExtraColorsMb).cardOverlay
            }

            // Every card's tint starts transparent; once the effect below sets the target, the
            // tween's delay of 150 ms per index staggers the fades, so the card at index 2 starts
            // 300 ms later.
            val animatedColor = rememberMutableState(Color.Transparent)
            val tintAlpha by animateColorAsState(
                targetValue = animatedColor.value,
                animationSpec = tween(durationMillis = 600, delayMillis = 150 * index),
                label = "tint"
            )

            // Every card registers this listener, so OnArticlesLoaded is sent once for each
            // displayed card when the scale settles at 1. If the first article was already shown,
            // the flag stays false, the value never animates and the event is not sent.
            val animationTargetScale = if (isCardVisible.value) 1f else 1.3f
            val firstCardScaleAnim by animateFloatAsState(
                targetValue = animationTargetScale,
                animationSpec = tween(durationMillis = 900),
                label = "first_card_scale",
                finishedListener = { if (it == 1f) onEvent(UiEvent.OnArticlesLoaded) }
            )
            val firstCardAlphaAnim by animateFloatAsState(
                targetValue = if (isCardVisible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 900),
                label = "first_card_alpha"
            )

            // After a 150 ms pause, and only for an unread first article, this starts the tint
            // fades and makes the front card zoom from 1.3 to 1 while fading in.
            LaunchedEffect(article) {
                delay(150)
                if (isFirstArticleUnread) {
                    animatedColor.value = targetColor
                    if (isFirst) isCardVisible.value = true
                }
            }
            // Only the front card is enabled, and its click sends OnArticleClick without the
            // article, leaving the choice of what to open to the view model.
            ArticleCard(
                article = article,
                onClick = { onEvent(UiEvent.OnArticleClick) },
                modifier = Modifier
                    .padding(2.dp)
                    .let {
                        // The front card's scale and alpha layer applies only when the first
                        // article is unread. Otherwise the card is drawn untransformed, so the
                        // hidden starting values (scale 1.3, alpha 0) never affect a read stack.
                        if (isFirstArticleUnread && isFirst) {
                            it.graphicsLayer(
                                scaleX = firstCardScaleAnim,
                                scaleY = firstCardScaleAnim,
                                alpha = firstCardAlphaAnim,
                                transformOrigin = TransformOrigin(0.5f, 0.5f)
                            )
                        } else {
                            it
                        }
                    }
                    .padding(horizontal = 16.dp)
                    .padding(top = offset.dp)
                    .scale(scale)
                    .zIndex(zIndex)
                    .shadow(
                        elevation = 5.dp,
                        shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape
                    )
                    .drawWithContent {
                        drawContent()
                        // For an unread stack the animated tint is drawn, so the back cards darken
                        // gradually; otherwise the final color is drawn at once. The front card's
                        // color is transparent in both cases.
                        drawRect(if(isFirstArticleUnread) tintAlpha else targetColor, size = size)
                    }
                    .fillMaxWidth(),
                enabled = isFirst
            )
        }
    }
}

@Preview
@Composable
private fun PreviewEdutainmentCards() {
    // Renders the loading shimmer only, since the preview uses the InProgress state.
    MbTheme {
        EdutainmentCardsContent(
            uiState = ContentState.InProgress,
            onEvent = {},
            modifier = Modifier
        )
    }
}
