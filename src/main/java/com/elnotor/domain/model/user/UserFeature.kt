/*
 * Defines the feature keys used with the billing library's Feature interface, grouping plan,
 * guide, challenge and course entitlements. Each constant only carries a fixed string key.
 */
package com.elnotor.domain.model.user

import tech.torravel.fitapps_billing.domain.model.Feature

/**
 * Every key is set explicitly and matches its constant's name in lowercase, so renaming a constant
 * leaves its key unchanged.
 */
enum class UserFeature(override val key: String) : Feature {
    ALL_FEATURES("all_features"),
    ALL_GUIDES("all_guides"),
    MEAL_PLAN("meal_plan"),
    MAIN_PLAN("main_plan"),

    //Male
    CHALLENGE_7_MIN("challenge_7_min"),
    CHALLENGE_6_PACKS("challenge_6_packs"),
    CHALLENGE_SEX("challenge_sex"),
    CHALLENGE_FAT_BURN("challenge_fat_burn"),

    //Female
    FEMALE_CHALLENGE_7_MIN("female_challenge_7_min"),
    FEMALE_CHALLENGE_FAT_BURN("female_challenge_fat_burn"),

    //Courses
    COURSE_NUTRITION("course_nutrition"),
    COURSE_MOTIVATION("course_motivation"),
    COURSE_HABIT("course_habit"),
    COURSE_UNKNOWN("course_unknown"),

    ;
}
