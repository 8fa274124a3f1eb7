package com.elnotor.ui.workout.details

// A mapper to compare equality of the transformed state
internal class ContentScrollEqualityMapper {
    /**
     * True only at the end, e.g. (1200, 1200); also (0, 0) when nothing scrolls.
     */
    suspend operator fun invoke(pair: Pair<Int, Int>): Boolean {
        return pair.first == pair.second
    }
}
