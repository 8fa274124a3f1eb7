package com.elnotor.domain.testania

import java.io.Serializable

/**
 * Config of the tags screen: [title] is the title key, [subtitle] the config's "tags_number", which
 * picks how many tags the screen offers. Null keeps the screen's default.
 */
data class Tags(
    val title: String?,
    val subtitle: String?,
) : Serializable {
    val numberType: String?
        get() = subtitle
}
