/*
 * Hosts ErrorDebugContent in a full-screen DialogFragment that shows an AppEvent.Error passed in
 * its arguments. OK dismisses the fragment, and the window is dimmed and drawn edge to edge.
 */
package com.elnotor.ui.main.error_debug_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.elnotor.util.AppEvent
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.createComposeView

class ErrorDebugDialog : DialogFragment() {

    /**
     * Read lazily on first use in onCreateView; it throws if no arguments were set or the key is
     * absent.
     */
    private val args: AppEvent.Error by lazy {
        requireArguments().getSerializable(ARG_APP_ERROR) as AppEvent.Error
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createComposeView {
            ErrorDebugContent(
                title = args.title,
                msg = args.msg,
                onClose = ::dismiss
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only after super.onStart, so its background and inset
        // handling are changed here. Passing false lets the content draw behind the system bars.
        dialog?.window?.run {
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.black_70_opacity))
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    companion object {
        /**
         * Key under which the caller must put the serialized AppEvent.Error in the fragment's
         * arguments.
         */
        const val ARG_APP_ERROR = "arg_app_error"
    }
}
