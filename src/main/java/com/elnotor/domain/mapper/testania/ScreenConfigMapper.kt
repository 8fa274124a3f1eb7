/*
 * Converts a screen config received from the network into the domain ScreenConfig used by
 * onboarding screens. A single map call reads each raw field of ScreenConfigApiModel and handles
 * it in one of three ways: it copies the field straight across, parses it as a color, or resolves
 * a string key to an enum constant by scanning that enum's values. The mapper keeps no state, so
 * one instance can map any number of models in any order. Most unknown keys fall back to a fixed
 * constant instead of failing, and the only exception caught is one from parsing a color string.
 */
package com.elnotor.domain.mapper.testania

import android.graphics.Color
import com.elnotor.data.network.model.testania.ScreenConfigApiModel
import com.elnotor.domain.model.enums.SwitchState
import com.elnotor.domain.model.onboarding.diet.Diet
import com.elnotor.domain.model.onboarding.occasion.OccasionCount
import com.elnotor.domain.model.onboarding.social_proof_b.SocialProofBModels
import com.elnotor.domain.model.onboarding.welcome.ScreenTitleWelcomeType
import com.elnotor.domain.model.onboarding.welcome.TipsNumberType
import com.elnotor.domain.model.testania.ButtonText
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.DietConfig
import com.elnotor.domain.testania.OccasionConfig
import com.elnotor.domain.testania.PolicyConsentDesignVariant
import com.elnotor.domain.model.testania.PricePerPeriod
import com.elnotor.domain.model.testania.ProductColor
import com.elnotor.domain.model.testania.ProductFrame
import com.elnotor.domain.model.testania.ProductSlider
import com.elnotor.domain.model.testania.ScreenConfig
import com.elnotor.domain.testania.SocialProofBConfig
import com.elnotor.domain.testania.SocialProofCConfig
import com.elnotor.domain.model.testania.SpecialOfferText
import com.elnotor.domain.testania.Tags
import com.elnotor.domain.model.testania.UpgradePopupType
import com.elnotor.domain.testania.WelcomeTips
import com.elnotor.domain.testania.WorkoutDaysConfig
import com.elnotor.domain.model.testania.WorkoutDaysHeaderVariant
import com.elnotor.ui.onboarding.social_proof_c.SocialProofCModels
import tech.torravel.fitapps_arch.mapper.Mapper

/**
 * Implements the shared Mapper contract, so it fits wherever a ScreenConfigApiModel to
 * ScreenConfig conversion is expected. TestaniaFlowMapper calls it for each screen whose
 * identifier lacks ob_generic.
 */
class ScreenConfigMapper : Mapper<ScreenConfigApiModel, ScreenConfig> {

