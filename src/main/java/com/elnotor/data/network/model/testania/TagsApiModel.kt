/*
 * Holds an optional screen title and tags number type; missing keys leave them null.
 */
package com.elnotor.data.network.model.testania

import com.google.gson.annotations.SerializedName

data class TagsApiModel(
    @SerializedName("screen_title")
    val screenTitle: String? = null,
    @SerializedName("tags_number")
    val tagsNumberType: String? = null
)
