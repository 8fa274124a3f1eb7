package com.elnotor.ui.force_update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.createComposeView

/**
 * Full-screen dialog shown when the installed version must be updated. Its button opens this
 * app's store listing; the dialog itself stays, so the app can't be used until it is updated.
 */
class ForceUpdateFullscreenDialog : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createComposeView {
            ForceUpdateFullscreenDialogContent(onClick = ::openStoreListing)
        }
    }

    override fun onStart() {
        super.onStart()
        // The content draws its own dim overlay and pads itself for the system bars.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
    }

    private fun openStoreListing() {
        val packageName = requireContext().packageName
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
