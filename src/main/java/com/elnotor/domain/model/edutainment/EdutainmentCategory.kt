package com.elnotor.domain.model.edutainment

/**
 * A plan category: its contentful id and the ids of its articles, in the plan's order.
 */
data class EdutainmentCategory(
    val uuid: String,
    val articleUuids: List<String>,
) {
    val contentfulId: String get() = uuid
    val uuids: List<String> get() = articleUuids
}
