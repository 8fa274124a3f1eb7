/*
 * Shows the recovery screen under a modal bottom sheet that holds an intro, and routes the
 * screen's callbacks to RecoveryViewModel. Two effects start with the composition: one waits for
 * the first non-null needShowRecoveryIntro value, pauses, opens the sheet, marks the intro as
 * opened and logs it; the other turns NoInternetConnectionError effects into a toast. Screen state
 * is collected inside MbTheme and passed to RecoveryScreen.
 */
package com.elnotor.ui.recovery

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class RecoveryFragment : Hilt_RecoveryFragment() {

    val viewModel: RecoveryViewModel by viewModels()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ScreenContent() {
        // Bottom navigation-bar inset, read in pixels and converted to dp, then handed to
        // BottomSheetRecoveryIntro.
        val bottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current)
            .currentIntToDp()
        // hide() is a suspend function and the continue callback is not a coroutine, so it is
        // launched in this composition-bound scope.
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts hidden, and skipHalfExpanded makes show() open it straight to the
        // expanded state.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        // With a Unit key the effect starts once on entering composition and is cancelled on
        // leaving it.
        LaunchedEffect(Unit) {
            launch {
                // The intro is shown once, on the first non-null value
                viewModel.needShowRecoveryIntro
                    .filterNotNull()
                    .take(1)
                    .collect {
                        currentCoroutineContext().ensureActive()
                        // One-second pause before the sheet opens.
                        delay(1.seconds)
                        sheetState.show()
                        // Runs only after show() returns, so a cancellation during the opening
                        // animation leaves the intro unmarked.
                        viewModel.setIntroWasOpened()
                        viewModel.analyticsTracker.trackEvent("recovery_intro__screen__load", null)
                    }
            }
        }

        LaunchedEffect(Unit) {
            viewModel.effect.collect {
                // Other effect types are ignored here.
                if (it is RecoveryScreenEffect.NoInternetConnectionError) {
                    ToastUtils.show(requireContext(), R.string.error_no_network)
                }
            }
        }

        MbTheme {
            val screenState by viewModel.state.collectAsState()

            ModalBottomSheetLayout(
                sheetState = sheetState,
                scrimColor = (LocalExtraColors.current as ExtraColorsMb).scrimColor,
                sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                sheetBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundColor,
                sheetContent = {
                    BottomSheetRecoveryIntro(bottomInset) {
                        // Taps are ignored while the sheet is hidden, so the continue click is
                        // logged and hide() is started only when the sheet is visible.
                        if (sheetState.isVisible) {
                            viewModel.analyticsTracker.trackEvent("recovery_intro__continue__click", null)
                            coroutineScope.launch {
                                sheetState.hide()
                            }
                        }
                    }
                },
            ) {
                // The detail click navigates directly, while the turn and retry clicks are
                // forwarded to view-model methods by reference.
                RecoveryScreen(
                    uiState = screenState,
                    onDetailClick = {
                        findNavController().navigateTo(R.id.action_recovery_screen_to_details)
                    },
                    onTurnClick = viewModel::turnBody,
                    onRetryClick = viewModel::loadWorkload
                )
            }
        }
    }
}
