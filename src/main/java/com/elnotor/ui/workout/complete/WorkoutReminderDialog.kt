/*
 * A bottom-sheet dialog showing a workout name, its days and a time picker preset to the saved
 * reminder time. The companion's newInstance builds the arguments Bundle, and the properties read
 * from it are evaluated lazily once the fragment holds it. onViewCreated fills the views and sets
 * up the pickers, while onCreateDialog makes the sheet open fully expanded. Both buttons only
 * close the dialog.
 */
package com.elnotor.ui.workout.complete

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnotor.databinding.DialogWorkoutCompleteRemindViewBinding
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import com.elnotor.util.TimePickerData
import com.elnotor.util.days
import com.elnotor.util.reminderConfig
import com.elnotor.util.workoutName
import java.time.LocalTime
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.orDefault
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment

class WorkoutReminderDialog : BaseBottomSheetDialogFragment<DialogWorkoutCompleteRemindViewBinding>() {

    /**
     * These are read on first access, which must happen after arguments are attached; otherwise
     * requireArguments throws.
     */
    private val reminderConf by lazy { requireArguments().reminderConfig }
    private val days by lazy { requireArguments().days }
    private val workoutName by lazy { requireArguments().workoutName }
    /**
     * The current time set here is taken at fragment construction; setupPickers later receives the
     * reminder time or a fresh current time.
     */
    private val timePickerData = TimePickerData().apply {
        time = LocalTime.now()
    }

    override fun inflateViewBinding(container: ViewGroup?) =
        DialogWorkoutCompleteRemindViewBinding.inflate(layoutInflater, container, false)

    /**
     * Assumes the binding exists at this point; calling this before inflation or after the binding
     * is cleared throws at the !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding!!) {
        btnSave.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
        tvDays.text = days
        tvWorkoutName.text = workoutName

        timePickerData.setupPickers(
            this@WorkoutReminderDialog.requireContext(),
            (reminderConf?.time).orDefault(LocalTime.now())!!,
            root
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.navigationBarColor = requireContext().getColor(R.color.gray_800)
        // Expansion waits for the show event because the sheet container is looked up in the shown
        // dialog; if it is not found, the behavior stays unchanged.
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
                behavior.skipCollapsed = false
            }
        }

        return dialog
    }

    companion object {
        /**
         * Returns only the arguments Bundle, not a dialog, so the caller must attach it to a
         * WorkoutReminderDialog before showing it.
         */
        fun newInstance(
            name: String,
            reminderConfig: ReminderConfig?,
            days: String
        ) = Bundle().apply {
            this.workoutName = name
            this.days = days
            this.reminderConfig = reminderConfig
        }
    }
}
