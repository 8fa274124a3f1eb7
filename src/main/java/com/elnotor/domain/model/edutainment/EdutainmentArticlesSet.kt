package com.elnotor.domain.model.edutainment

/**
 * The articles picked for today together with the plan they were picked from.
 */
data class EdutainmentArticlesSet(
    val articles: List<EdutainmentArticle>,
    val plan: EdutainmentPlan,
)
