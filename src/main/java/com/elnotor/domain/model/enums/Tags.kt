package com.elnotor.domain.model.enums

import java.io.Serializable

/**
 * An onboarding tag, whichever set (8, 12 or 20 tags) the screen shows.
 */
interface Tags : Serializable {
    val apiKey: String
    val titleRes: Int
}
