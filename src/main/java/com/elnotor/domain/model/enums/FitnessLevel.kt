/*
 * Lists the three fitness levels, each with an API key, a title string, a description resource,
 * two images and an order rank, and implements TrainingField through key and resId. The companion
 * either derives a level from three assessment scores or finds one by its key.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * order runs 0, 1, 2 in the same sequence as the constants, so sorting by it keeps declaration
 * order.
 */
enum class FitnessLevel(
    @StringRes override val key: String,
    @DrawableRes override val resId: Int,
    @DrawableRes val descriptionResId: Int,
    val imageRes: Int,
    val imageRes2: Int,
    val order: Int
) : TrainingField {
    BEGINNER(
        key = "beginner",
        resId = R.string.level_beginner_title,
        descriptionResId = R.string.level_beginner_desc,
        imageRes = R.drawable.ic_fitness_level_beginner,
        imageRes2 = R.drawable.ic_fitness_level_beginner_2,
        order = 0
    ),
    INTERMEDIATE(
        key = "intermediate",
        resId = R.string.level_intermediate_title,
        descriptionResId = R.string.level_intermediate_desc,
        imageRes = R.drawable.ic_fitness_level_intermediate,
        imageRes2 = R.drawable.ic_fitness_level_intermediate_2,
        order = 1
    ),
    ADVANCED(
        key = "advanced",
        resId = R.string.level_advanced_title,
        descriptionResId = R.string.level_advanced_desc,
        imageRes = R.drawable.ic_fitness_level_advanced,
        imageRes2 = R.drawable.ic_fitness_level_advanced_2,
        order = 2
    );

    companion object {
        fun fromScores(
            consistency: ConsistencyLevel,
            pushUpStrength: PushUpStrengthLevel,
            endurance: EnduranceLevel
        ): FitnessLevel {
            // Adds the three score values and buckets the sum: below 60 gives BEGINNER, above 70
            // gives ADVANCED, and 60 to 70 inclusive gives INTERMEDIATE. For example, 20 + 25 + 20
            // = 65 is INTERMEDIATE and 30 + 25 + 20 = 75 is ADVANCED.
            val score = consistency.score + pushUpStrength.score + endurance.score
            return when {
                score < 60 -> BEGINNER
                score > 70 -> ADVANCED
                else -> INTERMEDIATE
            }
        }

        /**
         * Matches the key exactly and case-sensitively, and returns null when no level has it.
         */
        fun fromApiKey(apiKey: String): FitnessLevel? =
            FitnessLevel.entries.find { it.key == apiKey }
    }
}
