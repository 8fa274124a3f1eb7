/*
 * Groups three nullable W2A strings: a branch and two test names.
 */
package com.elnotor.domain.model.user

data class W2AAnalytics(
    val w2aBranch: String?,
    val w2aTestName: String?,
    val w2aAbTestName: String?,
)
