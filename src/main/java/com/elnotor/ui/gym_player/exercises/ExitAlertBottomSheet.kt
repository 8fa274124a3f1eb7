/*
 * Shows a Compose bottom sheet for leaving a workout, with a title block from the alert type's
 * strings and then one clickable row per action of that type. Tapping a row posts that action to
 * the parent fragment manager as a fragment result and dismisses the sheet. Because onCreateDialog
 * installs BottomSheetShowListener with type 0, the same backgroundColor tints both the sheet
 * container and the navigation bar.
 */
package com.elnotor.ui.gym_player.exercises

import android.app.Dialog
import android.os.Bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.core.os.bundleOf

import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.extention.lazyArgument

import dagger.hilt.android.AndroidEntryPoint

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class ExitAlertBottomSheet : Hilt_ExitAlertBottomSheet() {

    /**
     * Read on first access through lazyArgument under the key ExitAlertType, so whoever creates
     * the sheet must supply that argument before the content composes.
     */
    val exitAlertType: ExitAlertType by lazyArgument("ExitAlertType")

    /**
     * Resolved once and cached, then shared by the window setup and by BottomSheetShowListener.
     */
    val backgroundColor: Int by lazy { resolveColor(R.color.gray_700, this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Type 0 is the listener branch that casts to ExitAlertBottomSheet, so this number must
        // change together with that branch.
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        val window = dialog.window
        if (window != null) {
            window.addFlags(2)
            window.navigationBarColor = backgroundColor
            window.setDimAmount(0.3f)
        }
        return dialog
    }

    @Composable
    override fun ScreenContent() {
        AppTheme {
            ExitAlertBottomSheetContent(Modifier)
        }
    }

    @Composable
    fun ExitAlertBottomSheetContent(modifier: Modifier) {
        // Rows follow the order of the actions list, and an empty list renders only the title.
        val actions = exitAlertType.actions
        Column(modifier = modifier) {
            // The incoming modifier is reused for the children, so anything it carries applies to
            // the Column and again to every child; ScreenContent passes a bare Modifier.
            TitleBlock(modifier.padding(16.dp).fillMaxWidth())
            // A listener for ExitAlertBottomSheetRequestKey on the parent fragment manager
            // receives the chosen action under ExitAlertBottomSheetActionKey, and the result is
            // set before dismiss is called.
            actions.forEachIndexed { index, action ->
                ActionItem(
                    action = action,
                    onClick = {
                        parentFragmentManager.setFragmentResult(
                            "ExitAlertBottomSheetRequestKey",
                            bundleOf("ExitAlertBottomSheetActionKey" to action)
                        )
                        dismiss()
                    },
                    modifier = modifier.fillMaxWidth()
                )
                // No divider after the last action
                if (index < actions.lastIndex) {
                    Divider(color = (LocalExtraColors.current as ExtraColorsMb).divider, startIndent = 16.dp)
                }
            }
        }
    }

    @Composable
    fun ActionItem(action: ExitAlertAction, onClick: () -> Unit, modifier: Modifier) {
        // Only StopWorkout is drawn in the alert color, and every other action uses the primary
        // text color.
        val textColor = when (action) {
            ExitAlertAction.StopWorkout -> (LocalExtraColors.current as ExtraColorsMb).textAlert
            else -> (LocalExtraColors.current as ExtraColorsMb).textPrimary
        }
        Text(
            text = stringResource(action.textResId),
            modifier = modifier.clickable(onClick = onClick).padding(16.dp),
            color = textColor,
            fontSize = 17.sp,
            style = MaterialTheme.typography.body1
        )
    }

    @Composable
    fun TitleBlock(modifier: Modifier) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // uppercase() ignores the device locale, so the title is capitalized the same way in
            // every language.
            Text(
                text = stringResource(exitAlertType.titleResId).uppercase(),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.55.sp,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = stringResource(exitAlertType.subtitleResId),
                color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.3.sp,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }

    companion object
}
