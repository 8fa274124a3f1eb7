/*
 * Shares the open PDF. It resolves the file from the fragment's "arg_pdf_path" argument and turns
 * it into a content URI through FileProvider. It then opens a chooser that lists send targets
 * along with viewer apps.
 */
package com.elnotor.ui.settings.guides.reader

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.core.content.FileProvider

class PdfShareMenuItemListener(
    private val fragment: PdfGuideFragment
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val file = fragment.viewModel.resolveFile(
            fragment.requireArguments().getString("arg_pdf_path")!!
        )

        // A FileProvider must be declared with this authority, otherwise getUriForFile throws.
        val authority = "${fragment.requireActivity().packageName}.provider"
        val photoURI = FileProvider.getUriForFile(
            fragment.requireContext(),
            authority,
            file
        )

        val viewIntent = streamIntent(Intent.ACTION_VIEW, photoURI) {
            setDataAndType(photoURI, "application/pdf")
        }

        val sendIntent = streamIntent(Intent.ACTION_SEND, photoURI) {
            type = "application/pdf"
        }

        // The chooser is titled with the file name, and EXTRA_INITIAL_INTENTS adds the viewer apps
        // alongside the send targets.
        val shareIntent =
            Intent.createChooser(sendIntent, file.name)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(viewIntent))

        fragment.startActivity(shareIntent)

        // Returning true marks the menu click as handled.
        return true
    }
}

/**
 * configure runs last, so each caller sets its own data or type on top of the shared stream extra
 * and read grant.
 */
private fun streamIntent(action: String, uri: Uri, configure: Intent.() -> Unit): Intent =
    Intent(action).apply {
        putExtra(Intent.EXTRA_STREAM, uri)
        // grant temporary read permission to the content URI
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        configure()
    }
