/*
 * Orders WorkoutRecommendationEntity values so those of type "changed_workout" sort first.
 */
package com.elnotor.data.repository

import com.elnotor.data.db.entity.WorkoutRecommendationEntity

class WorkoutRecommendationChangedComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // With a changed and b not changed, compareValues(false, true) returns -1, so a goes
        // first. Any other T throws ClassCastException.
        return compareValues(
            (b as WorkoutRecommendationEntity).type == "changed_workout",
            (a as WorkoutRecommendationEntity).type == "changed_workout"
        )
    }
}
