/*
 * Describes each fitness level question as an enum constant: its server id, its title string, its
 * answer options, and the navigation action and destination for its screen. A screen can read its
 * answers from a constant. fromServerId maps an id received as text back to a constant. It uses a
 * gender flag only to choose between the two question 3 variants, which share their id, action and
 * destination.
 */
package com.elnotor.ui.onboarding.fitness_level.b

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Declaration order is the order in which values() is searched in fromServerId; isFemale defaults
 * to false, so only Q3_FEMALE sets it to true.
 */
enum class FitnessLevelQuestion(
    val serverId: String,
    @StringRes val titleRes: Int,
    val answers: List<Answer>,
    val actionId: Int,
    val navItemId: Int,
    val isFemale: Boolean = false
) {
    Q1(
        serverId = "q1",
        titleRes = R.string.level_q1_title,
        answers = listOf(
            Answer(1, R.string.level_q1_option1, 1),
            Answer(2, R.string.level_q1_option2, 2),
            Answer(3, R.string.level_q1_option3, 2)
        ),
        actionId = R.id.action_global_fitness_level_q1,
        navItemId = R.id.fragment_q1
    ),
    Q2(
        serverId = "q2",
        titleRes = R.string.level_q2_title,
        answers = listOf(
            Answer(1, R.string.level_q2_option1, 1),
            Answer(2, R.string.level_q2_option2, 2),
            Answer(3, R.string.level_q2_option3, 2)
        ),
        actionId = R.id.action_global_fitness_level_q2,
        navItemId = R.id.fragment_q2
    ),
    Q3(
        serverId = "q3",
        titleRes = R.string.level_q3_title,
        answers = listOf(
            Answer(1, R.string.level_q3_option1, 1),
            Answer(2, R.string.level_q3_option2, 2),
            Answer(3, R.string.level_q3_option3, 2),
            Answer(4, R.string.level_q3_option4, 1)
        ),
        actionId = R.id.action_global_fitness_level_q3,
        navItemId = R.id.fragment_q3
    ),
    Q3_FEMALE(
        serverId = "q3",
        titleRes = R.string.level_q3_title_female,
        answers = listOf(
            Answer(1, R.string.level_q3_option1_female, 1),
            Answer(2, R.string.level_q3_option2_female, 2),
            Answer(3, R.string.level_q3_option3_female, 2),
            Answer(4, R.string.level_q3_option4_female, 1)
        ),
        actionId = R.id.action_global_fitness_level_q3,
        navItemId = R.id.fragment_q3,
        isFemale = true
    ),
    Q4(
        serverId = "q4",
        titleRes = R.string.level_q4_title,
        answers = listOf(
            Answer(1, R.string.level_q4_option1, 1),
            Answer(2, R.string.level_q4_option2, 2),
        ),
        actionId = R.id.action_global_fitness_level_q4,
        navItemId = R.id.fragment_q4
    ),
    Q5(
        serverId = "q5",
        titleRes = R.string.level_q5_title,
        answers = listOf(
            Answer(1, R.string.level_q5_option1, 1),
            Answer(2, R.string.level_q5_option2, 2),
            Answer(3, R.string.level_q5_option3, 3),
        ),
        actionId = R.id.action_global_fitness_level_q5,
        navItemId = R.id.fragment_q5
    ),
    ;

    /**
     * Each answer pairs an id, unique within its question, with a string resource and a value;
     * several answers can share a value, for example options 2 and 3 of Q1 both give 2.
     */
    data class Answer(
        val id: Int,
        val titleRes: Int,
        val value: Int
    )

    companion object {
        // "q3" exists in a male and a female variant, so the gender decides between them
        fun fromServerId(serverId: String, isFemale: Boolean) =
            values().first { it.serverId == serverId && (serverId != "q3" || it.isFemale == isFemale) }
    }
}
