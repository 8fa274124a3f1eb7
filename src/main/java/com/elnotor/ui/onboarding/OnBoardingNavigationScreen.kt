package com.elnotor.ui.onboarding

import androidx.annotation.IdRes
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Where each testania screen lives in the onboarding graph: the global action that opens it and
 * its destination id. Screens with no entry are not navigated to.
 */
enum class OnBoardingNavigationScreen(
    val screen: OnBoardingScreen,
    @IdRes val actionId: Int,
    @IdRes val screenId: Int
) {
    ACHIEVEMENTS(OnBoardingScreen.ACHIEVEMENTS, R.id.action_global_achievements, R.id.achievements),
    REASONS(OnBoardingScreen.REASONS, R.id.action_global_reasons, R.id.reasons),
    INTERESTS(OnBoardingScreen.INTERESTS, R.id.action_global_interests, R.id.interests),
    HABITS(OnBoardingScreen.HABITS, R.id.action_global_habits, R.id.habits),
    SET_GOALS(OnBoardingScreen.SET_GOALS, R.id.action_global_set_goals, R.id.set_goals),
    ACTUAL_BODY_TYPE(OnBoardingScreen.ACTUAL_BODY_TYPE, R.id.action_global_actual_body, R.id.body_type_actual),
    BELLY_TYPE(OnBoardingScreen.BELLY_TYPE, R.id.action_global_belly_type, R.id.belly_type),
    TARGET_BODY_TYPE(OnBoardingScreen.TARGET_BODY_TYPE, R.id.action_global_target_body, R.id.body_type_target),
    PROBLEM_ZONES_B(OnBoardingScreen.PROBLEM_ZONES_B, R.id.action_global_problem_zones_b, R.id.problem_zones_b),
    FITNESS_LEVEL_A(OnBoardingScreen.FITNESS_LEVEL_A, R.id.action_global_fitness_level_a, R.id.fitness_level_a),
    FITNESS_LEVEL_B(OnBoardingScreen.FITNESS_LEVEL_B, R.id.action_global_fitness_level_b, R.id.fitness_level_b),
    USER_FIELD_HEIGHT(OnBoardingScreen.USER_FIELD_HEIGHT, R.id.action_global_user_field_height, R.id.user_field_height),
    USER_FIELD_HEIGHT_B(OnBoardingScreen.USER_FIELD_HEIGHT_B, R.id.action_global_user_field_height_b, R.id.user_field_height_b),
    USER_FIELD_WEIGHT(OnBoardingScreen.USER_FIELD_WEIGHT, R.id.action_global_user_field_weight, R.id.user_field_weight),
    USER_FIELD_WEIGHT_B(OnBoardingScreen.USER_FIELD_WEIGHT_B, R.id.action_global_user_field_weight_b, R.id.user_field_weight_b),
    USER_FIELD_TARGET_WEIGHT(OnBoardingScreen.USER_FIELD_TARGET_WEIGHT, R.id.action_global_user_field_target_weight, R.id.user_field_target_weight),
    USER_FIELD_TARGET_WEIGHT_B(OnBoardingScreen.USER_FIELD_TARGET_WEIGHT_B, R.id.action_global_user_field_target_weight_b, R.id.user_field_target_weight_b),
    USER_FIELD_AGE(OnBoardingScreen.USER_FIELD_AGE, R.id.action_global_user_field_age, R.id.user_field_age),
    USER_FIELD_AGE_B(OnBoardingScreen.USER_FIELD_AGE_B, R.id.action_global_user_field_age_b, R.id.user_field_age_b),
    TRAINING_LOCATION(OnBoardingScreen.TRAINING_LOCATION, R.id.action_global_training_location, R.id.training_location),
    UNLOCK_31(OnBoardingScreen.UNLOCK_31, R.id.action_global_unlock_v31, R.id.unlock_v31),
    UNLOCK_35(OnBoardingScreen.UNLOCK_35, R.id.action_global_unlock_v35, R.id.unlock_v35),
    UNLOCK_37(OnBoardingScreen.UNLOCK_37, R.id.action_global_unlock_v37, R.id.unlock_v37),
    UNLOCK_39(OnBoardingScreen.UNLOCK_39, R.id.action_global_unlock_v39, R.id.unlock_v39),
    UNLOCK_41(OnBoardingScreen.UNLOCK_41, R.id.action_global_unlock_v41, R.id.unlock_v41),
    UNLOCK_44(OnBoardingScreen.UNLOCK_44, R.id.action_global_unlock_v44, R.id.unlock_v44),
    UNLOCK_45(OnBoardingScreen.UNLOCK_45, R.id.action_global_unlock_v45, R.id.unlock_v45),
    UNLOCK_46(OnBoardingScreen.UNLOCK_46, R.id.action_global_unlock_v46, R.id.unlock_v46),
    UNLOCK_47(OnBoardingScreen.UNLOCK_47, R.id.action_global_unlock_v47, R.id.unlock_v47),
    UNLOCK_50(OnBoardingScreen.UNLOCK_50, R.id.action_global_unlock_v50, R.id.unlock_v50),
    UNLOCK_53(OnBoardingScreen.UNLOCK_53, R.id.action_global_unlock_v53, R.id.unlock_v53),
    UNLOCK_54(OnBoardingScreen.UNLOCK_54, R.id.action_global_unlock_v54, R.id.unlock_v54),
    UNLOCK_55(OnBoardingScreen.UNLOCK_55, R.id.action_global_unlock_v55, R.id.unlock_v55),
    UNLOCK_56(OnBoardingScreen.UNLOCK_56, R.id.action_global_unlock_v56, R.id.unlock_v56),
    GUIDES(OnBoardingScreen.GUIDES, R.id.action_global_guides, R.id.guides),
    CREATE_ACCOUNT_A(OnBoardingScreen.CREATE_ACCOUNT_A, R.id.action_global_create_account_a, R.id.create_account_a),
    CREATING(OnBoardingScreen.CREATING, R.id.action_global_processing, R.id.processing),
    CREATING_A(OnBoardingScreen.CREATING_A, R.id.action_global_creating_a, R.id.creating_a),
    CREATING_B(OnBoardingScreen.CREATING_B, R.id.action_global_creating_b, R.id.creating_b),
    CREATING_C(OnBoardingScreen.CREATING_C, R.id.action_global_creating_c, R.id.creating_c),
    CREATING_E(OnBoardingScreen.CREATING_E, R.id.action_global_creating_e, R.id.creating_e),
    CREATING_I(OnBoardingScreen.CREATING_I, R.id.action_global_creating_i, R.id.creating_i),
    SOCIAL_PROOF_A(OnBoardingScreen.SOCIAL_PROOF_A, R.id.action_global_social_proof_a, R.id.social_proof_a),
    SOCIAL_PROOF_B(OnBoardingScreen.SOCIAL_PROOF_B, R.id.action_global_social_proof_b, R.id.social_proof_b),
    PLAN_B(OnBoardingScreen.PLAN_B, R.id.action_global_plan_b, R.id.plan_b),
    PLAN_C(OnBoardingScreen.PLAN_C, R.id.action_global_plan_c, R.id.plan_c),
    PLAN_D(OnBoardingScreen.PLAN_D, R.id.action_global_plan_d, R.id.plan_d),
    MOTIVATION(OnBoardingScreen.MOTIVATION, R.id.action_global_motivation, R.id.motivation),
    PRESENTATION(OnBoardingScreen.PRESENTATION, R.id.action_global_presentation, R.id.presentation),
    HEALTH_ISSUES(OnBoardingScreen.HEALTH_ISSUES, R.id.action_global_health_issues, R.id.health_issues),
    DISLIKED_ACTIVITIES(OnBoardingScreen.DISLIKED_ACTIVITIES, R.id.action_global_disliked_activities, R.id.disliked_activities),
    HOME_EQUIPMENT(OnBoardingScreen.HOME_EQUIPMENT, R.id.action_global_home_equipment, R.id.home_equipment),
    HAPPY_WEIGHT(OnBoardingScreen.HAPPY_WEIGHT, R.id.action_global_happy_weight, R.id.happy_weight),
    SLEEP_TIME(OnBoardingScreen.SLEEP_TIME, R.id.action_global_sleep_time, R.id.sleep_time),
    MEALS(OnBoardingScreen.MEALS, R.id.action_global_meals, R.id.meals),
    WATER_CONSUMPTION(OnBoardingScreen.WATER_CONSUMPTION, R.id.action_global_water_consumption, R.id.water_consumption),
    GENERIC(OnBoardingScreen.GENERIC, R.id.action_global_generic, R.id.generic),
    TAGS(OnBoardingScreen.TAGS, R.id.action_global_tags, R.id.tags),
    WELCOME(OnBoardingScreen.WELCOME, R.id.action_welcome, R.id.welcome),
    OCCASION(OnBoardingScreen.OCCASION, R.id.action_occasion, R.id.occasion),
    OCCASION_DATE(OnBoardingScreen.OCCASION_DATE, R.id.action_occasion, R.id.occasion),
    OCCASION_RESULT(OnBoardingScreen.OCCASION_RESULT, R.id.action_occasion_result, R.id.occasion_result),
    RESTRICTIVE_DIET(OnBoardingScreen.RESTRICTIVE_DIET, R.id.action_to_restrictive_diet, R.id.restrictive_diet),
    DIET(OnBoardingScreen.DIET, R.id.action_diet, R.id.diet),
    POLICY_CONSENT(OnBoardingScreen.POLICY_CONSENT, R.id.action_policy_consent, R.id.policy_consent),
    WORKOUT_DAYS(OnBoardingScreen.WORKOUT_DAYS, R.id.action_workout_days, R.id.workout_days),
    GENDERS(OnBoardingScreen.GENDERS, R.id.action_global_gender, R.id.gender),
    HEALTH_CONDITIONS(OnBoardingScreen.HEALTH_CONDITIONS, R.id.action_global_health_conditions, R.id.health_conditions),
    HEALTH_RESTRICTIONS(OnBoardingScreen.HEALTH_RESTRICTIONS, R.id.action_global_health_restrictions, R.id.health_restrictions),
    HEALTH_FEEDBACK(OnBoardingScreen.HEALTH_FEEDBACK, R.id.action_global_health_feedback, R.id.health_feedback);
}

/**
 * Destination id of the screen, or null when the graph has no destination for it. Hosts outside
 * onboarding (the main screen's payment and in-app unlock screens) navigate by these ids too.
 */
fun onBoardingNavigationScreenId(screenData: ScreenData): Int? =
    OnBoardingNavigationScreen.entries.firstOrNull { it.screen == screenData.screen }?.screenId

fun ScreenData.toNavigationId(): Int? = onBoardingNavigationScreenId(this)

fun getScreenHostId(screenData: ScreenData): Int? = onBoardingNavigationScreenId(screenData)
