/*
 * Shows a legal policy page from the given URL in a web view, above a panel with an optional
 * consent checkbox and a continue button. Whether a loader is needed is derived from the web
 * view's loading state and the URL of the last page that started loading. That value is mirrored
 * into local state, which hides the checkbox row while loading, and is reported to the caller each
 * time it changes. Mailto links go to the support callback instead of loading. Back presses step
 * back through the web history first.
 */
package com.elnotor.ui.main.legal_policies

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.elnotor.ui.base.compose.CheckBoxSquare
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText

@Composable
fun LegalPolicyScreen(
    url: String?,
    onLoadStateChanged: (Boolean) -> Unit,
    onSubmitButtonClick: () -> Unit,
    isSubmitButtonEnabled: Boolean,
    isCheckboxChecked: Boolean,
    onCheckboxClick: (Boolean) -> Unit,
    checkboxText: String?,
    onClickContactSupport: (String) -> Unit,
    onClickBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The web view client and back handler are created once, so they read these holders to reach
    // the newest callbacks passed on recomposition rather than the first ones.
    val currentOnOpenEmail = rememberUpdatedState(onClickContactSupport)
    val currentOnNeedShowLoaderChanged = rememberUpdatedState(onLoadStateChanged)
    val currentOnNavigateBack = rememberUpdatedState(onClickBack)
    // Written by the client on each page start and read by the loader derivation below.
    val pageUrl = remember { mutableStateOf<String?>(null) }
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageUrl.value = url
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or URL returns false, so the web view loads it normally.
                val url = request?.url?.toString() ?: return false
                val mailto = "mailto:"
                return if (url.contains(mailto)) {
                    val startIndex = url.indexOf(mailto)
                    val email = url.substring(startIndex)
                    currentOnOpenEmail.value(email)
                    // Returning true stops the web view from loading the mailto link itself.
                    true
                } else {
                    false
                }
            }
        }
    }
    val webViewNavigator = rememberWebViewNavigator()
    BackHandler {
        // Only when the web history is empty does the back press reach the caller's back callback.
        if (webViewNavigator.canGoBack) {
            webViewNavigator.navigateBack()
        } else {
            currentOnNavigateBack.value.invoke()
        }
    }
    // Starts true, so the checkbox row stays hidden when the URL is null, because nothing else
    // writes this state in that case.
    val loaderShownState = remember {
        mutableStateOf(true)
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.weight(1f)) {
            url?.let { _url ->
                val state = rememberWebViewState(url = _url)
                val needShowLoader by remember(state) {
                    derivedStateOf {
                        (state.loadingState == LoadingState.Finished && pageUrl.value?.startsWith("https://") == true).not()
                    }
                }
                // Copies the derived value after each committed composition, so the checkbox row
                // outside this block can read it.
                SideEffect {
                    loaderShownState.value = needShowLoader
                }
                // Keyed on the value, so the callback runs once on first composition and then once
                // per change, not on every recomposition.
                LaunchedEffect(needShowLoader) {
                    currentOnNeedShowLoaderChanged.value.invoke(needShowLoader)
                }
                // JavaScript and DOM storage are switched on when the view is created.
                WebView(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    navigator = webViewNavigator,
                    onCreated = { webView ->
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                    },
                    client = webViewClient,
                )
            }
        }
        // the theme is read before the extra colors local
        MaterialTheme.colors
        // Throws ClassCastException if the provided extra colors are not ExtraColorsMb.
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Column(
            modifier = Modifier.background(extraColors.backgroundPanel),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The consent row appears only when checkbox text is given and the page has finished
            // loading over https.
            if (checkboxText != null && loaderShownState.value.not()) {
                Row(
                    modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CheckBoxSquare(
                        modifier = Modifier.padding(end = 16.dp),
                        onCheckedChange = onCheckboxClick,
                        checked = isCheckboxChecked
                    )
                    HtmlLinkedText(
                        html = checkboxText,
                        modifier = Modifier.wrapContentHeight(),
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                        style = MaterialTheme.typography.caption.copy(color = extraColors.textSecondary),
                        linkStyle = SpanStyle(
                            color = (LocalExtraColors.current as ExtraColorsMb).textLink,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
            // Uppercased with the default locale before being shown on the button.
            val uppercase = stringResource(id = R.string.action_continue).uppercase()
            SubmitButton(
                modifier = Modifier.padding(16.dp),
                text = uppercase,
                enabled = isSubmitButtonEnabled,
                onClick = onSubmitButtonClick
            )
        }
    }
}
