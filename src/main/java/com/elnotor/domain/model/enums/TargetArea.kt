/*
 * Muscle groups a workout can target, stored by string key and mapped one to one onto
 * WorkoutBodyPart. The companion turns a key back into an area, picks a card image from a list of
 * areas and a workout type, and builds a short label from localized area titles. getAreasTitle
 * resolves each title through toBodyPart, then formatAreaTitles collapses more than six names into
 * the full-body title.
 */
package com.elnotor.domain.model.enums

import com.elnotor.util.ResourcesProvider
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart

enum class TargetArea(override val key: String) : EnumWithKey {
    ABS("abs"),
    BICEPS("biceps"),
    SHOULDERS("shoulders"),
    TRICEPS("triceps"),
    CHEST("chest"),
    TRAPEZIUS("trapezius"),
    LOWER_BACK("lower_back"),
    BACK("back"),
    FOREARMS("forearms"),
    QUADRICEPS("quadriceps"),
    HAMSTRINGS("hamstrings"),
    GLUTES("glutes"),
    CALVES("calves")
    ;

    /**
     * Exhaustive when with no else branch, so adding an entry forces a matching WorkoutBodyPart
     * branch at compile time.
     */
    fun toBodyPart() = when (this) {
        ABS -> WorkoutBodyPart.ABS
        BICEPS -> WorkoutBodyPart.BICEPS
        SHOULDERS -> WorkoutBodyPart.SHOULDERS
        TRICEPS -> WorkoutBodyPart.TRICEPS
        CHEST -> WorkoutBodyPart.CHEST
        TRAPEZIUS -> WorkoutBodyPart.TRAPEZIUS
        LOWER_BACK -> WorkoutBodyPart.LOWER_BACK
        BACK -> WorkoutBodyPart.BACK
        FOREARMS -> WorkoutBodyPart.FOREARMS
        QUADRICEPS -> WorkoutBodyPart.QUADRICEPS
        HAMSTRINGS -> WorkoutBodyPart.HAMSTRINGS
        GLUTES -> WorkoutBodyPart.GLUTES
        CALVES -> WorkoutBodyPart.CALVES
    }

    companion object {
        /**
         * Null or unmatched keys give null rather than throwing.
         */
        fun findByKey(key: String?): TargetArea? = entries.find { it.key == key }

        /**
         * Returns null for an empty list. For up to six areas only the first one decides the
         * image, and more than six select the full-body card.
         */
        fun getWorkoutIconRes(targetAreas: List<TargetArea>, workoutType: WorkoutTypeData): Int? {
            if (targetAreas.isEmpty()) return null

            return when {
                // The gym and home branches group the areas the same way and differ only in their
                // drawable set.
                workoutType == WorkoutTypeData.STRENGTH_GYM -> {
                    if (targetAreas.size > 6) {
                        R.drawable.img_timeframedplan_card_gym_fullbody
                    } else {
                        // For example, [LOWER_BACK, CHEST] gives the gym back card, because only
                        // LOWER_BACK is checked.
                        when (targetAreas.first()) {
                            BACK, LOWER_BACK -> R.drawable.img_timeframedplan_card_gym_back
                            SHOULDERS, BICEPS, TRICEPS, FOREARMS -> R.drawable.img_timeframedplan_card_gym_arms
                            QUADRICEPS, HAMSTRINGS, GLUTES, CALVES -> R.drawable.img_timeframedplan_card_gym_legs
                            CHEST, TRAPEZIUS -> R.drawable.img_timeframedplan_card_gym_chest
                            ABS -> R.drawable.img_timeframedplan_card_gym_abs
                        }
                    }
                }
                // Any other workout type falls through to its own iconRes, whatever the areas.
                workoutType == WorkoutTypeData.STRENGTH_HOME -> {
                    if (targetAreas.size > 6) {
                        R.drawable.img_timeframedplan_card_home_fullbody
                    } else {
                        when (targetAreas.first()) {
                            BACK, LOWER_BACK -> R.drawable.img_timeframedplan_card_home_back
                            SHOULDERS, BICEPS, TRICEPS, FOREARMS -> R.drawable.img_timeframedplan_card_home_arms
                            QUADRICEPS, HAMSTRINGS, GLUTES, CALVES -> R.drawable.img_timeframedplan_card_home_legs
                            CHEST, TRAPEZIUS -> R.drawable.img_timeframedplan_card_home_chest
                            ABS -> R.drawable.img_timeframedplan_card_home_abs
                        }
                    }
                }
                else -> workoutType.iconRes
            }
        }

        /**
         * Area titles keep the list order, so the first three areas passed are the ones named in
         * the label.
         */
        fun getAreasTitle(resourceProvider: ResourcesProvider, areas: List<TargetArea>): String {
            return formatAreaTitles(
                fullBodyString = resourceProvider.getString(WorkoutBodyPart.FULL_BODY.titleRes),
                areas.map { targetArea ->
                    resourceProvider.getString(targetArea.toBodyPart().titleRes)
                }
            )
        }

        /**
         * Worked cases: [Abs] gives Abs, [Abs, Chest] gives Abs & Chest, five names give the first
         * three joined with comma and space followed by +2, and seven or more give fullBodyString.
         */
        fun formatAreaTitles(fullBodyString: String, areasStr: List<String>): String {
            val size = areasStr.size
            return when {
                size == 0 -> ""
                size == 1 -> areasStr[0]
                size == 2 -> "${areasStr[0]} & ${areasStr[1]}"
                size == 3 -> areasStr.joinToString()

                size in 4..6 -> {
                    val firstThree = areasStr.subList(0, 3).joinToString()
                    val moreImages = size - 3
                    "$firstThree +$moreImages"
                }

                else -> fullBodyString
            }
        }
    }
}
