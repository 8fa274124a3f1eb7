/*
 * Holds settings for one screen, with most properties nullable so that absent values stay null.
 * Because it implements Serializable, every property type must also be serializable for the object
 * to be written.
 */
package com.elnotor.domain.model.testania

import java.io.Serializable

data class ScreenConfig(
    val skipPosition: String?,
    val colorScheme: ColorScheme?,
    val pages: List<ScreenData>?,
    val videoLink: String?,
    val isDayOffer: Boolean?,
    val zones: List<ZoneData>?,
    val upgradePopupType: UpgradePopupType?,
    val videoMuscleGain: String?,
    val videoWeightLoss: String?,
    val productFrameStyles: List<ProductFrameStyle>?,
    val predefinedProduct: ProductSlider?,
    val tags: Tags?,
    val buttonText: ButtonText,
    val welcome: WelcomeTips?,
    val occasion: OccasionConfig?,
    val socialProofB: SocialProofBConfig?,
    val diet: DietConfig?,
    val specialOfferText: SpecialOfferText?,
    val specialOfferColor: ProductColor?,
    val productFrameColor: List<ProductColorVariant>,
    val isFourthProductAvailable: Boolean,
    val pricePerPeriod: PricePerPeriod?,
    val policyConsentDesignVariant: PolicyConsentDesignVariant?,
    val workoutDaysConfig: WorkoutDaysConfig?,
) : Serializable {
    /**
     * Compares the raw string with each serverId, matching case exactly. "right" gives RIGHT,
     * while null, "Right" or any unknown value falls back to LEFT.
     */
    fun getSkipPosition(): SkipPosition {
        return SkipPosition.entries.firstOrNull { it.serverId == skipPosition }
            ?: SkipPosition.LEFT
    }

    /**
     * serverId is the string expected in skipPosition.
     */
    enum class SkipPosition(
        val serverId: String
    ) {
        LEFT(serverId = "left"),
        RIGHT(serverId = "right")
    }
}
