/*
 * Hosts the reminders Compose screen inside a Hilt fragment and wires the screen's three callbacks
 * to navigation-up, starting an activity from a given intent, and the shared time-picker dialog.
 */
package com.elnotor.ui.settings.reminders

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime

@AndroidEntryPoint
class RemindersManagerFragment : Hilt_RemindersManagerFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            RemindersManagerScreen(
                navigateBack = { findNavController().navigateUp() },
                openIntent = { startActivity(it) },
                openTimePicker = { oldTime, onTimeSelected ->
                    DialogUtils.showTimePickerDialog(
                        requireContext(),
                        oldTime ?: DEFAULT_TIME,
                        { onTimeSelected(it) }
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Starting value for the picker when no reminder time exists yet: a null oldTime opens the
         * dialog at 18:00.
         */
        val DEFAULT_TIME = LocalTime.of(18, 0)
    }
}
