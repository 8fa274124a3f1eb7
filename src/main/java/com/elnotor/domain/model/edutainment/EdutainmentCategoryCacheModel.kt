package com.elnotor.domain.model.edutainment

import kotlinx.serialization.Serializable

/**
 * The stored form of [EdutainmentCategory].
 */
@Serializable
data class EdutainmentCategoryCacheModel(
    val uuid: String,
    val articleUuids: List<String>,
)
