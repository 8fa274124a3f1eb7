package com.elnotor.domain.interactors.tips

import com.elnotor.domain.prefsmanagers.TipsPrefs
import javax.inject.Inject

/**
 * Has no members; it only takes the tips preferences by injection.
 */
class SetWelcomeTooltipWasShownInteractor @Inject constructor(
    private val prefs: TipsPrefs
)
