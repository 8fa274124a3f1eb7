/*
 * Shows the workout schedule screen by passing the view model's state to the content composable
 * and sending user, back-button and lifecycle signals back to it as events. One-shot effects from
 * the view model are collected once and become navigation, a notification-settings intent, or the
 * modal bottom sheet opening. On every resume the current notification permission is read again
 * and reported, so the view model sees changes made in system settings. The sheet's button reports
 * the settings click and then hides the sheet.
 */
package com.elnotor.ui.workout.schedule

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import com.elnotor.util.common.SdkVersion
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.IntentUtils
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun WorkoutScheduleScreen(
    navigateBack: () -> Unit,
    openIntent: (Intent) -> Unit,
    viewModel: BaseWorkoutScheduleViewModel,
    modifier: Modifier = Modifier
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Below Tiramisu there is no runtime permission state, so this is null and the resume check
    // falls back to whether notifications are enabled.
    val permissionState = if (SdkVersion.isAtLeastTiramisu()) rememberPermissionState() else null

    // Keyed on Unit, this starts once when the screen enters composition and is cancelled when it
    // leaves, which ends the effect collection.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effect.collect { effect ->
                ensureActive()
                when (effect) {
                    WorkoutScheduleEffect.MoveBack -> {
                        navigateBack()
                    }

                    WorkoutScheduleEffect.OpenSystemNotificationSettings -> {
                        val intent = IntentUtils.notificationSettingsIntent(context)
                        openIntent(intent)
                    }

                    // show suspends until the sheet animation ends, and it runs inside the
                    // collector, so later effects wait for it.
                    WorkoutScheduleEffect.ShowPermissionDisabledDialog -> sheetState.show()
                }
            }
        }
    }

    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val hasPermission = permissionState?.isGranted
                    ?: NotificationManagerCompat.from(context).areNotificationsEnabled()
                viewModel.handleEvent(WorkoutScheduleEvent.NotificationPermissionProvided(hasPermission))
            }

            else -> Unit
        }
    }

    // System back is intercepted here; the screen leaves only when the view model answers with
    // MoveBack.
    BackHandler {
        viewModel.handleEvent(WorkoutScheduleEvent.OnBackClicked)
    }

    // The inset comes in pixels and is converted to dp before it is passed to the sheet content.
    val navigationBarHeight = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    val navigationBarHeightDp = currentIntToDp(navigationBarHeight)

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetNotificationsDisabled(navigationBarHeightDp.value, onGoToSettings = {
                viewModel.handleEvent(WorkoutScheduleEvent.OnGoToSettingsClicked)
                coroutineScope.launch {
                    // hide is a suspend call, so the click handler launches it in the remembered
                    // composition scope.
                    sheetState.hide()
                }
            })
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).bottomSheetBackground,
        scrimColor = (LocalExtraColors.current as ExtraColorsMb).scrim
    ) {
        WorkoutScheduleScreenContent(state= state, onEvent = viewModel::handleEvent)
    }
}
