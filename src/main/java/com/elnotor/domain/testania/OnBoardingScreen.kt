/*
 * Onboarding screens, each matched to a string identifier. fromIdentifier turns an incoming
 * identifier into a screen. orDefaultProducts then decides whether caller-supplied product ids or
 * built-in defaults from Product are used for that screen. Only GUIDES and entries whose name
 * contains unlock get products; every other screen yields null.
 */
package com.elnotor.domain.testania

import com.elnotor.domain.model.billing.Product
import com.elnotor.domain.model.billing.Product.*

enum class OnBoardingScreen(val identifier: String) {
    // Identifiers are not uniform: some carry an ob_ prefix and some do not, so lookups must use
    // the exact string listed.
    ACHIEVEMENTS("ob_achievements"),
    REASONS("ob_reasons"),
    INTERESTS("ob_interests"),
    HABITS("ob_habits"),
    SET_GOALS("set_goals"),
    OB_SET_GOALS("ob_goals_a"),
    ACTUAL_BODY_TYPE("ob_actual_body_type"),
    BELLY_TYPE("ob_belly_type"),
    TARGET_BODY_TYPE("ob_target_body_type"),
    PROBLEM_ZONES_B("ob_target_zones"),
    FITNESS_LEVEL_A("ob_fitness_level_a"),
    FITNESS_LEVEL_B("fitness_level_b"),
    FITNESS_LEVEL_FEEDBACK("ob_fitness_level_feedback"),
    STRENGTH("ob_strength"),
    ENDURANCE("ob_endurance"),
    CONSISTENCY("ob_consistency"),
    USER_FIELD_HEIGHT("height_a"),
    USER_FIELD_HEIGHT_B("ob_height_b"),
    USER_FIELD_WEIGHT("weight_a"),
    USER_FIELD_WEIGHT_B("ob_weight_b"),
    USER_FIELD_TARGET_WEIGHT("target_weight_a"),
    USER_FIELD_TARGET_WEIGHT_B("ob_target_weight_b"),
    USER_FIELD_AGE("age_a"),
    USER_FIELD_AGE_B("ob_age_b"),
    TRAINING_LOCATION("ob_training_location"),
    UNLOCK_31("unlock_c_31"),
    UNLOCK_35("unlock_c_35"),
    UNLOCK_37("unlock_c_37"),
    UNLOCK_39("unlock_c_39"),
    UNLOCK_41("unlock_c_41"),
    UNLOCK_44("unlock_c_44"),
    UNLOCK_45("unlock_c_45"),
    UNLOCK_46("unlock_c_46"),
    UNLOCK_47("unlock_c_47"),
    UNLOCK_50("unlock_c_50"),
    UNLOCK_53("unlock_c_53"),
    UNLOCK_54("unlock_c_54"),
    UNLOCK_55("unlock_c_55"),
    UNLOCK_56("unlock_c_56"),
    GUIDES("ob_guides"),
    CREATE_ACCOUNT_A("ob_create_account_a"),
    CREATING("creating"),
    CREATING_A("ob_creating_a"),
    CREATING_B("ob_creating_b"),
    CREATING_C("ob_creating_c"),
    CREATING_E("ob_creating_e"),
    CREATING_I("ob_creating_i"),
    SOCIAL_PROOF_A("social_proof_a"),
    SOCIAL_PROOF_B("social_proof_b"),
    SOCIAL_PROOF_C("ob_social_proof_c"),
    PLAN_B("plan_b"),
    PLAN_C("plan_c"),
    PLAN_D("plan_d"),
    MOTIVATION("ob_motivation"),
    PRESENTATION("presentation"),
    HEALTH_ISSUES("health_issues"),
    DISLIKED_ACTIVITIES("ob_disliked_activities"),
    HOME_EQUIPMENT("home_equipment"),
    HAPPY_WEIGHT("ob_happy_weight"),
    SLEEP_TIME("ob_sleep_time"),
    MEALS("ob_meals"),
    WATER_CONSUMPTION("ob_water_consumption"),
    GENERIC("ob_generic"),
    TAGS("ob_tags"),
    WELCOME("ob_welcome"),
    OCCASION("ob_occasion"),
    OCCASION_DATE("ob_occasion_date"),
    OCCASION_RESULT("ob_occasion_result"),
    RESTRICTIVE_DIET("ob_restrictive_diet"),
    DIET("ob_diet"),
    POLICY_CONSENT("policy_consent"),
    WORKOUT_DAYS("ob_workout_days"),
    HEALTH_CONDITIONS("ob_health_conditions"),
    HEALTH_RESTRICTIONS("ob_health_restrictions"),
    GENDERS("ob_gender"),
    HEALTH_FEEDBACK("ob_health_feedback"),
    FAT_PERCENTAGE("ob_fat_percentage"),
    AVATAR_SELECTION("ob_avatar_selection")
    ;

