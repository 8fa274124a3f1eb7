/*
 * Declares PlanSettingsMapper as a class with no properties or methods.
 */
package com.elnotor.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PlanSettingsMapper
