/*
 * Loads the gallery lists for the poster and background tabs and publishes each through its own
 * replaying shared flow. Backgrounds are mapped to rows as they come. Posters are first filtered
 * to the new phrase types, and the original poster is added back if the filter dropped it, so it
 * stays in the list. Each list is emitted once, from its own launch.
 */
package com.elnotor.ui.share.gallery

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.stories.GetImageByIdInteractor
import com.elnotor.domain.interactors.stories.GetImagesByCategoryInteractor
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.ui.share.gallery.adapter.GalleryAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class GalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getImagesByCategoryInteractor: GetImagesByCategoryInteractor,
    private val getImageByIdInteractor: GetImageByIdInteractor
) : BaseViewModel() {

    /**
     * The !! throws if the key is absent, so this view model needs the fragment argument of the
     * same name.
     */
    private val originalPosterId: Int = savedStateHandle.get<Int>("arg_original_poster_id")!!
    /**
     * The latest list is replayed to each new collector, including after recreation.
     */
    val backgroundsFlow = MutableSharedFlow<List<GalleryAdapter.ItemRow>>(replay = 1)
    val postersFlow = MutableSharedFlow<List<GalleryAdapter.ItemRow>>(replay = 1)

    init {
        launch {
            backgroundsFlow.emit(
                getImagesByCategoryInteractor(StoriesImageCategory.BACKGROUND)
                    .map { GalleryAdapter.ItemRow.Image(it) }
            )
        }
        // The two launches emit on their own, so either list may arrive first.
        launch {
            val posters =
                getImagesByCategoryInteractor(StoriesImageCategory.POSTER)
                    .filter { it.phrase in PhraseType.LIST_OF_NEW_PHRASES }
                    .toMutableList()

            // The original poster is appended when the filtered list does not contain it
            if (posters.isEmpty() || posters.none { it.id == originalPosterId }) {
                // If the lookup returns null, the list is emitted without the original poster.
                getImageByIdInteractor(originalPosterId)?.let { posters.add(it) }
            }

            postersFlow.emit(
                posters.map { GalleryAdapter.ItemRow.Image(it) }
            )
        }
    }
}
