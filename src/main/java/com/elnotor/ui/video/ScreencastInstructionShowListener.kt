/*
 * When the bottom-sheet dialog appears, sets the sheet's peek height to the measured height of the
 * dialog's view, so the collapsed sheet shows all of that content.
 */
package com.elnotor.ui.video

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ScreencastInstructionShowListener(
    private val dialog: ScreencastInstructionDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Only attach this to a BottomSheetDialog, because the hard cast throws otherwise. If the
        // sheet frame or the view is missing, the peek height is left as it was.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as? FrameLayout
        bottomSheet?.let {
            dialog.view?.let { view ->
                BottomSheetBehavior.from(it).peekHeight = view.measuredHeight
            }
        }
    }
}