    // Returns product ids for this screen, or null when it has none. The specific entries are
    // checked before the generic name test, so they keep their own defaults even though their
    // names contain unlock. For all but UNLOCK_55, supplied ids win only when their count equals
    // the defaults' count: GUIDES with two ids returns them, and with three ids or null it returns
    // its two defaults.
    fun orDefaultProducts(productIds: List<String>?): List<String>? {
        val products = when {
            this == GUIDES -> Product.run {
                listOf(
                    PRODUCT_GUIDES_BEST,
                    PRODUCT_GUIDES_WORSE
                ).map(Product::productId)
            }

            this == UNLOCK_41 -> Product.run {
                listOf(
                    PRODUCT_MONTH_41,
                    PRODUCT_YEAR_41,
                    PRODUCT_3_MONTHS_41
                ).map(Product::productId)
            }

            this == UNLOCK_47 -> Product.run {
                listOf(
                    PRODUCT_WEEK_TRIAL,
                    PRODUCT_YEAR,
                    PRODUCT_MONTH,
                    PRODUCT_GUIDES_WORSE
                ).map(Product::productId)
            }

            this == UNLOCK_50 -> Product.run {
                listOf(
                    PRODUCT_UNLOCK50_MONTH,
                    PRODUCT_UNLOCK50_YEAR,
                    PRODUCT_UNLOCK50_QUARTER
                ).map(Product::productId)
            }

            // Any non-null productIds is kept here whatever its size, because orDefault then
            // compares it with itself; only null falls back to the three defaults.
            this == UNLOCK_55 -> productIds ?: Product.run {
                listOf(
                    PRODUCT_MONTH_39,
                    PRODUCT_YEAR_39,
                    PRODUCT_MONTHS_39
                ).map(Product::productId)
            }

            // Catches every remaining UNLOCK_ entry, including UNLOCK_39, by matching the
            // lowercased enum name rather than the identifier.
            name.lowercase().contains("unlock") -> Product.run {
                listOf(
                    PRODUCT_WEEK,
                    PRODUCT_YEAR,
                    PRODUCT_MONTH
                ).map(Product::productId)
            }

            else -> return null
        }
        return products.orDefault(productIds)
    }

    // Keeps the receiver unless productIds has exactly the same size. A null list gives a null
    // size, which never equals size, and an empty list replaces only an empty default.
    private fun List<String>.orDefault(productIds: List<String>?): List<String> {
        if (productIds?.size != size) {
            return this
        } else {
            return productIds
        }
    }

    companion object {

        /**
         * Resolves in this order: unlock_c_39 is redirected to UNLOCK_56, and any value containing
         * ob_generic, such as ob_generic_2, becomes GENERIC. Anything else needs an exact match or
         * returns null, so this never returns UNLOCK_39.
         */
        fun fromIdentifier(value: String): OnBoardingScreen? {
            return if (value == UNLOCK_39.identifier)
                UNLOCK_56
            else if (value.contains(GENERIC.identifier))
                GENERIC
            else
                values().firstOrNull { it.identifier == value }
        }
    }
}
