/*
 * Orders fitness levels by their order property, smallest first, using compareValues on the two
 * values.
 */
package com.elnotor.ui.challenges

import com.elnotor.domain.model.enums.FitnessLevel

class FitnessLevelOrderComparator : Comparator<FitnessLevel> {

    override fun compare(a: FitnessLevel, b: FitnessLevel): Int {
        return compareValues(a.order, b.order)
    }
}
