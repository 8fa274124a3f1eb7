/*
 * Holds one screen's display settings as a single Serializable value. Most fields are nullable, so
 * an absent setting stays null. The side of the skip button is stored as a raw string and turned
 * into an enum through the nested SkipPosition lookup.
 */
package com.elnotor.domain.testania

import java.io.Serializable

data class ScreenConfig(
    val skipPosition: String?,
    val colorScheme: ColorScheme?,
    val pages: List<String>?,
    val videoLink: String?,
    val femaleVideoLink: String?,
    val isDayOffer: Boolean?,
    val zones: List<String>?,
    val upgradePopupType: UpgradePopupType?,
    val videoMuscleGain: String?,
    val videoWeightLoss: String?,
    val productFrameStyles: ArrayList<ProductFrame>?,
    val predefinedProduct: ProductSlider?,
    val tags: Tags?,
    val buttonText: ButtonText,
    val welcome: WelcomeTips?,
    val occasion: OccasionConfig?,
    val socialProofB: SocialProofBConfig?,
    val socialProofC: SocialProofCConfig?,
    val diet: DietConfig?,
    val specialOfferText: SpecialOfferText?,
    val specialOfferColor: ProductColor?,
    val productFrameColor: List<String>,
    val isFourthProductAvailable: Boolean,
    val pricePerPeriod: PricePerPeriod?,
    val policyConsentDesignVariant: PolicyConsentDesignVariant?,
    val workoutDaysConfig: WorkoutDaysConfig?,
    val showDisclaimer: Boolean,
    val questions: List<String>? = null,
) : Serializable {

    /**
     * Compares skipPosition with each entry's serverId. A null value or an unmatched string such
     * as "top" falls back to LEFT.
     */
    fun findSkipPosition(): SkipPosition {
        return SkipPosition.entries.firstOrNull { it.serverId == skipPosition } ?: SkipPosition.LEFT
    }

    /**
     * serverId is the exact, case-sensitive string that findSkipPosition compares with.
     */
    enum class SkipPosition(val serverId: String) {
        LEFT("left"),
        RIGHT("right"),
    }
}
