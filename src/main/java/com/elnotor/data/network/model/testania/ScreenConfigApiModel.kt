package com.elnotor.data.network.model.testania

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep them: showDisclaimer stays true and the rest
 * stay null. Product frame styles accept either "product_frame_styles" or "productFrameStyles".
 * The social proof C block is read under "social_proof_c" or its Cyrillic-letter spelling, and
 * both social proof blocks share one model. An explicit JSON null still overrides the defaults of
 * the nullable fields.
 */
data class ScreenConfigApiModel(
    @SerializedName("skipPosition")
    val skipPosition: String? = null,
    @SerializedName("colorScheme")
    val colorScheme: ColorSchemeApiModel? = null,
    @SerializedName("videoLink")
    val videoLink: String? = null,
    @SerializedName("femaleVideoLink")
    val femaleVideoLink: String? = null,
    @SerializedName("pages")
    val pages: List<String>? = null,
    @SerializedName("isDayOffer")
    val isDayOffer: Boolean? = null,
    @SerializedName("swipe_zones")
    val zones: List<String>? = null,
    @SerializedName("upgradePopup")
    val upgradePopup: String? = null,
    @SerializedName("videoMuscleGain")
    val videoMuscleGain: String? = null,
    @SerializedName("videoWeightLoss")
    val videoWeightLoss: String? = null,
    @SerializedName(value = "product_frame_styles", alternate = ["productFrameStyles"])
    val productFrameStyles: List<String>? = null,
    @SerializedName("tags")
    val tags: TagsApiModel? = null,
    @SerializedName("predefinedProduct")
    val predefinedProduct: String? = null,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("welcome")
    val welcome: WelcomeApiModel? = null,
    @SerializedName("occasion")
    val occasion: OccasionApiModel? = null,
    @SerializedName("social_proof_b")
    val socialProofB: SocialProofBApiModel? = null,
    @SerializedName(value = "social_proof_c", alternate = ["social_proof_\u0441"])
    val socialProofС: SocialProofBApiModel? = null,
    @SerializedName("ob_diet")
    val diet: DietApiModel? = null,
    @SerializedName("fourthProductAvailability")
    val fourthProductAvailability: String? = null,
    @SerializedName("pricePerPeriod")
    val pricePerPeriod: String? = null,
    // Спецпредложение
    @SerializedName("specialOfferText")
    val specialOfferText: String? = null,
    @SerializedName("specialOfferColour")
    val specialOfferColor: String? = null,
    @SerializedName("ProductFrameColour")
    val productFrameColor: List<String>? = null,
    @SerializedName("design_state")
    val policyConsentDesignVariant: String? = null,
    @SerializedName("workout_days")
    val workoutDaysApiModel: WorkoutDaysApiModel? = null,
    @SerializedName("disclaimers")
    val showDisclaimer: Boolean = true,
)
