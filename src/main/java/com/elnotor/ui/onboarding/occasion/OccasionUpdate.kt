package com.elnotor.ui.onboarding.occasion

import com.elnotor.domain.model.onboarding.occasion.Occasion
import com.elnotor.ui.onboarding.UserDataViewModel
import java.time.LocalDate

/** Stores the occasion picked on the occasion screen in the user being built. */
fun UserDataViewModel.updateOccasion(occasion: Occasion) = updateUser { it.copy(occasion = occasion) }

/** Stores the occasion date; null clears it (the date step was skipped). */
fun UserDataViewModel.setOccasionDate(date: LocalDate?) = updateUser { it.copy(occasionDate = date) }
