/*
 * Pairs a stories image entity with the flag StoriesImageMapper uses to swap phrases.
 */
package com.elnotor.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.db.entity.StoriesImageEntity

@StabilityInferred(parameters = 0)
data class StoriesImageParams(val entity: StoriesImageEntity, val needHandlePhrases: Boolean)
