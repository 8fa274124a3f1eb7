/*
 * Shows the recovery details screen. The fragment collects the view model's workload state and
 * sends one load analytics event once that state becomes non-null. It renders BodyParts inside a
 * themed surface. Both the system back gesture and the screen's close callback navigate up.
 */
package com.elnotor.ui.recovery.details

import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.elnotor.domain.util.extension.daysSince
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme

import dagger.hilt.android.AndroidEntryPoint

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class RecoveryDetailsFragment : Hilt_RecoveryDetailsFragment() {
    val viewModel : RecoveryDetailsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            BackHandler(onBack = ::onCloseScreen)

            val workload by viewModel.userWorkload.collectAsState()

            if (workload != null) {
                // Keyed on Unit, this effect runs once while the non-null branch stays in
                // composition. The event fires when the workload first arrives, not on every
                // recomposition.
                LaunchedEffect(key1 = Unit) {
                    viewModel.analyticsTracker.sendEvent(
                        "recovery_details__screen__load",
                        buildMap {
                            viewModel.userWorkload.value?.let { workload ->
                                put("muscles_loaded", workload.hasRecoveredPart)
                            }
                            // When there is no workload or no lastDateLoaded, the string "null" is
                            // sent in place of a day count.
                            put(
                                "days_after_workout",
                                viewModel.userWorkload.value?.lastDateLoaded?.daysSince() ?: "null",
                            )
                        }
                    )
                }
            }

            Surface(
                color = (LocalExtraColors.current as ExtraColorsMb).surface
            ) {
                // The workload is still null while loading and is passed through unchanged.
                BodyParts(
                    recoveryDetails = workload,
                    onCloseScreen = ::onCloseScreen
                )
            }
        }
    }

    private fun onCloseScreen() {
        findNavController().navigateUp()
    }
}
