/*
 * Declares an empty class, annotated as stable for Compose, with no members.
 */
package com.elnotor.util.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AnalyticsParams
