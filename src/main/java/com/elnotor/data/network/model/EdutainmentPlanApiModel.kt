/*
 * Decodes a plan made of a cohort uuid, a group uuid and exactly three nested categories under the
 * keys category_1 to category_3.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a response missing any of these five keys fails to decode.
 */
@Serializable
data class EdutainmentPlanApiModel(
    @SerialName("cohort_contentful_id")
    val cohortUuid: String,
    @SerialName("group_contentful_id")
    val groupUuid: String,
    @SerialName("category_1")
    val category1: EdutainmentCategoryApiModel,
    @SerialName("category_2")
    val category2: EdutainmentCategoryApiModel,
    @SerialName("category_3")
    val category3: EdutainmentCategoryApiModel,
)
