/*
 * Groups three integer text resource ids and can be serialized through both kotlinx serialization
 * and java.io.
 */
package com.elnotor.domain.model.recap

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyRecapTextsSet(
    val recapItemTextResId: Int,
    val recapCongratsTextResId: Int,
    val weeklyRecapTextResId: Int
) : java.io.Serializable
