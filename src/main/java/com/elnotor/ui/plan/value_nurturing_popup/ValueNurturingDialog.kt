/*
 * Shows a one-off popup that previews an updated progress bar, records analytics for its display
 * and its continue button, and reports its closing to the parent fragment manager. ScreenContent
 * wraps the layout in MbTheme, and ValueNurturingPopupContent stacks a drag handle, a preview
 * image and a panel holding TextsBlock and a button. Tapping the button logs a click event and
 * calls dismiss(), and onDismiss then posts an empty fragment result under
 * VALUE_NURTURING_DIALOG_REQUEST_KEY.
 */
package com.elnotor.ui.plan.value_nurturing_popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.elnotor.ui.base.compose.FlatButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.exercises.BottomSheetShowListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@AndroidEntryPoint
class ValueNurturingDialog : Hilt_ValueNurturingDialog() {

    /**
     * Filled in by Hilt before the view exists, so both onViewCreated and the button click can use
     * it without a null check.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Replaces any show listener the superclass dialog had, passing this fragment and 1 to
            // BottomSheetShowListener.
            setOnShowListener(BottomSheetShowListener(this@ValueNurturingDialog, 1))
        }
    }

    @Composable
    override fun ScreenContent() {
        // The casts on LocalExtraColors, LocalExtraShapes and LocalExtraTypography below throw
        // unless those locals hold the Mb theme types, and this wrapper is what surrounds every
        // one of them.
        MbTheme {
            ValueNurturingPopupContent()
        }
    }

    @Composable
        fun ValueNurturingPopupContent(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before background, so the painted pill stays 40 by 4 dp while the
            // spacer takes 4 + 2 × 16 = 36 dp of height.
            Spacer(
                Modifier
                    .padding(vertical = 16.dp)
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).dragHandle,
                        shape = RoundedCornerShape(2.dp),
                    )
                    .size(width = 40.dp, height = 4.dp)
            )
            Image(
                painter = painterResource(R.drawable.img_updated_progress_bar_preview),
                contentDescription = null,
                modifier = Modifier.padding(top = 12.dp)
            )

            // Background is applied before navigationBarsPadding, so the panel colour runs down
            // behind the navigation bar while the text and button sit above it.
            Column(
                modifier = Modifier
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).contentBackground,
                        shape = RectangleShape,
                    )
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextsBlock(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
                )
                // dismiss() closes the dialog, which in turn runs onDismiss, so the click event is
                // logged before the fragment result is posted.
                FlatButton(
                    text = stringResource(R.string.recovery_intro_btn),
                    onClick = {
                        analyticsTracker.sendEvent("progress_bar_update__continue__click", null)
                        dismiss()
                    },
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    shape = (LocalExtraShapes.current as ExtraShapesMb).button,
                )
            }
        }
    }

    @Composable
    fun TextsBlock(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Kotlin's uppercase() ignores the device locale, so the title is converted the same
            // way in every language.
            Text(
                text = stringResource(R.string.value_nurturing_popup_title).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).titleText,
                textAlign = TextAlign.Center,
                style = (LocalExtraTypography.current as ExtraTypographyMb).title,
            )
            // The description Text sets no style of its own, so it inherits subtitle2 from here.
            ProvideTextStyle(value = MaterialTheme.typography.subtitle2) {
                Text(
                    text = stringResource(R.string.value_nurturing_popup_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so a listener learns only that the popup closed, not how it was
        // closed.
        val resultBundle = bundleOf()
        // Any dismissal that reaches onDismiss posts this result, whether it came from the button
        // or from another way of closing the dialog.
        parentFragmentManager.setFragmentResult(VALUE_NURTURING_DIALOG_REQUEST_KEY, resultBundle)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs on every view creation, so the load event fires again when the fragment's view is
        // rebuilt, for example after a configuration change.
        analyticsTracker.sendEvent("progress_bar_update__screen__load", null)
        // With no dialog or window yet, the safe calls skip the colour change.
        dialog?.window?.navigationBarColor = requireContext().getColor(R.color.gray_700)
    }

    companion object {
        /**
         * A listener must be registered on the same parent fragment manager with this exact string
         * to receive the dismissal result.
         */
        const val VALUE_NURTURING_DIALOG_REQUEST_KEY = "ValueNurturingDialogRequestKey"
    }
}
