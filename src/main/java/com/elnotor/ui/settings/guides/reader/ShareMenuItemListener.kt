/*
 * Handles the share menu item. It resolves the guide's file the same way the fragment does and
 * exposes it through a FileProvider content URI. It then launches a chooser for sending the file,
 * with an option to view it instead.
 */
package com.elnotor.ui.settings.guides.reader

import android.content.Intent
import android.view.MenuItem
import androidx.core.content.FileProvider
import elnotor.workout.home.gym.abs.loseweight.BuildConfig

class ShareMenuItemListener(private val fragment: PdfGuideFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val file = fragment.viewModel.resolveFile(
            requireNotNull(fragment.requireArguments().getString(PdfGuideFragment.ARG_PDF_PATH))
        )
        // The authority must match a declared provider, and a file outside its configured paths
        // makes this throw.
        val uri = FileProvider.getUriForFile(
            fragment.requireContext(),
            BuildConfig.APPLICATION_ID + ".provider",
            file
        )
        val viewIntent = Intent(Intent.ACTION_VIEW).also(SetDataAndTypeAction(uri)).apply {
            // Lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val sendIntent = Intent(Intent.ACTION_SEND).also(SetMimeTypeAction()).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Chooser offers sharing the file as well as opening it in a viewer
        val shareIntent = Intent.createChooser(sendIntent, null).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(viewIntent))
        }

        fragment.startActivity(shareIntent)
        // Returning true marks the click as consumed.
        return true
    }
}
