/*
 * Keeps a bottom sheet dialog fully expanded and pads its content by the bottom inset reported by
 * InsetsUtils, with the theme fixed in getTheme. onStart finds the sheet view inside the dialog,
 * forces it expanded and stores its behavior. onResume, which runs after onStart, attaches a
 * callback that pushes collapsed or half-expanded states back to expanded, and onPause detaches
 * it. onStop then drops the stored behavior. The lifecycle overrides are final, so subclasses
 * cannot change this order.
 */
package com.elnotor.ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment
import tech.torravel.fitapps_core_android.utils.InsetsUtils

/**
 * A dialog fragment that moves its position up when keyboard opens.
 * */
abstract class BaseInputBottomSheetDialogFragment<VB : ViewBinding> :
    BaseBottomSheetDialogFragment<VB>() {

    final override fun getTheme(): Int = R.style.Theme_Fit_BottomSheetDialog_WithKeyboard

    /**
     * Null before onStart, after onStop, or when the dialog has no sheet view; the resume and
     * pause calls are then skipped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    final override fun onPause() {
        super.onPause()
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetBehaviorCallback)
    }

    final override fun onResume() {
        super.onResume()
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetBehaviorCallback)
    }

    final override fun onStart() {
        super.onStart()
        // Expand the bottom sheet
        bottomSheetBehavior = dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    final override fun onStop() {
        super.onStop()
        bottomSheetBehavior = null
    }

    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Keep the sheet expanded when it collapses or half-expands
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // Looks up the behavior from the view passed in, so this step does not depend on
                // the stored field.
                BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    // Apply the bottom inset as bottom padding of the dialog content
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsUtils.applyInsets(view) { _, _, _, bottom ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        }
    }
}
