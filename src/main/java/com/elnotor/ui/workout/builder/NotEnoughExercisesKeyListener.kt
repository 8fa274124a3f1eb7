/*
 * Intercepts the back key for a bottom-sheet dialog by popping the fragment's back stack and then
 * dismissing the dialog itself.
 */
package com.elnotor.ui.workout.builder

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog

class NotEnoughExercisesKeyListener(
    val fragment: NotEnoughExercisesDialog,
    dialog: BottomSheetDialog
) : DialogInterface.OnKeyListener {
    val dialog: Dialog = dialog

    // Back key press (KEYCODE_BACK, ACTION_DOWN) leaves the screen and closes the dialog.
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Other keys and the key-up half of a press return false, so default handling still runs;
        // reacting only to ACTION_DOWN keeps one press from acting twice.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        fragment.findNavController().popBackStack()
        dialog.dismiss()
        return true
    }
}
