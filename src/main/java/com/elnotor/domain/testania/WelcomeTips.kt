/*
 * Immutable, Serializable value holding a welcome screen's title type, tips number type and
 * subtitle visibility flag.
 */
package com.elnotor.domain.testania

import com.elnotor.domain.model.onboarding.welcome.ScreenTitleWelcomeType
import com.elnotor.domain.model.onboarding.welcome.TipsNumberType
import java.io.Serializable

/**
 * Java serialization of an instance also serializes both type-valued properties, so those types
 * must be Serializable.
 */
data class WelcomeTips(
    val screenTitle: ScreenTitleWelcomeType,
    val tipsNumberType: TipsNumberType,
    val isSubtitleVisible: Boolean,
) : Serializable
