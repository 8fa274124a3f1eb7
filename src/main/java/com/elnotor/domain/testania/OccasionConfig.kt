/*
 * Domain occasion settings with an OccasionCount variant and subtitle visibility, where DEFAULT
 * picks VAR_11 and shows the subtitle.
 */
package com.elnotor.domain.testania

import com.elnotor.domain.model.onboarding.occasion.OccasionCount
import java.io.Serializable

data class OccasionConfig(
    val occasionCount: OccasionCount,
    val isSubtitleVisible: Boolean
) : Serializable {

    companion object {
        val DEFAULT = OccasionConfig(
            occasionCount = OccasionCount.VAR_11,
            isSubtitleVisible = true
        )
    }
}
