package com.elnotor.data.features.multimedia.mapper

import android.net.Uri
import com.elnotor.data.db.entity.StoriesImageEntity
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import java.io.File

/**
 * A stored stories image and whether its downloaded file is wanted (local) rather than its url.
 */
data class StoriesImageParams(val entity: StoriesImageEntity, val local: Boolean)

/**
 * The local file is used only when asked for and present; otherwise the uri is the image url.
 * Unknown category keys become UNKNOWN and unknown phrase keys no phrase.
 */
fun mapStoriesImage(params: StoriesImageParams): StoriesImage {
    val entity = params.entity
    val file = entity.filePath?.let(::File)
    return StoriesImage(
        id = entity.imageId,
        uri = if (params.local && file != null && file.exists()) Uri.fromFile(file) else Uri.parse(entity.imageUrl),
        category = StoriesImageCategory.entries.find { it.apiKey == entity.category } ?: StoriesImageCategory.UNKNOWN,
        phrase = entity.phrase?.let { key -> PhraseType.entries.find { it.apiKey == key } }
    )
}
