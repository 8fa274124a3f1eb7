/*
 * Renders the contact-us screen: a scaffold with a titled top bar whose back arrow posts
 * OnBackClicked, and a full-size box that hosts a web page only once the screen state is
 * SuccessState. The caller creates and owns the WebViewState and navigator, so page loading and
 * navigation state live outside these composables and survive their recomposition.
 * WebViewStateContent sets up the web view and intercepts file-chooser requests. It hands the
 * platform callback to the caller and then posts OnShowFileChooser, so the caller is expected to
 * answer that callback with the chosen URIs or null.
 */
package com.elnotor.ui.settings.contact_us

import android.graphics.Color
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.ui.settings.contact_us.model.ContactUsEvent
import com.elnotor.ui.settings.contact_us.model.ContactUsState
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ContactUsScreenContent(
    screenState: ContactUsState,
    webViewState: WebViewState,
    navigator: WebViewNavigator,
    postEvent: (ContactUsEvent) -> Unit,
    onFilePathCallback: (ValueCallback<Array<Uri>>?) -> Unit,
    modifier: Modifier = Modifier,
) {

    // For example, SuccessState while the page is still loading gives true, and only a non-loading
    // state with a Finished page gives false.
    MbScaffold(
        // Loading until the screen state is ready and the page has finished loading
        showBottomBar = screenState is ContactUsState.LoadingState || webViewState.loadingState !is LoadingState.Finished,
        topBar = {
            titleAppBar(
                title = stringResource(id = R.string.settings_contact_us),
                modifier = modifier,
                textStyle = MaterialTheme.typography.h5,
                navigationIcon = {
                    IconButton(
                        onClick = { postEvent(ContactUsEvent.Ui.OnBackClicked) },
                        content = {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                                tint = MaterialTheme.colors.onPrimary
                            )
                        }
                    )
                }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // For LoadingState or any other state, the web view is not composed and the box
                // stays empty.
                if (screenState is ContactUsState.SuccessState) {
                    WebViewStateContent(
                        navigator = navigator,
                        webViewState = webViewState,
                        postEvent = postEvent,
                        onFilePathCallback = onFilePathCallback,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    )
}

/**
 * Creates the web view with a transparent background, JavaScript and DOM storage enabled, and a
 * chrome client that forwards file-chooser requests.
 */
@Composable
fun WebViewStateContent(
    navigator: WebViewNavigator,
    webViewState: WebViewState,
    postEvent: (ContactUsEvent) -> Unit,
    onFilePathCallback: (ValueCallback<Array<Uri>>?) -> Unit,
    modifier: Modifier,
) {
    // captureBackPresses = false keeps the web view from consuming system back presses for its own
    // history, so back handling stays with the surrounding screen.
    WebView(
        state = webViewState,
        modifier = modifier,
        captureBackPresses = false,
        navigator = navigator,
        onCreated = {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
        },
        chromeClient = object : AccompanistWebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // The callback is stored before the event is posted, so whatever reacts to
                // OnShowFileChooser can already reach it.
                onFilePathCallback(filePathCallback)
                postEvent(ContactUsEvent.Ui.OnShowFileChooser)
                // Returning true tells the platform the request was taken, so the stored callback
                // must later be invoked with the selection or null.
                return true
            }
        }
    )
}