    /**
     * Inside with(from), every bare name such as skipPosition or options is a property of the
     * incoming model. A source name can differ from the parameter it fills, as when isDayOffer
     * feeds isOfferStartsAfterDay or workoutDaysApiModel feeds workoutDaysConfig.
     */
    override fun map(from: ScreenConfigApiModel): ScreenConfig = with(from) {
        // Lookup fallbacks differ from field to field: a null source usually leaves the domain
        // field null, while an unknown key picks a default. For buttonText, a missing key gives
        // GET_PLAN but an unrecognized one gives the second declared ButtonText. productFrameStyle
        // turns each unknown entry into NO_FRAME, diet drops unknown entries, productFrameColors
        // becomes an empty list when absent, upgradePopup compares against the lowercased key, and
        // predefinedProduct has no default. Switch fields count as on unless they equal
        // SwitchState.OFF.key, while workout days are active only when showDays is exactly true,
        // so null gives false.
        ScreenConfig(
            skipPosition = skipPosition,
            screenColorScheme = colorScheme?.let { model ->
                ColorScheme(
                    accentColor = model.accentColor?.let {
                        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known
                        // color name. For example, "#FF0000" yields opaque red as an ARGB int.
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            // Any parse failure, such as "not-a-color", is swallowed and stored as
                            // 0. This is the same value used when the field is absent, so the two
                            // cases cannot be told apart afterwards.
                            0
                        }
                    } ?: 0,
                    onAccentColor = model.onAccentColor?.let {
                        // onAccentColor follows the same parse-or-0 rule on its own, so one valid
                        // and one invalid color still produce a scheme with just one real color.
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            0
                        }
                    } ?: 0

                )
            },
            options = options,
            videoLink = videoLink,
            femaleVideoLink = femaleVideoLink,
            isOfferStartsAfterDay = isDayOffer,
            zones = zones,
            upgradePopupType = upgradePopup?.let { key ->
                UpgradePopupType.values().firstOrNull { it.type == key.lowercase() }
            },
            videoPromiseMuscleMass = videoMuscleGain,
            videoPromiseLooseWeight = videoWeightLoss,
            productFrameStyle = productFrameStyles?.map { key ->
                ProductFrame.values().firstOrNull { it.key == key }
                    ?: ProductFrame.NO_FRAME
            },
            tags = tags?.let { Tags(it.screenTitle, it.tagsNumberType) },
            buttonText = buttonText?.let { key ->
                ButtonText.values().firstOrNull { it.key == key } ?: ButtonText.values()[1]
            } ?: ButtonText.GET_PLAN,
            welcome = welcome?.let { model ->
                WelcomeTips(
                    titleType = ScreenTitleWelcomeType.values()
                        .firstOrNull { it.key == model.titleKey }
                        ?: ScreenTitleWelcomeType.GREAT,
                    tips = TipsNumberType.values()
                        .firstOrNull { it.value == model.tipsNumberKey } ?: TipsNumberType.NUM_7,
                    showIcons = model.switchState != SwitchState.OFF.key
                )
            },
            occasion = occasion?.let { model ->
                OccasionConfig(
                    displayingCount = OccasionCount.values()
                        .firstOrNull { it.key == model.occasionsCount }
                        ?: OccasionCount.values()[0],
                    showSubtitle = model.occasionSubtitleState != SwitchState.OFF.key
                )
            },
            predefinedProduct = ProductSlider.values().firstOrNull { it.key == predefinedProduct },
            socialProofB = socialProofB?.let { model ->
                SocialProofBConfig(
                    models = SocialProofBModels.values()
                        .firstOrNull { it.key == model.models }
                        ?: SocialProofBModels.values()[0],
                    userNumber = model.userNumber
                )
            },
            socialProofC = socialProofC?.let { model ->
                SocialProofCConfig(
                    models = SocialProofCModels.values()
                        .firstOrNull { it.key == model.models }
                        ?: SocialProofCModels.values()[0],
                    userNumber = model.userNumber
                )
            },
            diet = diet?.let { model ->
                DietConfig(
                    displayingDiets = model.diets.mapNotNull { key -> Diet.values().firstOrNull { it.key == key } },
                )
            },
            specialOfferText = specialOfferText?.let { key ->
                SpecialOfferText.values().firstOrNull { it.key == key } ?: SpecialOfferText.values()[0]
            },
            specialOfferColor = specialOfferColor?.let { key ->
                ProductColor.values().firstOrNull { it.key == key } ?: ProductColor.values()[0]
            },
            productFrameColors = productFrameColor?.map { key ->
                ProductColor.values().firstOrNull { it.key == key } ?: ProductColor.values()[0]
            } ?: listOf(),
            isFourthProductAvailable = fourthProductAvailability != SwitchState.OFF.key,
            pricePerPeriod = pricePerPeriod?.let { key ->
                PricePerPeriod.values().firstOrNull { it.key == key } ?: PricePerPeriod.values()[0]
            },
            policyConsentDesignVariant = PolicyConsentDesignVariant.values()
                .firstOrNull { it.key == policyConsentDesignVariant }
                ?: PolicyConsentDesignVariant.AGREE_WITH_IMAGE_V1,
            workoutDaysConfig = workoutDaysApiModel?.let { model ->
                WorkoutDaysConfig(
                    headerVariant = WorkoutDaysHeaderVariant.entries
                        .firstOrNull { it.key == model.headerVariantKey }
                        ?: WorkoutDaysHeaderVariant.CHOOSE_DAYS,
                    isActive = model.showDays == true,
                )
            },
            showDisclaimer = showDisclaimer,
        )
    }
}
