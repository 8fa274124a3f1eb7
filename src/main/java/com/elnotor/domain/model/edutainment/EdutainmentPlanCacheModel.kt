package com.elnotor.domain.model.edutainment

import kotlinx.serialization.Serializable

/**
 * The stored form of [EdutainmentPlan], kept as JSON in the preferences.
 */
@Serializable
data class EdutainmentPlanCacheModel(
    val cohortUuid: String,
    val groupUuid: String,
    val category1: EdutainmentCategoryCacheModel,
    val category2: EdutainmentCategoryCacheModel,
    val category3: EdutainmentCategoryCacheModel,
)
