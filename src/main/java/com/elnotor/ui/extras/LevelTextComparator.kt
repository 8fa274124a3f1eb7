/*
 * Orders elements by their FitnessLevel order field. Any null or non-FitnessLevel element fails
 * the cast.
 */
package com.elnotor.ui.extras

import com.elnotor.domain.model.enums.FitnessLevel

class LevelTextComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as FitnessLevel).order, (second as FitnessLevel).order)
    }
}
