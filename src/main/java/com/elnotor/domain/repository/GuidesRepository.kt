package com.elnotor.domain.repository

interface GuidesRepository {
    suspend fun getGuides(): Result<List<InterestEntry>>
    /**
     * Success holding null is distinct from a failed lookup.
     */
    suspend fun getGuideById(guideId: String): Result<InterestEntry?>
}
