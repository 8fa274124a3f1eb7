/*
 * One listener class serves several kinds of click target. The integer code picks a branch that
 * casts the stored target to the matching dialog or widget type and forwards the click to it.
 * Codes 5 and 6 toggle a child of a multi-select group and report the group's selected ids. Any
 * unmatched code treats the target as a single-select group.
 */
package com.elnotor.ui.workout.builder

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.navigation.fragment.findNavController
import tech.torravel.fitapps_debugmenu.DebugMenuDialog
import tech.torravel.fitapps_debugmenu.sections.base.elements.ButtonSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.InfoSectionElement
import tech.torravel.fitapps_selector.widgets.FlowMultiSelectGroup
import tech.torravel.fitapps_selector.widgets.MultiSelectGroup
import tech.torravel.fitapps_selector.widgets.SelectGroup

// Shared click listener; [kind] tells which type [target] is and how the click is handled.
class ViewClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each branch casts without checking, so a kind paired with the wrong target type throws
        // ClassCastException; the two must match when the listener is built.
        when (kind) {
            0 -> {
                val notEnoughExercisesDialog = target as NotEnoughExercisesDialog
                notEnoughExercisesDialog.findNavController().p()
                notEnoughExercisesDialog.D0()
            }
            1 -> {
                val debugMenuDialog = target as DebugMenuDialog
                val dialog: Dialog? = debugMenuDialog.G0
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            2 -> {
                (target as ButtonSectionElement).onClick.invoke()
            }
            3 -> {
                (target as InfoSectionElement).popupWindow.a()
            }
            4 -> {
                (target as ListPopupWindow).a()
            }
            5 -> {
                val flowMultiSelectGroup = target as FlowMultiSelectGroup
                if (view != null) {
                    // The clicked view is looked up again by its id inside the group, so a view
                    // that the group can't find leaves the selection untouched.
                    val clickedView = flowMultiSelectGroup.findViewById<View>(view.id)
                    if (clickedView != null) {
                        // The state is toggled before the optional listener runs, and with no
                        // listener set the toggle still happens without any report.
                        clickedView.isSelected = !clickedView.isSelected
                        val listener = flowMultiSelectGroup.onSelectionChanged
                        if (listener != null) {
                            listener.invoke(flowMultiSelectGroup.selectedIds)
                        }
                    }
                }
            }
            6 -> {
                val multiSelectGroup = target as MultiSelectGroup
                if (view != null) {
                    val clickedView = multiSelectGroup.findViewById<View>(view.id)
                    if (clickedView != null) {
                        clickedView.isSelected = !clickedView.isSelected
                        val listener = multiSelectGroup.onSelectionChanged
                        if (listener != null) {
                            listener.invoke(multiSelectGroup.selectedIds)
                        }
                    }
                }
            }
            else -> {
                // Codes other than 0 through 6 all land here, so the target must be a SelectGroup,
                // and it is passed the clicked view's id.
                val selectGroup = target as SelectGroup
                if (view != null) {
                    selectGroup.select(view.id)
                }
            }
        }
    }
}
