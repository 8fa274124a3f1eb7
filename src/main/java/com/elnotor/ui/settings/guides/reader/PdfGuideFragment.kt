/*
 * Shows a PDF guide under a toolbar. The title and file path come from the fragment arguments, the
 * view model turns the path into a file, and the PDF view renders it. The share menu item uses
 * ShareMenuItemListener, which reads the same argument and view model, so the path argument must
 * be present whenever the screen or the menu is used.
 */
package com.elnotor.ui.settings.guides.reader

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.elnotor.databinding.FragmentGuidePdfBinding
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class PdfGuideFragment : Hilt_PdfGuideFragment<FragmentGuidePdfBinding>() {

    /**
     * Public so ShareMenuItemListener can resolve the same path through it.
     */
    val viewModel: PdfGuideViewModel by viewModels()

    override fun setBinding(container: ViewGroup?): FragmentGuidePdfBinding {
        return FragmentGuidePdfBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Unlike the path, the title key is a literal; without it the toolbar has no title.
            appBar.toolbar.title = requireArguments().getString("arg_title")
            appBar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            appBar.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
            appBar.toolbar.inflateMenu(R.menu.menu_guide_pdf)
            appBar.toolbar.menu.findItem(R.id.action_share).setOnMenuItemClickListener(ShareMenuItemListener(this@PdfGuideFragment))
            // Throws before anything loads if the arguments bundle or the path is missing.
            val pdf = viewModel.resolveFile(requireNotNull(requireArguments().getString(ARG_PDF_PATH)))
            // Loads the file with double tap enabled and a spacing of 16 between pages.
            pdfView.fromFile(pdf)
                .enableDoubletap(true)
                .spacing(16)
                .load()
        }
    }

    companion object {
        const val ARG_PDF_PATH = "arg_pdf_path"
    }
}
