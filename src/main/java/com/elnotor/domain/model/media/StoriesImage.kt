/*
 * Describes an image with an optional URI and phrase, and provides one shared placeholder instance
 * that has no image.
 */
package com.elnotor.domain.model.media

import android.net.Uri
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory

data class StoriesImage(
    val id: Int,
    val uri: Uri?,
    val category: StoriesImageCategory,
    val phrase: PhraseType?,
) {
    companion object {
        /**
         * The placeholder has id 0, a null URI, a null phrase and the UNKNOWN category, so data
         * class equality can detect it.
         */
        val STORIES_IMAGE_SELECT_ITEM = StoriesImage(
            id = 0,
            uri = null,
            category = StoriesImageCategory.UNKNOWN,
            phrase = null,
        )
    }
}
