/*
 * Models the events that can fire edutainment, and each one exposes a string key. The sealed
 * interface has three kinds: fixed behavior milestones, challenge joins that also carry two
 * integer IDs, and equipment additions whose key is built at runtime from an equipment name.
 * Because the interface is sealed, a when over a trigger can list these three kinds without an
 * else branch.
 */
package com.elnotor.domain.model.edutainment

sealed interface EdutainmentTrigger {
    val key: String

    enum class Behavior(override val key: String) : EdutainmentTrigger {
        FIRST_WORKOUT_COMPLETED("1st_workout_completed"),
        FIRST_WORKOUT_COMPLETED_30_MINUTE("1st_30_minute_workout_completed"),
        FIRST_WORKOUT_COMPLETED_60_MINUTE("1st_60_minute_workout_completed"),
        FIRST_STEP_GOAL_ACHIEVED("1st_step_goal_achieved"),
        FIRST_CHALLENGE_COMPLETED("1st_challenge_completed"),
        SEVEN_WORKOUTS_COMPLETED("7_workouts_completed"),
        FOURTEEN_WORKOUTS_COMPLETED("14_workouts_completed"),
        TWENTY_ONE_WORKOUTS_COMPLETED("21_workouts_completed"),
        TWENTY_EIGHT_WORKOUTS_COMPLETED("28_workouts_completed"),
        FIRST_MAIN_WORKOUT_MISSED("1st_main_workout_missed"),
        WEEK_WITHOUT_WORKOUTS("1_week_without_workouts")
    }

    /**
     * Each entry pairs its key with stageId and prodId; no two entries share either number.
     */
    enum class ChallengeJoined(
        override val key: String,
        val stageId: Int,
        val prodId: Int
    ) : EdutainmentTrigger {
        CHAIR_CHALLENGE_JOINED("chair_challenge_joined", stageId = 1, prodId = 3),
        HIIT_CHALLENGE_JOINED("hiit_challenge_joined", stageId = 26, prodId = 1021),
        RECOVERY_CHALLENGE_JOINED("recovery_challenge_joined", stageId = 36, prodId = 1024),
        MORNING_ROUTINE_CHALLENGE_JOINED("morning_routine_challenge_joined", stageId = 9, prodId = 4),
        STRONG_SENIOR_CHALLENGE_JOINED("strong_senior_challenge_joined", stageId = 25, prodId = 1017),
        KNEE_INJURY_CHALLENGE_JOINED("knee_injury_challenge_joined", stageId = 24, prodId = 1018),
        SHOULDER_INJURY_CHALLENGE_JOINED("shoulder_injury_challenge_joined", stageId = 11, prodId = 1019),
        BACK_INJURY_CHALLENGE_JOINED("back_injury_challenge_joined", stageId = 27, prodId = 1020),
        CALISTHENICS_CHALLENGE_JOINED("calisthenics_challenge_joined", stageId = 23, prodId = 2),
        FAT_BURN_CHALLENGE_JOINED("fat_burn_challenge_joined", stageId = 10, prodId = 1010),
        BETTER_AT_SEX_CHALLENGE_JOINED("better_at_sex_challenge_joined", stageId = 3, prodId = 5),
        LIBIDO_BOOST_CHALLENGE_JOINED("libido_boost_challenge_joined", stageId = 30, prodId = 1022),
        SIX_PACK_CHALLENGE_JOINED("6_pack_challenge_joined", stageId = 4, prodId = 1014),
        SEVEN_MINUTE_CHALLENGE_JOINED("7_minute_challenge_joined", stageId = 12, prodId = 1016),
        DUMBBELLS_CHALLENGE_JOINED("dumbbells_challenge_joined", stageId = 22, prodId = 1015);

        companion object
    }

    /**
     * As a data class, two triggers with the same systemName are equal and produce the same key.
     */
    data class EquipmentAdded(
        val systemName: String
    ) : EdutainmentTrigger {
        /**
         * Computed on each read: each hyphen and space becomes its own underscore, then the text
         * is lowercased and "_added" is appended. For example, "Pull-Up Bar" gives
         * "pull_up_bar_added", and a run such as " - " yields three underscores.
         */
        override val key: String
            get() = systemName.replace(Regex("[- ]"), "_").lowercase() + "_added"

        companion object
    }

    companion object
}
