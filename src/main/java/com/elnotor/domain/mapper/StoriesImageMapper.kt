/*
 * Builds a StoriesImage from a stored image row, choosing a local or remote Uri and resolving its
 * category and phrase keys against enums. The needHandlePhrases flag from StoriesImageParams
 * decides whether some phrases are swapped for others.
 */
package com.elnotor.domain.mapper

import android.net.Uri
import com.elnotor.domain.model.enums.PhraseType
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import java.io.File
import tech.torravel.fitapps_arch.mapper.Mapper

class StoriesImageMapper : Mapper<StoriesImageParams, StoriesImage> {
    override fun map(from: StoriesImageParams): StoriesImage {
        // A category key that no StoriesImageCategory apiKey matches, including null, becomes
        // UNKNOWN.
        return StoriesImage(
            id = from.entity.id,
            uri = if (from.entity.localPath != null && File(from.entity.localPath).exists()) {
                Uri.fromFile(File(from.entity.localPath))
            } else {
                Uri.parse(from.entity.url)
            },
            category = StoriesImageCategory.entries.find { it.apiKey == from.entity.category }
                ?: StoriesImageCategory.UNKNOWN,
            phraseType = from.entity.phrase?.let {
                // A null phrase yields a null phraseType. A non-null key matching no PhraseType
                // apiKey falls back to NEXT_STOP_THE_TOP.
                val phrase = PhraseType.entries.find { phrase ->
                    phrase.apiKey == from.entity.phrase
                } ?: PhraseType.NEXT_STOP_THE_TOP

                if (!from.needHandlePhrases) {
                    phrase
                } else {
                    // Only these three phrases are replaced, and every other phrase is kept. For
                    // example, a key resolving to JOIN_75M_USERS with needHandlePhrases true
                    // becomes BE_MORE_DO_MORE.
                    when (phrase) {
                        PhraseType.BOOST_YOUR_MUSCLES -> PhraseType.MOVE_IT_OR_LOSE_IT
                        PhraseType.JOIN_75M_USERS -> PhraseType.BE_MORE_DO_MORE
                        PhraseType.CAN_YOU_DO_BETTER -> PhraseType.FIT_FEELS_GREAT
                        else -> phrase
                    }
                }
            }
        )
    }
}
