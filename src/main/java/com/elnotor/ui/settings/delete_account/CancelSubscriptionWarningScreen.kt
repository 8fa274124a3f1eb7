/*
 * Connects a Hilt-provided view model to a Compose screen. State flows from the view model into
 * CancelSubscriptionWarningContent, and UI events flow back through handleEvent. One-off effects
 * become a back navigation, an opened store subscriptions page, or a non-cancelable delete-account
 * dialog. The system back press is sent as a close event, so the view model decides whether to
 * leave.
 */
package com.elnotor.ui.settings.delete_account

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.util.DialogUtils
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
fun CancelSubscriptionWarningScreen(
    navigateBack: () -> Unit,
    openUrl: (String) -> Unit,
    modifier: Modifier
) {
    val viewModel = hiltViewModel<CancelSubscriptionWarningViewModel>()
    val state by viewModel.state.collectAsState()


    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. Recomposition does not restart it.
    LaunchedEffect(key1 = Unit) {
        launch {
            viewModel.effects.collect { effect ->
                // Skip effects once the collecting coroutine has been cancelled
                ensureActive()
                when (effect) {
                    CancelSubscriptionWarningEffect.MoveBack -> {
                        navigateBack()
                    }
                    CancelSubscriptionWarningEffect.MoveToPlayMarketSubscriptions -> {
                        openUrl("http://play.google.com/store/account/subscriptions")
                    }
                    CancelSubscriptionWarningEffect.ShowDeleteAccountDialog -> {
                        // The dialog cannot be dismissed. The name passed to onDelete goes back to
                        // the view model unchanged.
                        DialogUtils.createDeleteAccountDialog(
                            context = context,
                            onDelete = { name ->
                                viewModel.handleEvent(CancelSubscriptionWarningEvent.OnDialogDeleteClicked(name))
                            },
                            cancelable = false
                        ).show()
                    }
                }
            }
        }
    }

    BackHandler {
        viewModel.handleEvent(CancelSubscriptionWarningEvent.OnCloseClicked)
    }

    CancelSubscriptionWarningContent(
        uiState = state,
        postEvent = viewModel::handleEvent,
        modifier = modifier
    )
}
