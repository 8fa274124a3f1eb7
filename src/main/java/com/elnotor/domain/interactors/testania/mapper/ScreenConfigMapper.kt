/*
 * Turns the raw screen-config model parsed from a screen's JSON into the typed ScreenConfig. Plain
 * fields are copied through. Each string or number key is resolved to an enum constant by a linear
 * search over values(), falling back to a fixed constant where one is given and to null otherwise.
 * Nested blocks such as welcome, occasion, social proof, diet and workout days are built only when
 * their source block is non-null, so a missing block stays null rather than taking defaults. The
 * mapper keeps no state between calls.
 */
package com.elnotor.domain.interactors.testania.mapper

import android.graphics.Color
import com.elnotor.domain.model.enums.SwitchState
import com.elnotor.domain.model.onboarding.diet.Diet
import com.elnotor.domain.model.onboarding.occasion.OccasionCount
import com.elnotor.domain.model.onboarding.social_proof_b.SocialProofBModels
import com.elnotor.domain.model.onboarding.welcome.ScreenTitleWelcomeType
import com.elnotor.domain.model.onboarding.welcome.TipsNumberType
import com.elnotor.domain.testania.ButtonText
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.DietConfig
import com.elnotor.domain.testania.OccasionConfig
import com.elnotor.domain.testania.PolicyConsentDesignVariant
import com.elnotor.domain.testania.PricePerPeriod
import com.elnotor.domain.testania.ProductColor
import com.elnotor.domain.testania.ProductFrame
import com.elnotor.domain.testania.ProductSlider
import com.elnotor.domain.testania.ScreenConfig
import com.elnotor.domain.testania.ScreenConfigApiModel
import com.elnotor.domain.testania.SocialProofBConfig
import com.elnotor.domain.testania.SocialProofCConfig
import com.elnotor.domain.testania.SocialProofCModels
import com.elnotor.domain.testania.SpecialOfferText
import com.elnotor.domain.testania.Tags
import com.elnotor.domain.testania.UpgradePopupType
import com.elnotor.domain.testania.WelcomeTips
import com.elnotor.domain.testania.WorkoutDaysConfig
import com.elnotor.domain.testania.WorkoutDaysHeaderVariant
import java.util.Locale
import tech.torravel.fitapps_arch.mapper.Mapper

class ScreenConfigMapper : Mapper<ScreenConfigApiModel, ScreenConfig>  {

