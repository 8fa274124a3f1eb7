/*
 * Maps each onboarding screen to a string identifier and to a pair of navigation ids from R.id: an
 * action and a destination. fromIdentifier turns an identifier string into a screen.
 * orDefaultProducts then decides which product ids that screen uses: a list supplied by the caller
 * is kept only when it meets the screen's rule, and otherwise a built-in list from Product is
 * used. Screens that are neither GUIDES nor have "unlock" in their constant name get null,
 * whatever list is passed.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.IdRes

import com.elnotor.domain.model.billing.Product

import elnotor.workout.home.gym.abs.loseweight.R

/**
 * actionId and screenId are R.id values; most entries pair action_global_X with the destination X.
 * identifier is the only field that fromIdentifier matches on.
 */
enum class OnBoardingScreen(
    val identifier: String,
    @param:IdRes val actionId: Int,
    @param:IdRes val screenId: Int
) {
    ACHIEVEMENTS(
        "ob_achievements",
        R.id.action_global_achievements,
        R.id.achievements,
    ),
    REASONS(
        "ob_reasons",
        R.id.action_global_reasons,
        R.id.reasons,
    ),
    INTERESTS(
        "ob_interests",
        R.id.action_global_interests,
        R.id.interests,
    ),
    HABITS(
        "ob_habits",
        R.id.action_global_habits,
        R.id.habits,
    ),
    SET_GOALS(
        "set_goals",
        R.id.action_global_set_goals,
        R.id.set_goals,
    ),
    ACTUAL_BODY_TYPE(
        "ob_actual_body_type",
        R.id.action_global_actual_body,
        R.id.body_type_actual,
    ),
    BELLY_TYPE(
        "ob_belly_type",
        R.id.action_global_belly_type,
        R.id.belly_type,
    ),
    TARGET_BODY_TYPE(
        "ob_target_body_type",
        R.id.action_global_target_body,
        R.id.body_type_target,
    ),
    /**
     * The identifier "ob_target_zones" does not echo the constant name, so find screens by
     * identifier rather than by name.
     */
    PROBLEM_ZONES_B(
        "ob_target_zones",
        R.id.action_global_problem_zones_b,
        R.id.problem_zones_b,
    ),
    FITNESS_LEVEL_A(
        "ob_fitness_level_a",
        R.id.action_global_fitness_level_a,
        R.id.fitness_level_a,
    ),
    FITNESS_LEVEL_B(
        "fitness_level_b",
        R.id.action_global_fitness_level_b,
        R.id.fitness_level_b,
    ),
    /**
     * Identifier prefixes vary: the A variants use plain keys such as "height_a", while the B
     * variants use "ob_height_b". fromIdentifier needs the exact string.
     */
    USER_FIELD_HEIGHT(
        "height_a",
        R.id.action_global_user_field_height,
        R.id.user_field_height
    ),
    USER_FIELD_HEIGHT_B(
        "ob_height_b",
        R.id.action_global_user_field_height_b,
        R.id.user_field_height_b
    ),
    USER_FIELD_WEIGHT(
        "weight_a",
        R.id.action_global_user_field_weight,
        R.id.user_field_weight
    ),
    USER_FIELD_WEIGHT_B(
        "ob_weight_b",
        R.id.action_global_user_field_weight_b,
        R.id.user_field_weight_b
    ),
    USER_FIELD_TARGET_WEIGHT(
        "target_weight_a",
        R.id.action_global_user_field_target_weight,
        R.id.user_field_target_weight
    ),
    USER_FIELD_TARGET_WEIGHT_B(
        "ob_target_weight_b",
        R.id.action_global_user_field_target_weight_b,
        R.id.user_field_target_weight_b
    ),
    USER_FIELD_AGE(
        identifier = "age_a",
        actionId = R.id.action_global_user_field_age,
        screenId = R.id.user_field_age
    ),
    USER_FIELD_AGE_B(
        identifier = "ob_age_b",
        actionId = R.id.action_global_user_field_age_b,
        screenId = R.id.user_field_age_b
    ),
    TRAINING_LOCATION(
        "ob_training_location",
        R.id.action_global_training_location,
        R.id.training_location,
    ),
    /**
     * UNLOCK entries use identifiers of the form "unlock_c_NN", but orDefaultProducts tests the
     * constant name. Renaming an entry away from "UNLOCK" therefore drops its default products,
     * while changing only the identifier does not.
     */
    UNLOCK_31(
        "unlock_c_31",
        R.id.action_global_unlock_v31,
        R.id.unlock_v31,
    ),
    UNLOCK_35(
        "unlock_c_35",
        R.id.action_global_unlock_v35,
        R.id.unlock_v35,
    ),
    UNLOCK_37(
        "unlock_c_37",
        R.id.action_global_unlock_v37,
        R.id.unlock_v37,
    ),
    UNLOCK_39(
        "unlock_c_39",
        R.id.action_global_unlock_v39,
        R.id.unlock_v39,
    ),
    UNLOCK_41(
        "unlock_c_41",
        R.id.action_global_unlock_v41,
        R.id.unlock_v41,
    ),
    UNLOCK_44(
        "unlock_c_44",
        R.id.action_global_unlock_v44,
        R.id.unlock_v44,
    ),
    UNLOCK_45(
        "unlock_c_45",
        R.id.action_global_unlock_v45,
        R.id.unlock_v45,
    ),
    UNLOCK_46(
        "unlock_c_46",
        R.id.action_global_unlock_v46,
        R.id.unlock_v46,
    ),
    UNLOCK_47(
        "unlock_c_47",
        R.id.action_global_unlock_v47,
        R.id.unlock_v47,
    ),
    UNLOCK_50(
        "unlock_c_50",
        R.id.action_global_unlock_v50,
        R.id.unlock_v50,
    ),
    UNLOCK_53(
        "unlock_c_53",
        R.id.action_global_unlock_v53,
        R.id.unlock_v53,
    ),
    UNLOCK_54(
        "unlock_c_54",
        R.id.action_global_unlock_v54,
        R.id.unlock_v54,
    ),
    UNLOCK_55(
        "unlock_c_55",
        R.id.action_global_unlock_v55,
        R.id.unlock_v55,
    ),
    UNLOCK_56(
        "unlock_c_56",
        R.id.action_global_unlock_v56,
        R.id.unlock_v56,
    ),
    GUIDES(
        "ob_guides",
        R.id.action_global_guides,
        R.id.guides,
    ),
    CREATE_ACCOUNT_A(
        "ob_create_account_a",
        R.id.action_global_create_account_a,
        R.id.create_account_a,
    ),
    /**
     * CREATING's identifier has no "ob_" prefix, and its ids point to the processing action and
     * destination rather than to a creating one.
     */
    CREATING(
        "creating",
        R.id.action_global_processing,
        R.id.processing,
    ),
    CREATING_A(
        "ob_creating_a",
        R.id.action_global_creating_a,
        R.id.creating_a,
    ),
    CREATING_B(
        "ob_creating_b",
        R.id.action_global_creating_b,
        R.id.creating_b,
    ),
    CREATING_C(
        "ob_creating_c",
        R.id.action_global_creating_c,
        R.id.creating_c,
    ),
    CREATING_E(
        "ob_creating_e",
        R.id.action_global_creating_e,
        R.id.creating_e,
    ),
    CREATING_I(
        "ob_creating_i",
        R.id.action_global_creating_i,
        R.id.creating_i,
    ),
    SOCIAL_PROOF_A(
        "social_proof_a",
        R.id.action_global_social_proof_a,
        R.id.social_proof_a,
    ),
    SOCIAL_PROOF_B(
        "social_proof_b",
        R.id.action_global_social_proof_b,
        R.id.social_proof_b,
    ),
    PLAN_B(
        "plan_b",
        R.id.action_global_plan_b,
        R.id.plan_b,
    ),
    PLAN_C(
        "plan_c",
        R.id.action_global_plan_c,
        R.id.plan_c,
    ),
    PLAN_D(
        "plan_d",
        R.id.action_global_plan_d,
        R.id.plan_d,
    ),
    MOTIVATION(
        "ob_motivation",
        R.id.action_global_motivation,
        R.id.motivation,
    ),
    PRESENTATION(
        "presentation",
        R.id.action_global_presentation,
        R.id.presentation,
    ),
    HEALTH_ISSUES(
        "health_issues",
        R.id.action_global_health_issues,
        R.id.health_issues,
    ),
    DISLIKED_ACTIVITIES(
        "ob_disliked_activities",
        R.id.action_global_disliked_activities,
        R.id.disliked_activities,
    ),
    HOME_EQUIPMENT(
        "home_equipment",
        R.id.action_global_home_equipment,
        R.id.home_equipment,
    ),
    HAPPY_WEIGHT(
        "ob_happy_weight",
        R.id.action_global_happy_weight,
        R.id.happy_weight,
    ),
    SLEEP_TIME(
        "ob_sleep_time",
        R.id.action_global_sleep_time,
        R.id.sleep_time,
    ),
    MEALS(
        "ob_meals",
        R.id.action_global_meals,
        R.id.meals,
    ),
    WATER_CONSUMPTION(
        "ob_water_consumption",
        R.id.action_global_water_consumption,
        R.id.water_consumption,
    ),
    GENERIC(
        "ob_generic",
        R.id.action_global_generic,
        R.id.generic,
    ),
    TAGS(
        "ob_tags",
        R.id.action_global_tags,
        R.id.tags,
    ),
    /**
     * From here on, every entry except GENDERS and the three HEALTH entries uses an action id
     * without the global prefix.
     */
    WELCOME(
        "ob_welcome",
        R.id.action_welcome,
        R.id.welcome,
    ),
    OCCASION(
        "ob_occasion",
        R.id.action_occasion,
        R.id.occasion,
    ),
    /**
     * OCCASION_DATE reuses OCCASION's action and destination, so both identifiers open the same
     * screen. A search of entries by screenId would return OCCASION first, because it is declared
     * earlier.
     */
    OCCASION_DATE(
        "ob_occasion_date",
        R.id.action_occasion,
        R.id.occasion,
    ),
    OCCASION_RESULT(
        "ob_occasion_result",
        R.id.action_occasion_result,
        R.id.occasion_result,
    ),
    RESTRICTIVE_DIET(
        "ob_restrictive_diet",
        R.id.action_to_restrictive_diet,
        R.id.restrictive_diet,
    ),
    DIET(
        identifier = "ob_diet",
        actionId = R.id.action_diet,
        screenId = R.id.diet
    ),
    POLICY_CONSENT(
        "policy_consent",
        R.id.action_policy_consent,
        R.id.policy_consent,
    ),
    WORKOUT_DAYS(
        "ob_workout_days",
        R.id.action_workout_days,
        R.id.workout_days,
    ),
    GENDERS(
        "ob_gender",
        R.id.action_global_gender,
        R.id.gender,
    ),
    HEALTH_CONDITIONS(
        "ob_health_conditions",
        R.id.action_global_health_conditions,
        R.id.health_conditions,
    ),
    HEALTH_RESTRICTIONS(
        "ob_health_restrictions",
        R.id.action_global_health_restrictions,
        R.id.health_restrictions,
    ),
    HEALTH_FEEDBACK(
        "ob_health_feedback",
        R.id.action_global_health_feedback,
        R.id.health_feedback,
    );

    /**
     * Keeps the caller's list only if it is non-null and exactly as long as default; otherwise it
     * maps default to product ids. With a two-item default, ["a","b"] is kept, while ["a","b","c"]
     * or an empty list falls back to the two default ids. Only the length is checked, never the
     * contents.
     */
    private fun orDefault(default: List<Product>, products: List<String>?): List<String> {
        return if (products != null && products.size == default.size) products else default.map { it.productId }
    }

    /**
     * Branch order matters. The GUIDES, UNLOCK_41, UNLOCK_47, UNLOCK_50 and UNLOCK_55 checks must
     * come before the name test, because that test would also match the four unlock entries. Any
     * other screen returns null, and the list passed in is dropped.
     */
    fun orDefaultProducts(products: List<String>?): List<String>? {
        return when {
            // GUIDES expects exactly two ids, so a list of any other length is replaced.
            this == GUIDES -> orDefault(
                default = listOf(
                    Product.PRODUCT_GUIDES_BEST,
                    Product.PRODUCT_GUIDES_WORSE
                ),
                products = products
            )

            this == UNLOCK_41 -> orDefault(
                default = listOf(
                    Product.PRODUCT_MONTH_41,
                    Product.PRODUCT_YEAR_41,
                    Product.PRODUCT_3_MONTHS_41
                ),
                products = products
            )

            // UNLOCK_47 expects four ids, and its default mixes subscription products with
            // PRODUCT_GUIDES_WORSE.
            this == UNLOCK_47 -> orDefault(
                default = listOf(
                    Product.PRODUCT_WEEK_TRIAL,
                    Product.PRODUCT_YEAR,
                    Product.PRODUCT_MONTH,
                    Product.PRODUCT_GUIDES_WORSE
                ),
                products = products
            )

            this == UNLOCK_50 -> orDefault(
                default = listOf(
                    Product.PRODUCT_UNLOCK50_MONTH,
                    Product.PRODUCT_UNLOCK50_YEAR,
                    Product.PRODUCT_UNLOCK50_QUARTER
                ),
                products = products
            )

            this == UNLOCK_55 -> {
                // UNLOCK_55 skips the length check: any non-null list, even an empty one, is
                // returned as is, and only null yields the three default ids. This return leaves
                // the function directly, with the same value the when would have produced.
                return products ?: listOf(
                    Product.PRODUCT_MONTH_39,
                    Product.PRODUCT_YEAR_39,
                    Product.PRODUCT_MONTHS_39
                ).map { it.productId }
            }

            // Matches UNLOCK_31, 35, 37, 39, 44, 45, 46, 53, 54 and 56. A new screen with "unlock"
            // anywhere in its name gets this default automatically.
            this.name.lowercase().contains("unlock") -> orDefault(
                default = listOf(
                    Product.PRODUCT_WEEK,
                    Product.PRODUCT_YEAR,
                    Product.PRODUCT_MONTH,
                ),
                products = products
            )

            else -> null
        }
    }

    companion object {
        /**
         * Any identifier containing "ob_generic", such as "ob_generic_2", maps to GENERIC before
         * the exact search runs. Otherwise the first entry whose identifier equals the string
         * wins, and null comes back if none does. Matching is case-sensitive.
         */
        fun fromIdentifier(identifier: String): OnBoardingScreen? {
            if (identifier.contains("ob_generic")) return GENERIC
            return entries.find { it.identifier == identifier }
        }
    }
}
