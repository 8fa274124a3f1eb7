package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.model.edutainment.EdutainmentPlan
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.repository.EdutainmentRepository

/**
 * The cached edutainment plan of a type, or null when none is cached.
 */
class GetEdutainmentPlanCacheInteractor(
    private val repository: EdutainmentRepository
) {
    suspend operator fun invoke(type: EdutainmentType): EdutainmentPlan? = repository.getCachedEdutainmentPlan(type)
}
