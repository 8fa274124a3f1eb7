/*
 * Shows a contact page in a web view inside the app theme and connects it to a Hilt view model.
 * The view model's state supplies the URL, and the page's loading progress and errors go back to
 * it as events. One-shot effects from the view model open a system file picker, go back, reload
 * the page or show an error dialog. When the content asks for files, it stores a web callback, and
 * the picker result later completes and clears that callback.
 */
package com.elnotor.ui.settings.contact_us

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.settings.contact_us.model.ContactUsEffect
import com.elnotor.ui.settings.contact_us.model.ContactUsEvent
import com.elnotor.ui.settings.contact_us.model.ContactUsState
import com.elnotor.util.DialogUtils
import com.elnotor.util.compose.rememberMutableStateOf
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.rememberNavController

@Composable
fun ContactUsScreen(
    modifier: Modifier = Modifier,
) {
    MbTheme {
        val viewModel: ContactUsViewModel = hiltViewModel()

        val context = LocalContext.current
        val state by viewModel.state.collectAsState()

        val navController = rememberNavController()
        val navigator = rememberWebViewNavigator()
        val webViewState = rememberWebViewState(url = state.url)

        val selectedFiles = rememberMutableStateOf<Array<Uri>?>(null)
        val filePathCallback = rememberMutableStateOf<ValueCallback<Array<Uri>>?>(null)
        // The picked URIs go to the pending web callback, and the callback is then cleared so it
        // gets at most one result; an empty pick still delivers an empty array.
        val fileChooserLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetMultipleContents(),
            onResult = { files ->
                val filesArray = files.toTypedArray()
                filePathCallback.value?.onReceiveValue(filesArray)
                filePathCallback.value = null
                selectedFiles.value = filesArray
            }
        )

        // System back leaves the screen through the app's navigation instead of stepping back in
        // the web view's history.
        BackHandler {
            navController.popBackStack()
        }

        // Reports either the current web view error or the loading state to the view model
        LaunchedEffect(
            key1 = state,
            key2 = webViewState.loadingState !is LoadingState.Finished,
            key3 = webViewState.errorsForCurrentRequest.firstOrNull()
        ) {
            // An error wins over loading. Loading is reported only while the page hasn't finished
            // and the state isn't SuccessState, so a page still loading under SuccessState reports
            // false. The effect reruns whenever the state, the finished flag or the first error
            // changes.
            val event = webViewState.errorsForCurrentRequest.firstOrNull()?.let {
                ContactUsEvent.Ui.OnWebViewError(it)
            } ?: ContactUsEvent.Ui.OnWebPageLoading(
                webViewState.loadingState !is LoadingState.Finished && state !is ContactUsState.SuccessState
            )
            viewModel.handleEvent(event)
        }

        LaunchedEffect(Unit) {
            launch {
                // Effects are collected once for the life of this composition, and ensureActive
                // stops handling as soon as the composition's scope is cancelled.
                viewModel.effects.collect { effect ->
                    currentCoroutineContext().ensureActive()

                    when (effect) {
                        is ContactUsEffect.ShowFileChooser -> {
                            fileChooserLauncher.launch("*/*")
                        }
                        is ContactUsEffect.MoveBack -> {
                            navController.popBackStack()
                        }
                        is ContactUsEffect.ReloadWebPage -> {
                            // A reload steps back one page if the web view has history; otherwise
                            // it reloads the current page.
                            if (navigator.canGoBack) {
                                navigator.navigateBack()
                            } else {
                                navigator.reload()
                            }
                        }
                        is ContactUsEffect.ShowErrorDialog -> {
                            DialogUtils.createErrorDialog(
                                context = context,
                            ) {
                                // The dialog's action sends OnReloadClicked back through the view
                                // model.
                                viewModel.handleEvent(ContactUsEvent.Ui.OnReloadClicked)
                            }.show()
                        }
                    }
                }
            }
        }

        ContactUsScreenContent(
            screenState = state,
            webViewState = webViewState,
            navigator = navigator,
            postEvent = viewModel::handleEvent,
            onFilePathCallback = { filePathCallback.value = it },
            modifier = modifier
        )
    }
}
