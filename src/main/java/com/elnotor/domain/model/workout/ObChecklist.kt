/*
 * Holds checklist step flags and derives a progress count from them; DEFAULT marks every step done
 * and the checklist hidden.
 */
package com.elnotor.domain.model.workout

data class ObChecklist(
    val isWeeklyGoalSet: Boolean,
    val isEquipsSet: Boolean,
    val isFirstWorkoutCompleted: Boolean,
    val needShow: Boolean,
    val isCompleted: Boolean,
    val completeType: String?
) {
    /**
     * The leading constant true counts as a step that is always done, so with all three flags
     * false progress reads 1 of 4, and with all set it reads 4 of 4.
     */
    val checklistItems = listOf(
        true,
        isWeeklyGoalSet,
        isEquipsSet,
        isFirstWorkoutCompleted
    )

    val trueItemCount = checklistItems.count { it }
    /**
     * itemCount is always 4, the size of the fixed list above.
     */
    val itemCount = checklistItems.size

    companion object {
        val DEFAULT = ObChecklist(
                isWeeklyGoalSet = true,
                isEquipsSet = true,
                isFirstWorkoutCompleted = true,
                needShow = false,
                isCompleted = true,
                completeType = null
            )
    }
}
