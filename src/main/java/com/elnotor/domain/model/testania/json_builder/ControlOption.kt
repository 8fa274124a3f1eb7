/*
 * Describes one selectable option: stored value, text keys and optional image URL.
 */
package com.elnotor.domain.model.testania.json_builder

import java.io.Serializable

data class ControlOption(
    val value: String,
    val titleKey: String,
    val subtitleKey: String?,
    val imageUrl: String?
) : Serializable
