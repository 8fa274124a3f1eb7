/*
 * Names each piece of user profile or settings data together with the key it is sent under in the
 * API. Entries cover body metrics, identity, goals, consents, tokens and plan flags.
 */
package com.elnotor.domain.model.enums

enum class UserDataItem(val apiKey: String) {
    GOOGLE_FIT(""),
    UNITS("units"),
    HEIGHT("height"),
    WEIGHT("weight"),
    /**
     * Shares the key "weight" with WEIGHT, so the key alone cannot tell these two entries apart.
     */
    CURRENT_WEIGHT("weight"),
    TARGET_WEIGHT("target_weight"),
    NAME("name"),
    GENDER("gender"),
    BIRTHDAY("date_of_birth"),
    FITNESS_LEVEL("fitness_level"),
    EMAIL("email"),
    TRAINING_GOAL("goal"),
    TRAINING_LOCATION("training_locations"),
    PROBLEM_ZONES("problem_zones"),
    PASSWORD("password"),
    FIREBASE_TOKEN("firebase_token"),
    NEW_VERSION_OF_PLANS("new_version_of_plans"),
    AB_CONTROL("ab_control"),
    WEEKLY_GOAL("weekly_goal"),
    ACTIVE_CHALLENGE_ID("active_challenge_id"),
    HEALTH_CONCERNS("health_concerns"),
    HEALTH_FEATURE_CONSENT("health_feature_consent"),
    HEALTH_ANALYTICS_CONSENT("health_analytics_consent")
}
