/*
 * Builds a domain StoriesImage from StoriesImageParams, which pairs a stored entity with a
 * phrase-handling flag. The uri prefers a local file that still exists and otherwise parses the
 * remote url. Unknown category keys become UNKNOWN, and the phrase key is resolved and optionally
 * swapped for an alternative.
 */
package com.elnotor.data.mapper

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import java.io.File
import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
internal class StoriesImageMapper : Mapper<StoriesImageParams, StoriesImage> {

    override fun map(from: StoriesImageParams): StoriesImage {
        val entity = from.entity
        // Falls back to the url when path is null or the file at that path no longer exists.
        return StoriesImage(
            id = entity.id,
            uri = if (entity.path != null && File(entity.path).exists())
                Uri.fromFile(File(entity.path)) else Uri.parse(entity.url),
            category = StoriesImageCategory.entries
                .find { it.apiKey == entity.categoryKey } ?: StoriesImageCategory.UNKNOWN,
            phraseType = entity.phraseKey?.let {
                // A null phraseKey leaves phraseType null. A key with no match falls back to
                // NEXT_STOP_THE_TOP, which the swap below returns unchanged.
                val phraseType = PhraseType.entries.find { type -> type.apiKey == it } ?: PhraseType.NEXT_STOP_THE_TOP
                // Some phrases are replaced by alternatives when phrase handling is requested
                if (from.needHandlePhrases) {
                    when (phraseType) {
                        PhraseType.BOOST_YOUR_MUSCLES -> PhraseType.MOVE_IT_OR_LOSE_IT
                        PhraseType.JOIN_75M_USERS -> PhraseType.BE_MORE_DO_MORE
                        PhraseType.CAN_YOU_DO_BETTER -> PhraseType.FIT_FEELS_GREAT
                        else -> phraseType
                    }
                } else phraseType
            },
        )
    }
}
