/*
 * Previews the contact-us screen in its loading state inside the app theme, with an empty URL and
 * no-op callbacks.
 */
package com.elnotor.ui.settings.contact_us

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.settings.contact_us.model.ContactUsState

@Preview
@Composable
private fun ContactUsScreenContentPreview() {
    MbTheme {
        // Because the state is LoadingState, only the top bar shows and the web view is never
        // composed.
        ContactUsScreenContent(
            screenState = ContactUsState.LoadingState(""),
            webViewState = rememberWebViewState(url = ""),
            navigator = rememberWebViewNavigator(),
            onFilePathCallback = {},
            postEvent = {},
        )
    }
}
