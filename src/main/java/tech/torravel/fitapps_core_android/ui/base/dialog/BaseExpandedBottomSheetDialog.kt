/*
 * Gives a bottom-sheet dialog fragment a view binding that lives only as long as its view, and a
 * dialog that opens expanded. Subclasses build the binding in createBinding. onCreateView stores
 * that binding and returns its root, and onDestroyView drops it, so binding works only between the
 * two.
 */
package tech.torravel.fitapps_core_android.ui.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens fully expanded and skips the collapsed state, with its view made by
 * [createBinding].
 */
abstract class BaseExpandedBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    /** The view's binding; null outside the view's lifetime. */
    var viewBinding: ViewBinding? = null
        private set

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = viewBinding as? VB ?: error("Binding is only available between onCreateView and onDestroyView")

    protected abstract fun createBinding(container: ViewGroup?): ViewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed set, dragging the sheet down from expanded hides it instead of
            // stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(container).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super has run, so that nothing here still holds the destroyed view
        // hierarchy.
        viewBinding = null
    }
}
