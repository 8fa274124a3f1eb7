/*
 * Defines a five-step fitness scale. It has methods to move one level up or down, clamped at both
 * ends, and a method to collapse it into the three-level FitnessLevel. Keys are capitalized and
 * one contains a space ("Advanced X"), so key matching must use the exact string.
 */
package com.elnotor.domain.model.enums

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ExtendedFitnessLevel(override val key: String) : EnumWithKey {
    STARTER("Starter"),
    BEGINNER("Beginner"),
    INTERMEDIATE("Intermediate"),
    ADVANCED("Advanced"),
    ADVANCED_X("Advanced X");

    /**
     * Clamps at the top: ADVANCED_X returns itself, so repeated calls stop there. previousOrSame
     * mirrors this at STARTER.
     */
    fun nextOrSame() = when (this) {
        STARTER -> BEGINNER
        BEGINNER -> INTERMEDIATE
        INTERMEDIATE -> ADVANCED
        ADVANCED -> ADVANCED_X
        ADVANCED_X -> ADVANCED_X
    }

    fun previousOrSame() = when (this) {
        STARTER -> STARTER
        BEGINNER -> STARTER
        INTERMEDIATE -> BEGINNER
        ADVANCED -> INTERMEDIATE
        ADVANCED_X -> ADVANCED
    }

    /**
     * Each outer FitnessLevel covers up to two steps: STARTER and BEGINNER map to BEGINNER, and
     * ADVANCED and ADVANCED_X map to ADVANCED. Because of this, the mapping cannot be reversed to
     * recover the original step.
     */
    fun toFitnessLevel() = when (this) {
        STARTER, BEGINNER -> FitnessLevel.BEGINNER
        INTERMEDIATE -> FitnessLevel.INTERMEDIATE
        ADVANCED, ADVANCED_X -> FitnessLevel.ADVANCED
    }

    companion object
}
