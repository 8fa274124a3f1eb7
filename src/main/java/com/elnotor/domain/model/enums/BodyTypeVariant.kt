package com.elnotor.domain.model.enums

/**
 * A body type the user can pick, current or target: its API key, title, picture and whether it is
 * one of the female types.
 */
interface BodyTypeVariant {
    val apiKey: String
    val titleRes: Int
    val iconRes: Int
    val isFemale: Boolean
}
