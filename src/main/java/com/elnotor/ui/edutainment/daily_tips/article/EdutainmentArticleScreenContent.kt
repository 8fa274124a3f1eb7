/*
 * Shows one article. A ContentState decides whether the middle area holds a spinner, a retry
 * button or the article's HTML in a WebView, and only a loaded article adds the rating row. The
 * screen remembers a scroll fraction that several parts share: the WebView's scroll listener
 * writes it, the top progress bar reads it, and reaching 1 sends the end-of-article event. Taps go
 * out as UiEvent values through the newest onEvent.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.elnotor.data.network.ContentState
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The article screen: a back button and the reading progress on top, the article's HTML in a
 * WebView, and the like/dislike options below it. Reading to the end sends OnScrolledToEnd once.
 */
@Composable
fun EdutainmentArticleScreenContent(
    uiState: ContentState<UiState>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cast assumes the surrounding theme provides ExtraColorsMb as its extra colors; with any
    // other type it fails here with a ClassCastException.
    val colors = LocalExtraColors.current as ExtraColorsMb
    val scrollFraction = remember { mutableFloatStateOf(0f) }
    // The click lambdas and the end effect below call the newest handler through this, so they
    // need not be rebuilt or restarted when the caller passes a new lambda.
    val currentOnEvent by rememberUpdatedState(onEvent)

    Surface(
        modifier = modifier.fillMaxSize(),
        color = colors.backgroundPrimary,
        contentColor = colors.textPrimary,
    ) {
        Column(Modifier.fillMaxSize().systemBarsPadding()) {
            IconButton(onClick = { currentOnEvent(UiEvent.OnBackClick) }, content = BackIconLambda.content)
            LinearProgressIndicator(
                progress = scrollFraction.floatValue,
                modifier = Modifier.fillMaxWidth(),
                color = colors.accent,
            )
            // weight(1f) gives this box all the height left between the progress bar and the
            // rating row, so the spinner and the retry button sit centered in it.
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                when (uiState) {
                    ContentState.InProgress -> CircularProgressIndicator(color = colors.accent)
                    is ContentState.Error -> RetryButton(onClick = { currentOnEvent(UiEvent.OnRetryClick) })
                    is ContentState.Success -> ArticleWebView(
                        html = uiState.data.html,
                        scrollFraction = scrollFraction,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            if (uiState is ContentState.Success) {
                RateOptions(
                    selected = uiState.data.rateOption,
                    onClick = { currentOnEvent(UiEvent.OnRateOptionClick(it)) },
                )
            }
        }
    }

    // The end counts as reached once the visible part covers the whole content.
    val reachedEnd = scrollFraction.floatValue >= 1f
    // The key is the boolean, not the fraction, so the effect restarts only when reachedEnd flips.
    // The event goes out on each change from below 1 to at least 1, not on every scroll step past
    // the end.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd) currentOnEvent(UiEvent.OnScrolledToEnd)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ArticleWebView(
    html: String,
    scrollFraction: androidx.compose.runtime.MutableFloatState,
    modifier: Modifier = Modifier,
) {
    val onScrollValueChange = rememberUpdatedState<(Int) -> Unit> { }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                // The listener gets the WebView itself and the state shared with the screen, so
                // the fraction it writes reaches the progress bar and the end check.
                setOnScrollChangeListener(WebViewScrollListener(this, onScrollValueChange, scrollFraction))
            }
        },
        update = { webView ->
            if (webView.tag != html) {
                webView.tag = html
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        },
    )
}

@Composable
private fun RateOptions(
    selected: ArticleRateOption?,
    onClick: (ArticleRateOption) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
    ) {
        // There is one button per entry, in declaration order; when selected is null, every option
        // shows its default icon.
        ArticleRateOption.entries.forEach { option ->
            IconButton(onClick = { onClick(option) }) {
                Icon(
                    painter = painterResource(
                        if (option == selected) option.selectedIconResId else option.defaultIconResId
                    ),
                    contentDescription = option.name,
                    modifier = Modifier.size(32.dp),
                )
            }
        }
    }
}
