/*
 * Serializable wrapper whose data object maps string keys to per-muscle workload models.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.Serializable

@Serializable
data class UserWorkloadApiModel(val data: Map<String, MuscleWorkloadApiModel>)
