/*
 * Shows guide books as one GuideView per book type, reusing views as the books flow emits again,
 * and opens a PDF screen whenever bookUpdates emits. Tapping a book hands it to
 * viewModel.download, and the resulting bookUpdates emission carries the title and path used for
 * navigation. guides() starts loading, loadingState toggles the progress view, and each errorFlow
 * emission either waits and calls guides() again or shows an error dialog whose retry calls
 * guides(true).
 */
package com.elnotor.ui.settings.guides

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentGuideListBinding
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.util.DialogUtils
import com.elnotor.util.extention.collectFlow
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class GuideListFragment : Hilt_GuideListFragment<FragmentGuideListBinding>() {

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel by viewModels<GuideListViewModel>()

    /**
     * Keyed by book.type, so later emissions rebind the existing view instead of adding a
     * duplicate to layoutGuideContainer.
     */
    private val guideViews = mutableMapOf<Int, GuideView>()

    override fun createBinding(
        viewGroup: ViewGroup?
    ): FragmentGuideListBinding = if (viewGroup == null) {
        FragmentGuideListBinding.inflate(layoutInflater)
    } else {
        FragmentGuideListBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun onDestroyView() {
        // These views belong to the destroyed hierarchy; keeping them would make a recreated view
        // rebind detached views and never add new ones.
        guideViews.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        collectFlow(viewModel.bookUpdates) {
            val bundle = bundleOf(
                "arg_title" to it.bookName,
                "arg_pdf_path" to it.bookPath
            )
            // The keys arg_title and arg_pdf_path must match what the PDF destination reads.
            findNavController().navigateSafe(R.id.action_guides_list_to_guides_pdf, bundle)
        }

        collectFlow(viewModel.books) {
            it.forEach { book ->
                val existingView = guideViews[book.type]
                if (existingView != null) {
                    existingView.bind(book)
                } else {
                    val newGuideView = GuideView(requireContext()).apply {
                        // The listener is set only when the view is created, so it keeps the book
                        // from that first emission.
                        setOnBookClickListener(book = book, action = viewModel::download)
                        bind(book)
                    }
                    binding.layoutGuideContainer.addView(newGuideView)
                    guideViews[book.type] = newGuideView
                }
            }
        }

        viewModel.guides()

        val progressFlow = viewModel.loadingState()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            progressFlow.collect {
                // Stops before touching binding once the coroutine is cancelled.
                currentCoroutineContext().ensureActive()
                binding.viewProgress.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        val errorDialogTag = "guide_list"
        val errorFlow = viewModel.errorFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            errorFlow.collect { error ->
                currentCoroutineContext().ensureActive()
                // Retries quietly until the third failure, then shows the error dialog
                if (viewModel.page >= 3) {
                    DialogUtils.createErrorDialog(
                        context = requireContext(),
                        error = error,
                        tag = ErrorUtils.getScreenTag(this@GuideListFragment),
                        isCancelable = true,
                        analyticsTracker = analyticsTracker,
                        screenName = errorDialogTag,
                        onTryAgainClick = {
                            viewModel.guides(true)
                        }
                    ).show()
                } else {
                    // For example, an error while page is 1 waits 500 ms, then calls guides()
                    // without the flag the dialog's retry passes.
                    delay(500)
                    viewModel.guides()
                }
            }
        }
    }
}
