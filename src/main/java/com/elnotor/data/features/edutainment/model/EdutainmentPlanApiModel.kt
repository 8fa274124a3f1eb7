/*
 * Holds the edutainment plan response, with cohort and group ids plus exactly three categories
 * under the fixed keys category_1 to category_3. No field has a default, so decoding fails if any
 * key is missing.
 */
package com.elnotor.data.features.edutainment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EdutainmentPlanApiModel(
    @SerialName("cohort_contentful_id") val cohortUuid: String,
    @SerialName("group_contentful_id") val groupUuid: String,
    @SerialName("category_1") val category1: EdutainmentCategoryApiModel,
    @SerialName("category_2") val category2: EdutainmentCategoryApiModel,
    @SerialName("category_3") val category3: EdutainmentCategoryApiModel,
)
