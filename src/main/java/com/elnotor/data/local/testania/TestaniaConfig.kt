/*
 * Builds a fixed onboarding flow model in code, without fetching it. The flow is a list of screens
 * given by id in a set order. A few screens carry extra data: a screenConfig made with Gson's
 * toJsonTree from a ScreenConfigApiModel, such as question ids or a colour scheme and button text.
 * The two paywall-like screens also set v2 and list the product ids they offer.
 */
package com.elnotor.data.local.testania

import com.google.gson.Gson
import com.elnotor.domain.testania.ColorSchemeApiModel
import com.elnotor.domain.testania.ScreenConfigApiModel
import com.elnotor.domain.model.billing.Product
import com.elnotor.domain.model.testania.ButtonText
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

/**
 * Internal object with no state other than its Gson instance.
 */
internal object TestaniaConfig {
    /**
     * A single Gson instance that every call to buildTestaniaFlow reuses to turn screen configs
     * into JSON trees.
     */
    private val gson: Gson = Gson()

    /**
     * Each call builds a new flow model and a new list of screens.
     */
    fun buildTestaniaFlow() = TestaniaFlowApiModel(
        screens = listOf(

            ScreenDataApiModel(id = "social_proof_a"),

            ScreenDataApiModel(id = "set_goals"),

            ScreenDataApiModel(id = "ob_motivation"),

            ScreenDataApiModel(id = "ob_actual_body_type"),
            ScreenDataApiModel(id = "ob_target_body_type"),

            ScreenDataApiModel(id = "ob_target_zones"),

            ScreenDataApiModel(id = "ob_fitness_level_a"),
            ScreenDataApiModel(
                id = "fitness_level_b",
                screenConfig = gson.toJsonTree(
                    ScreenConfigApiModel(
                        questionIds = listOf(
                            "q1",
                            "q3"
                        )
                    )
                )
            ),

            ScreenDataApiModel(id = "age_a"),
            ScreenDataApiModel(id = "height_a"),
            ScreenDataApiModel(id = "weight_a"),
            ScreenDataApiModel(id = "target_weight_a"),

            ScreenDataApiModel(id = "ob_training_location"),
            ScreenDataApiModel(id = "creating"),
            ScreenDataApiModel(id = "plan_d"),

            ScreenDataApiModel(
                id = "unlock_c_56",
                v2 = true,
                productIds = listOf(
                    Product.PRODUCT_MONTH_39.productId,
                    Product.PRODUCT_YEAR_39.productId,
                    Product.PRODUCT_MONTHS_39.productId
                ),
                screenConfig = gson.toJsonTree(
                    ScreenConfigApiModel(
                        colorScheme = ColorSchemeApiModel(),
                        buttonText = ButtonText.GET_PLAN.key
                    )
                )
            ),
            ScreenDataApiModel(
                id = "ob_guides",
                v2 = true,
                productIds = listOf(
                    Product.PRODUCT_GUIDES_BEST.productId,
                    Product.PRODUCT_GUIDES_WORSE.productId
                )
            ),

            ScreenDataApiModel(id = "ob_create_account_a"),
        )
    )
}
