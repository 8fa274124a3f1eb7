/*
 * When a bottom sheet dialog is shown, finds its design_bottom_sheet container, tints it and sets
 * the sheet behavior's peek height to the fragment view's measured height, so the sheet first
 * opens at the content's size. The type code decides which fragment class the stored fragment is
 * cast to and where the tint comes from. The fragment installs this as its dialog's show listener.
 */
package com.elnotor.ui.gym_player.exercises

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout

import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog
import com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog

import tech.torravel.fitapps_compose_material2.base.ComposeBottomSheetDialogFragment
import tech.torravel.fitapps_core_android.extention.getColorCompat

import elnotor.workout.home.gym.abs.loseweight.R as AppR

/**
 * Tints the bottom sheet container and sets its height to the measured height of the fragment's view.
 * [type] selects the dialog: 0 - [ExitAlertBottomSheet], 1 - [ValueNurturingDialog], else [NewStreaksInfoDialog].
 */
class BottomSheetShowListener(
    val fragment: ComposeBottomSheetDialogFragment,
    val type: Int
) : DialogInterface.OnShowListener {

    /**
     * The type must match the fragment's real class, because each branch casts unchecked and a
     * mismatch throws ClassCastException; any value other than 0 or 1, for example 2, falls to the
     * else branch and is treated as a NewStreaksInfoDialog.
     */
    override fun onShow(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                val sheet = fragment as ExitAlertBottomSheet
                // The safe cast lets a missing container leave the sheet untouched, but a dialog
                // that is not a BottomSheetDialog throws.
                val container = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (container != null) {
                    // Only type 0 takes its tint from the fragment; the other branches resolve
                    // gray_900 from the container's context.
                    container.backgroundTintList = ColorStateList.valueOf(sheet.backgroundColor)
                    val contentView = sheet.view
                    if (contentView != null) {
                        // If the fragment has no view yet, the peek height keeps its default.
                        BottomSheetBehavior.from(container).peekHeight = contentView.measuredHeight
                    }
                }
            }

            1 -> {
                val valueNurturingDialog = fragment as ValueNurturingDialog
                val container = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (container != null) {
                    container.backgroundTintList = ColorStateList.valueOf(container.getColorCompat(AppR.color.gray_900))
                    val contentView = valueNurturingDialog.view
                    if (contentView != null) {
                        BottomSheetBehavior.from(container).peekHeight = contentView.measuredHeight
                    }
                }
            }

            else -> {
                val newStreaksInfoDialog = fragment as NewStreaksInfoDialog
                val container = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (container != null) {
                    container.backgroundTintList = ColorStateList.valueOf(container.getColorCompat(AppR.color.gray_900))
                    val contentView = newStreaksInfoDialog.view
                    if (contentView != null) {
                        BottomSheetBehavior.from(container).peekHeight = contentView.measuredHeight
                    }
                }
            }
        }
    }
}
