package com.elnotor.domain.testania

import java.io.Serializable

/**
 * Texts of the tags screen; null keeps the screen's own text.
 */
data class Tags(
    val title: String?,
    val subtitle: String?,
) : Serializable
