/*
 * Declares an empty Compose-stable class with no constructor parameters, fields or methods.
 */
package com.elnotor.domain.interactors.reminder

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class HandleSyncRemindersWithBackendAppliedFirstTimeInteractor
