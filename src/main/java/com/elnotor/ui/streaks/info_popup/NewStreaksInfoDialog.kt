/*
 * Shows a dialog that introduces the new streaks feature: a drag handle, a mockup image, a title,
 * a subtitle and two buttons. Hilt injects the analytics manager before any lifecycle method below
 * runs. onCreateDialog adds a show listener to the dialog, onViewCreated logs a load event and
 * tints the navigation bar, and ScreenContent draws DialogContent inside MbTheme. Only the "what
 * is a streak" button reports back to the caller, through a fragment result; "got it" just logs
 * and closes.
 */
package com.elnotor.ui.streaks.info_popup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.elnotor.ui.base.compose.ButtonOutlinedText
import com.elnotor.ui.base.compose.FlatButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.exercises.BottomSheetShowListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@AndroidEntryPoint
class NewStreaksInfoDialog : Hilt_NewStreaksInfoDialog() {

    /**
     * Filled by Hilt when the fragment attaches. Because it is lateinit, any read before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Keeps the dialog the base class builds and only adds a show listener, so the base class's
     * own setup stays in place.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 2))
        return dialog
    }

    @Composable
    override fun ScreenContent() {
        // The casts of LocalExtraColors, LocalExtraTypography and LocalExtraShapes to their Mb
        // types assume this theme provides those subtypes. If DialogContent ran under a theme that
        // did not, each cast would throw ClassCastException.
        MbTheme {
            DialogContent()
        }
    }

    /**
     * Runs each time the view is created, so the load event is logged again after recreation. Both
     * safe calls skip the colour change when there is no dialog or no window.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsManager.trackProductEvent("new_streaks__screen__load", null)
        dialog?.window?.navigationBarColor = requireContext().getColor(R.color.gray_700)
    }

    @Composable
    private fun DialogContent(
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // BottomSheet Drag Handle Normal
            Spacer(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .background((LocalExtraColors.current as ExtraColorsMb).dragHandle, RoundedCornerShape(2.dp))
                    .size(40.dp, 4.dp)
            )

            // Streaks screen mockup image
            Image(
                painter = painterResource(R.drawable.img_new_streaks_screen_mockup),
                contentDescription = null,
                modifier = Modifier.padding(top = 12.dp)
            )

            // Content
            Column(
                modifier = Modifier
                    .background(color = (LocalExtraColors.current as ExtraColorsMb).panelBackground, shape = RectangleShape)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Kotlin's uppercase() uses the root locale, not the device locale. The same
                // applies to both button labels.
                Text(
                    text = stringResource(R.string.new_streaks_popup_title).uppercase(),
                    modifier = Modifier.fillMaxWidth(),
                    color = (LocalExtraColors.current as ExtraColorsMb).titleText,
                    textAlign = TextAlign.Center,
                    style = (LocalExtraTypography.current as ExtraTypographyMb).popupTitle
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The explicit FontWeight.Normal overrides whatever weight subtitle2 carries,
                // while the rest of that style still applies.
                Text(
                    text = stringResource(R.string.new_streaks_popup_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = (LocalExtraColors.current as ExtraColorsMb).subtitleText,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The order inside onClick matters. The result is posted before dismiss(), under
                // "NewStreaksInfoDialogRequestKey" on the parent fragment manager, with
                // what_is_streak_clicked = true. A listener registered for that key on that
                // manager receives it. If no listener exists yet, the manager keeps the latest
                // result until one registers.
                ButtonOutlinedText(
                    text = stringResource(R.string.streaks_what_a_streak).uppercase(),
                    onClick = {
                        analyticsManager.trackProductEvent("new_streaks__whats_streak__button__click", null)
                        val bundle = bundleOf("what_is_streak_clicked" to true)
                        parentFragmentManager.setFragmentResult("NewStreaksInfoDialogRequestKey", bundle)
                        dismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = (LocalExtraColors.current as ExtraColorsMb).panelBackground,
                    contentPadding = PaddingValues(16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Sets no fragment result, so a listener on the request key hears nothing when the
                // dialog is closed this way.
                FlatButton(
                    text = stringResource(R.string.common_got_it).uppercase(),
                    onClick = {
                        analyticsManager.trackProductEvent("new_streaks__got_it__button__click", null)
                        dismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = (LocalExtraShapes.current as ExtraShapesMb).buttonShape
                )
            }
        }
    }

    companion object
}
