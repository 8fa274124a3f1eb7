/*
 * Lists body problem zones in separate male and female sets, each entry with a key, an isFemale
 * flag and a title string resource supplied per constant.
 */
package com.elnotor.domain.model.enums

import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The key alone does not identify an entry: arms, belly, legs, chest and back each appear on one
 * male and one female constant, so lookups must also compare isFemale.
 */
enum class ProblemZone(
    override val key: String,
    val isFemale: Boolean
) : TrainingField {
    ARMS(
        key = "arms",
        isFemale = false
    ) {
        override val resId: Int
            get() = R.string.problem_zone_arms
    },
    BELLY(
        key = "belly",
        isFemale = false
    ) {
        override val resId: Int
            get() = R.string.problem_zone_belly
    },
    LEGS(
        key = "legs",
        isFemale = false
    ) {
        override val resId: Int
            get() = R.string.problem_zone_legs
    },
    PECS(
        key = "chest",
        isFemale = false
    ) {
        override val resId: Int
            get() = R.string.problem_zone_chest
    },
    BACK(
        key = "back",
        isFemale = false
    ) {
        override val resId: Int
            get() = R.string.problem_zone_back
    },

    ARMS_FEMALE(
        key = "arms",
        isFemale = true
    ) {
        override val resId: Int
            get() = R.string.problem_zone_arms
    },
    BELLY_FEMALE(
        key = "belly",
        isFemale = true
    ) {
        override val resId: Int
            get() = R.string.problem_zone_belly
    },
    LEGS_FEMALE(
        key = "legs",
        isFemale = true
    ) {
        override val resId: Int
            get() = R.string.problem_zone_legs
    },
    /**
     * Shares the chest key and title with PECS; only the constant name and isFemale differ.
     */
    BREAST_FEMALE(
        key = "chest",
        isFemale = true
    ) {
        override val resId: Int
            get() = R.string.problem_zone_chest
    },
    BACK_FEMALE(
        key = "back",
        isFemale = true
    ) {
        override val resId: Int
            get() = R.string.problem_zone_back
    },
    /**
     * This is the only zone without a male counterpart, so a male list built by filtering on
     * isFemale never contains buttocks.
     */
    BUTTOCKS_FEMALE(
        key = "buttocks",
        isFemale = true
    ) {
        override val resId: Int
            get() = R.string.problem_zone_buttocks
    };

    /**
     * Declared abstract so that each constant overrides it with its own getter. The female
     * variants reuse the male title strings.
     */
    abstract override val resId: Int

    companion object
}
