/*
 * Holds only the plan preferences manager and declares no other members.
 */
package com.elnotor.domain.interactors.custom_workout_card

import com.elnotor.domain.prefsmanagers.PlanPrefsManager

class SetPreviewVisitTimeInteractor(private val prefsManager: PlanPrefsManager)
