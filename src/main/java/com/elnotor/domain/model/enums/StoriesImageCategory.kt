/*
 * Categories of story images, each tied to the string key used by the API.
 */
package com.elnotor.domain.model.enums

enum class StoriesImageCategory(val apiKey: String) {
    POSTER("poster"),
    POSTER_OBESE("poster_obese"),
    POSTER_FEMALE("poster_female"),
    BACKGROUND("background"),
    UNKNOWN("");

    companion object
}
