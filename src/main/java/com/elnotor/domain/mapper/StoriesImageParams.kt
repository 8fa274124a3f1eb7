/*
 * Input for StoriesImageMapper: an image row plus its phrase-swapping flag.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.StoriesImageEntity

data class StoriesImageParams(
    val entity: StoriesImageEntity,
    val needHandlePhrases: Boolean,
)
