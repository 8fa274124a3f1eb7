/*
 * Shows a bottom sheet that reuses the no-internet layout binding, replaces its title and message
 * with the workout builder's not-enough strings, and turns the retry button into an OK button that
 * closes the sheet.
 */
package com.elnotor.ui.workout.builder

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnotor.databinding.DialogNoInternetBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment

class NotEnoughExercisesDialog :
    BaseBottomSheetDialogFragment<DialogNoInternetBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class creates a BottomSheetDialog and throws
        // ClassCastException otherwise.
        dialog.setOnKeyListener(NotEnoughExercisesKeyListener(this, dialog as BottomSheetDialog))
        return dialog
    }

    /**
     * A null container inflates without a parent; otherwise the container supplies layout
     * parameters but the view is not attached to it.
     */
    override fun inflateBinding(container: ViewGroup?): DialogNoInternetBinding {
        return if (container == null) {
            DialogNoInternetBinding.inflate(layoutInflater)
        } else {
            DialogNoInternetBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.setText(getString(R.string.workout_builder_not_enough_title))
        binding.messageText.setText(getString(R.string.workout_builder_not_enough_message))
        binding.retryButton.setText(getString(android.R.string.ok))
        binding.retryButton.setOnClickListener {
            // Closes the sheet even after state is saved, instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    companion object
}