    override fun map(from: ScreenConfigApiModel): ScreenConfig {
        return from.run {
            // Missing and unknown keys are treated differently per field: an unmatched
            // upgradePopup or predefinedProduct becomes null, while frame styles fall back to
            // NO_FRAME and colours and prices to the first constant. A null buttonText becomes
            // GET_PLAN, but an unknown one becomes the second ButtonText constant. Only
            // upgradePopup is lowercased with Locale.ROOT before matching, so "Classic" would
            // match a type of "classic"; all other keys must match exactly.
            // isFourthProductAvailable is false only for the OFF key.
            ScreenConfig(
                skipPosition = skipPosition,
                colorScheme = colorScheme?.run {
                    // Color.parseColor throws on text it cannot read, for example "#12"; that
                    // failure and a null string both give 0, so a bad colour never aborts the
                    // whole mapping.
                    ColorScheme(
                        accentColor = accentColor?.let { try { Color.parseColor(it) } catch (e: Exception) { 0 } } ?: 0,
                        onAccentColor = onAccentColor?.let { try { Color.parseColor(it) } catch (e: Exception) { 0 } } ?: 0
                    )
                },
                pages = pages,
                questions = questionIds,
                videoLink = videoLink,
                femaleVideoLink = femaleVideoLink,
                isDayOffer = isDayOffer,
                zones = zones,
                upgradePopupType = upgradePopup?.lowercase(Locale.ROOT)?.let { type ->
                    UpgradePopupType.values().firstOrNull { upgradePopupType ->
                        upgradePopupType.type == type
                    }
                },
                videoMuscleGain = videoMuscleGain,
                videoWeightLoss = videoWeightLoss,
                productFrameStyles = productFrameStyles?.mapTo(ArrayList()) { productFrameStyle ->
                    ProductFrame.values().firstOrNull { it.key == productFrameStyle } ?: ProductFrame.NO_FRAME
                },
                predefinedProduct = ProductSlider.values().firstOrNull { it.key == predefinedProduct },
                tags = tags?.run { Tags(screenTitle, tagsNumberType) },
                buttonText = buttonText?.let { buttonTextKey ->
                    ButtonText.values().firstOrNull { it.key == buttonTextKey } ?: ButtonText.values()[1]
                } ?: ButtonText.GET_PLAN,
                welcome = welcome?.run {
                    // An unknown title falls back to GREAT and an unknown tips count to NUM_7; the
                    // subtitle is hidden only when subtitleSwitch equals the OFF key.
                    WelcomeTips(
                        screenTitle = ScreenTitleWelcomeType.values().firstOrNull { it.key == screenTitle } ?: ScreenTitleWelcomeType.GREAT,
                        tipsNumberType = TipsNumberType.values().firstOrNull { it.value == tipsNumber } ?: TipsNumberType.NUM_7,
                        isSubtitleVisible = subtitleSwitch != SwitchState.OFF.key
                    )
                },
                occasion = occasion?.run {
                    // An unmatched count takes the first OccasionCount constant; as with welcome,
                    // only the OFF key hides the subtitle.
                    OccasionConfig(
                        occasionCount = OccasionCount.values().firstOrNull { occasionsCount == it.key } ?: OccasionCount.values()[0],
                        isSubtitleVisible = occasionSubtitleState != SwitchState.OFF.key
                    )
                },
                socialProofB = socialProofB?.run {
                    // An unmatched models key takes the first SocialProofBModels constant while
                    // userNumber passes through unchanged; the C block below follows the same
                    // rule.
                    SocialProofBConfig(
                        socialProofBModels = SocialProofBModels.values().firstOrNull { it.key == models } ?: SocialProofBModels.values()[0],
                        userNumber = userNumber,
                    )
                },
                socialProofC = socialProofС?.run {
                    SocialProofCConfig(
                        socialProofCModels = SocialProofCModels.values().firstOrNull { it.key == models } ?: SocialProofCModels.values()[0],
                        userNumber = userNumber,
                    )
                },
                diet = diet?.run {
                    // Unknown diet keys are dropped by mapNotNull rather than replaced, so a
                    // three-key list with one bad key yields two diets in their original order,
                    // and a list with no valid key yields an empty DietConfig.
                    DietConfig(diets.mapNotNull { dietKey -> Diet.values().firstOrNull { it.key == dietKey } })
                },
                specialOfferText = specialOfferText?.let { specialOfferTextConfig ->
                    SpecialOfferText.values().firstOrNull { specialOfferText -> specialOfferText.key == specialOfferTextConfig } ?: SpecialOfferText.values()[0]
                },
                specialOfferColor = specialOfferColor?.let { specialOfferColorConfig ->
                    ProductColor.values().firstOrNull { specialOfferColor -> specialOfferColor.key == specialOfferColorConfig } ?: ProductColor.values()[0]
                },
                productFrameColor = productFrameColor?.map { productFrameColorConfig ->
                    (ProductColor.values().firstOrNull { productColor -> productColor.key == productFrameColorConfig } ?: ProductColor.values()[0]).key
                } ?: emptyList(),
                isFourthProductAvailable = fourthProductAvailability != SwitchState.OFF.key,
                pricePerPeriod = pricePerPeriod?.let { pricePerPeriodConfig ->
                    PricePerPeriod.values().firstOrNull { pricePerPeriod -> pricePerPeriod.key == pricePerPeriodConfig } ?: PricePerPeriod.values()[0]
                },
                policyConsentDesignVariant = PolicyConsentDesignVariant.values().firstOrNull { it.key == policyConsentDesignVariant } ?: PolicyConsentDesignVariant.AGREE_WITH_IMAGE_V1,
                workoutDaysConfig = workoutDaysApiModel?.run {
                     // An unknown title gives the CHOOSE_DAYS header; comparing with true turns a
                     // null flag into false.
                     WorkoutDaysConfig(
                         headerVariant = WorkoutDaysHeaderVariant.values().firstOrNull { it.key == title } ?: WorkoutDaysHeaderVariant.CHOOSE_DAYS,
                         isAutoSelectAllowed = isAutoSelectAllowed == true,
                     )

                },
                showDisclaimer = showDisclaimer,
            )
        }
    }
}
