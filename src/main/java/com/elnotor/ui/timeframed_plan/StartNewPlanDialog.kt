/*
 * Presents a dialog that offers two choices, opening plan settings or marking the plan completed,
 * and hands the choice back to its host as a fragment result. Content is a stateless composable
 * that draws an emoji, a title, a subtitle and two buttons, and only forwards clicks.
 * ScreenContent wraps Content in the theme and runs two one-time effects, one for the navigation
 * bar colour and one for an analytics load event. It maps each click to an integer for sendResult,
 * which stores the result and then dismisses the dialog.
 */
package com.elnotor.ui.timeframed_plan

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.elnotor.ui.base.compose.MbButton
import com.elnotor.ui.base.compose.MbTextButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.Theme
import com.elnotor.ui.gym_player.exercises.DialogShowListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_material2.theme.extra.extra

@AndroidEntryPoint
class StartNewPlanDialog : Hilt_StartNewPlanDialog() {

    companion object {

        /**
         * Holds no state and never touches a dialog instance; both button actions come entirely
         * from the two lambdas.
         */
        @Composable
        fun Content(
            onSettingsClick: () -> Unit,
            onCompletedClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // System bar padding keeps the content clear of the status and navigation bars before
            // the 16dp inner padding is applied.
            Column(
                modifier = modifier
                    .systemBarsPadding()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.emoji_ob_checklist_complete_first_workout),
                    fontSize = 64.sp,
                )
                Spacer(Modifier.height(16.dp))
                // The cast to ExtraColorsMb throws if the enclosing theme supplies a different
                // extra colors type, so Content must be composed inside a theme that provides it.
                Text(
                    text = stringResource(R.string.timeframed_plan_dialog_title).uppercase(),
                    modifier = modifier,
                    color = (MaterialTheme.colors.extra as ExtraColorsMb).textPrimary,
                    fontSize = 30.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 35.sp
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.timeframed_plan_dialog_subtitle),
                    modifier = modifier,
                    color = (MaterialTheme.colors.extra as ExtraColorsMb).textSecondary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
                Spacer(Modifier.height(40.dp))
                // The primary button leads to settings; it has the same 64dp height and full width
                // as the text button below it.
                MbButton(
                    text = stringResource(R.string.timeframed_plan_settings_button),
                    onClick = onSettingsClick,
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth()
                )
                Spacer(Modifier.height(16.dp))
                // Kotlin's uppercase() without arguments is locale-invariant, so this label is
                // capitalised the same way on every device locale.
                MbTextButton(
                    text = stringResource(R.string.timeframed_plan_completed_button).uppercase(),
                    onClick = onCompletedClick,
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth()
                )
            }
        }

        /**
         * Stores the int under the bundle key StartNewPlanDialogResult for the request key
         * StartNewPlanDialogRequestKey; a listener registered for that key receives 1 for settings
         * or 0 for completed.
         */
        fun sendResult(dialog: StartNewPlanDialog, result: Int) {
            dialog.setFragmentResult(
                "StartNewPlanDialogRequestKey",
                bundleOf("StartNewPlanDialogResult" to result)
            )
            // Dismissing only after setFragmentResult means the result is already stored by the
            // time the dialog closes.
            dialog.dismiss()
        }
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so it is in place when the
        // dialog is first shown.
        dialog.setOnShowListener(DialogShowListener(this, 2))

        return dialog
    }

    @Composable
    override fun ScreenContent() {
        Theme {
            // Keyed on Unit, this runs once when the content enters composition and not on
            // recomposition; if the dialog or its window is null, nothing is recoloured.
            LaunchedEffect(Unit) {
                dialog?.window?.setNavigationBarColor(requireContext().getColor(R.color.color_background))
            }

            // Also keyed on Unit, so the load event is sent once each time the content enters
            // composition, with no extra parameters.
            LaunchedEffect(Unit) {
                analyticsTracker.trackEvent(
                    "time_framed_plan__update_screen__load",
                    null
                )
            }

            // Settings maps to result 1 and completed to 0, and both paths go through sendResult,
            // which also closes the dialog.
            Content(
                onSettingsClick = {
                    sendResult(
                        dialog = this@StartNewPlanDialog,
                        result = 1
                    )
                },
                onCompletedClick = {
                    sendResult(
                        dialog = this@StartNewPlanDialog,
                        result = 0
                    )
                }
            )
        }
    }
}
