package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

/**
 * Holds the repository and an empty companion; no operations are declared.
 */
class GetPlanCardEdutainmentArticlesFlowInteractor(
    private val repository: EdutainmentRepository
) {
    companion object
}
