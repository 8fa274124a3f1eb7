/*
 * Dialog callback that forwards a confirm press to the fragment's player wrapper, whichever dialog
 * sent it.
 */
package com.elnotor.ui.video

import com.afollestad.materialdialogs.MaterialDialog

class AreYouSureConfirmListener(private val fragment: WorkoutVideoPlayerFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.playerWrapper.onDialogConfirmed()
    }
}
