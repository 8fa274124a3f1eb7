/*
 * Connects the reminders view model to a Compose screen. State flows down to
 * RemindersManagerScreenContent, and UI events go back up through handleEvent. One-shot effects
 * from the view model become navigation, an intent or a time picker. On every resume the
 * notification permission status is read again and posted, so the state picks up changes the user
 * made in system settings while away from the screen.
 */
package com.elnotor.ui.settings.reminders

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.elnotor.util.common.SdkVersion
import com.elnotor.util.IntentUtils
import java.time.LocalTime
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect

@Composable
fun RemindersManagerScreen(
    navigateBack: () -> Unit,
    openIntent: (Intent) -> Unit,
    openTimePicker: (LocalTime?, (LocalTime) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel: RemindersManagerViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    val context = LocalContext.current

    // The permission state is created only on Tiramisu or higher; elsewhere it stays null, so the
    // resume check falls back to NotificationManagerCompat.
    val permissionState = if (SdkVersion.isTiramisuOrHigher()) {
        rememberPermissionState()
    } else {
        null
    }

    // Keyed on Unit, so collection starts once and runs while the screen stays in composition.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    RemindersEffect.MoveBack -> {
                        navigateBack()
                    }

                    RemindersEffect.OpenSystemNotificationSettings -> {
                        openIntent(IntentUtils.systemNotificationSettings(context))
                    }

                    RemindersEffect.OpenTimeSelectionDialog -> {
                        // The state is read when the effect arrives, so the picker opens on the
                        // currently stored time, or null if settings are not loaded yet; the
                        // chosen time goes back as OnTimeSelected.
                        openTimePicker(state.remindersSettings?.mainWorkoutNotificationTime) {
                            viewModel.handleEvent(
                                RemindersEvent.OnTimeSelected(it),
                            )
                        }
                    }
                }
            }
        }
    }

    LifecycleEffect { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // If permissionState exists its grant status is used; otherwise the app-wide
            // notifications-enabled flag decides.
            val permissionAllowed = permissionState?.isGranted ?: NotificationManagerCompat.from(context)
                .areNotificationsEnabled()

            viewModel.handleEvent(
                RemindersEvent.NotificationPermissionProvided(
                    permissionAllowed = permissionAllowed,
                ),
            )
        }
    }

    // Back presses go to the view model, which decides whether to emit MoveBack.
    BackHandler {
        viewModel.handleEvent(RemindersEvent.OnBackClicked)
    }

    RemindersManagerScreenContent(
        state = state,
        postEvent = viewModel::handleEvent,
        modifier = modifier,
    )
}
