/*
 * Shows a dialog with steps for casting to a TV, built in Compose inside a Hilt-injected dialog
 * fragment. Tapping the top icon opens the Google Home app if it is installed; otherwise it opens
 * the app's Play Store page, first through the market scheme and then through the web URL. Four
 * instruction rows follow, each drawn by AppInstructionItem, and a button closes the dialog. When
 * the content is disposed, an empty fragment result is posted under FRAGMENT_RESULT_KEY so the
 * caller can react.
 */
package com.elnotor.ui.video

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.extention.isAppInstalled
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import java.util.Locale
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row

@AndroidEntryPoint
class ScreencastInstructionDialog : Hilt_ScreencastInstructionDialog() {

    /**
     * Keeps the base dialog and only adds a show listener that receives this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            ScreencastInstructionShowListener(this@ScreencastInstructionDialog)
        )
        return dialog
    }

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so it runs once when the content first composes; if the dialog or its
        // window is null at that moment, the color is not set.
        LaunchedEffect(Unit) {
            dialog?.window?.navigationBarColor =
                requireContext().getColor(R.color.color_background)
        }
        // The empty bundle carries no data; the key alone tells the listener that the dialog
        // content went away.
        DisposableEffect(Unit) {
            onDispose {
                setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf())
            }
        }

        MbTheme {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Image(
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            // getLaunchIntentForPackage can return null even for an installed app,
                            // and in that case the tap does nothing.
                            if (isAppInstalled("com.google.android.apps.chromecast.app")) {
                                requireContext()
                                    .packageManager
                                    .getLaunchIntentForPackage("com.google.android.apps.chromecast.app")?.let {
                                        startActivity(it)
                                    }
                            } else {
                                // The market URI needs a store app to handle it; without one,
                                // startActivity throws ActivityNotFoundException and the browser
                                // URL for the same listing is tried.
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            "market://details?id=com.google.android.apps.chromecast.app".toUri()
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            "https://play.google.com/store/apps/details?id=com.google.android.apps.chromecast.app".toUri()
                                        )
                                    )
                                }
                            }
                        },
                    painter = rememberAsyncImagePainter(model = R.drawable.ic_google_home),
                    contentDescription = "Google Home Icon",
                    contentScale = ContentScale.Fit
                )
                // The color comes from LocalExtraColors cast to ExtraColorsMb, so the surrounding
                // theme must provide that type or the cast throws.
                Text(
                    modifier = Modifier
                        .padding(
                            top = 16.dp,
                            bottom = 32.dp
                        )
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    text = stringResource(R.string.cast_title),
                    color = (LocalExtraColors.current as ExtraColorsMb).titleText,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h5
                )

                // Four rows share one pattern, separated by 24 dp spacers, with 32 dp before the
                // button.
                AppInstructionItem(
                    icon = R.drawable.ic_wifi,
                    textResId = R.string.cast_wifi
                )
                Spacer(modifier = Modifier.height(24.dp))
                AppInstructionItem(
                    icon = R.drawable.ic_google_home,
                    textResId = R.string.cast_google_home
                )
                Spacer(modifier = Modifier.height(24.dp))
                AppInstructionItem(
                    icon = R.drawable.ic_tv,
                    textResId = R.string.cast_tv
                )
                Spacer(modifier = Modifier.height(24.dp))
                AppInstructionItem(
                    icon = R.drawable.ic_screencast_white,
                    textResId = R.string.cast_share
                )
                Spacer(modifier = Modifier.height(32.dp))

                // The label is uppercased with Locale.ROOT so the result does not depend on the
                // device locale's casing rules. dismissAllowingStateLoss closes the dialog even
                // after state has been saved, where dismiss would throw.
                SubmitButton(
                    text = stringResource(id = R.string.common_got_it).uppercase(Locale.ROOT),
                    onClick = {
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The empty result is posted under this key, and a listener must register with the same
         * string to receive it.
         */
        const val FRAGMENT_RESULT_KEY = "playback_resume_result"
    }
}

/**
 * Draws one instruction row: a 44 dp icon and its text, both centred vertically, with the same
 * string used as the icon's content description.
 */
@Composable
fun AppInstructionItem(
    @DrawableRes icon: Int,
    @StringRes textResId: Int,
    modifier: Modifier = Modifier
) {
    Row {
        // Crop fills the 44 dp square, cutting off the edges of any icon that is not square.
        Image(
            painter = rememberAsyncImagePainter(model = icon),
            contentDescription = stringResource(textResId),
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Crop,
        )
        // The text color is also read through the ExtraColorsMb cast, so this row needs the same
        // theme as the dialog.
        Text(
            text = stringResource(textResId),
            style = MaterialTheme.typography.body1.copy(
                color = (LocalExtraColors.current as ExtraColorsMb).instructionTextColor
            ),
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
