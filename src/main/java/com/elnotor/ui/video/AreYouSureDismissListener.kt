/*
 * Dialog callback that forwards a dismissal to the fragment's player wrapper, whichever dialog
 * sent it.
 */
package com.elnotor.ui.video

import com.afollestad.materialdialogs.MaterialDialog

class AreYouSureDismissListener(private val fragment: WorkoutVideoPlayerFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.playerWrapper.onDialogDismissed()
    }
}
