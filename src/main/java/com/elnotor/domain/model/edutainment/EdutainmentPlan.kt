package com.elnotor.domain.model.edutainment

/**
 * The edutainment plan of the user's cohort and group: always three categories.
 */
data class EdutainmentPlan(
    val cohortUuid: String,
    val groupUuid: String,
    val category1: EdutainmentCategory,
    val category2: EdutainmentCategory,
    val category3: EdutainmentCategory,
) {
    val cohortContentfulId: String get() = cohortUuid
    val groupContentfulId: String get() = groupUuid
    val categories: List<EdutainmentCategory> get() = listOf(category1, category2, category3)
}
