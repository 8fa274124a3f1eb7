/*
 * Holds three nullable text values for analytics (branch, test name and A/B test name); any of
 * them may be null, so readers must handle a missing value.
 */
package com.elnotor.core_analytics.model

data class W2AAnalytics(
    val w2aBranch: String?,
    val w2aTestName: String?,
    val w2aAbTestName: String?,
)
