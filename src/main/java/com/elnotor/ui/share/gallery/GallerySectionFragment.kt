/*
 * Shows one gallery section, posters or backgrounds, as a three-column image grid and keeps its
 * selection highlight in step with the image state held by the activity-scoped share view model.
 * On view creation it logs a load event for the section, then collects the section's list into the
 * adapter. It also observes the shared selected image. A tap repaints rows through payloads and
 * then writes the new image into that shared state.
 */
package com.elnotor.ui.share.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elnotor.databinding.FragmentGallerySectionBinding
import com.elnotor.ui.share.ShareWorkoutViewModel
import com.elnotor.ui.share.gallery.GalleryFragment.Sections
import com.elnotor.ui.share.gallery.adapter.GalleryAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_recyclerview.item_decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class GallerySectionFragment :
    Hilt_GallerySectionFragment<FragmentGallerySectionBinding>() {

    private val galleryViewModel: GalleryViewModel by viewModels()
    private val shareViewModel: ShareWorkoutViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are read only once the fragment is in use; requireArguments throws if
     * none were set, and the cast fails if ARG_SECTION does not hold a Sections value.
     */
    private val section by lazy {
        requireArguments().getSerializable(ARG_SECTION) as Sections
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * With a parent, the binding is inflated against it without attaching, so the parent's layout
     * params apply; without one it is inflated standalone.
     */
    override fun createBinding(container: ViewGroup?) =
        container?.let {
            FragmentGallerySectionBinding.inflate(
                layoutInflater,
                it,
                false
            )
        } ?: FragmentGallerySectionBinding.inflate(
            layoutInflater
        )

    /**
     * Only image rows react to a tap; any other row kind is ignored.
     */
    private val adapter: GalleryAdapter = GalleryAdapter {

        if (it is GalleryAdapter.ItemRow.Image) {
            val selectedImage = it.image
            val currentImage = shareViewModel.imageStateFlow.value
            currentImage?.let {
                // The old highlight is looked up by uri, and the row is found only if it belongs
                // to this section's current list; otherwise nothing is unselected here.
                val oldPosition = adapter.currentList.indexOfFirst { itemRow ->
                    itemRow is GalleryAdapter.ItemRow.Image &&
                            currentImage.uri == itemRow.image.uri
                }
                if (oldPosition != -1) adapter.notifyItemChanged(
                    oldPosition,
                    GalleryAdapter.Payload.UnSelect
                )
            }
            val newPosition = adapter.currentList.indexOfFirst { itemRow ->
                itemRow is GalleryAdapter.ItemRow.Image &&
                        selectedImage.uri == itemRow.image.uri
            }
            // The Select payload lets the adapter redraw only the selection state instead of
            // rebinding the whole row.
            adapter.notifyItemChanged(newPosition, GalleryAdapter.Payload.Select)
            // Written after the repaint, so the collector below sees an image that is in this list
            // and leaves the rows alone.
            shareViewModel.imageState.value = selectedImage
        }

    }

    override fun onSystemBarsChanged(left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both Sections values are covered, so every load of this view sends exactly one event.
        val eventName = when (section) {
            Sections.POSTERS -> "share__results__gallery__posters__load"
            Sections.BACKGROUNDS -> "share__results__gallery__bg__load"
        }
        analyticsTracker.sendEvent(event = eventName)

        binding!!.run {
            rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
            rvImages.adapter = adapter
            rvImages.addItemDecoration(GridSpaceItemDecoration(space = 3.dp.toInt()))


            // The view model to read from is chosen once per view, by the section argument.
            val flow = when (section) {
                Sections.POSTERS -> galleryViewModel.postersFlow
                Sections.BACKGROUNDS -> galleryViewModel.backgroundsFlow
            }

            viewLifecycleOwner.lifecycleScope.launch {

                // Collection pauses below STARTED and resumes on return; each emission replaces
                // the adapter list.
                flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { listItems ->
                        adapter.submitList(listItems)
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Null is skipped, so nothing is cleared before any image is chosen. For example,
                // once a poster is picked, this collector in the backgrounds section finds index
                // -1 and sends UnSelect to rows 0 through size minus 1.
                shareViewModel.imageStateFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .filterNotNull()
                    .collect { currentImage ->
                        val indexOfSelectedImage =
                            adapter.currentList.indexOfFirst { itemRow ->
                                itemRow is GalleryAdapter.ItemRow.Image
                                        && currentImage.uri == itemRow.image.uri
                            }
                        // selected image is not in this section: unselect every row
                        if (indexOfSelectedImage == -1) adapter.notifyItemRangeChanged(
                            0,
                            adapter.currentList.size,
                            GalleryAdapter.Payload.UnSelect
                        )
                    }
            }
        }
    }

    companion object {
        const val ARG_SECTION = "arg_section"
    }
}
