/*
 * Compresses a flat exercise sequence into groups of repeated circuits, each paired with its round
 * count. One pass tracks the circuit being built in acc, its length, the next slot to match and
 * the round number, and emits a group when a mismatch ends the repetition. Leftovers are flushed
 * after the loop, and an empty list gives an empty result.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Exercise

class GroupExercisesInteractor {

    companion object {
        /**
         * Example: A, A, A, C gives [(3, [A]), (1, [C])]; the three A's close one-exercise rounds,
         * then C fails to match slot 0 and starts a new group.
         */
        fun groupExercises(exercises: List<Exercise>): ArrayList<Pair<Int, MutableList<Exercise>>> {
            var currentCircuit = 1
            var currentCircuitLength = 0
            var currentCircuitPos = 0
            val result = ArrayList<Pair<Int, MutableList<Exercise>>>()

            var acc = mutableListOf<Exercise>()
            for (exercise in exercises) {
                if (acc.size == 0) {
                    acc.add(exercise)
                } else if (currentCircuit == 1) {
                    // While still gathering round one, a circuit is taken as closed when an
                    // exercise repeats the last one gathered.
                    if (exercise.id == acc.last().id) {
                        currentCircuitLength = acc.size
                        // The repeat fills slot 0 of round two, so matching resumes at slot 1; a
                        // one-exercise circuit wraps straight back to slot 0.
                        currentCircuitPos = if (currentCircuitLength == 1) 0 else 1
                        currentCircuit++
                    } else {
                        acc.add(exercise)
                    }
                } else {
                    if (exercise.id == acc.get(currentCircuitPos).id) {
                        if (currentCircuitPos == 0) {
                            currentCircuit++
                        }
                        currentCircuitPos++
                        if (currentCircuitPos == currentCircuitLength) {
                            currentCircuitPos = 0
                        }
                    } else {
                        if (currentCircuitPos == 0) {
                            result.add(Pair(currentCircuit, acc))
                            currentCircuit = 1
                            currentCircuitPos = 0
                            currentCircuitLength = 0
                            acc = mutableListOf(exercise)
                        } else {
                            val others = acc.subList(0, currentCircuitPos).toMutableList()
                            others.add(exercise)
                            // A break during round two drops the assumed repeat: the partial round
                            // and the new exercise join acc, and round one continues.
                            if (currentCircuit == 2) {
                                acc.addAll(others)
                                currentCircuit = 1
                                currentCircuitPos = 0
                                currentCircuitLength = 0
                            } else {
                                result.add(Pair(currentCircuit, acc))
                                currentCircuit = 1
                                currentCircuitPos = 0
                                currentCircuitLength = 0
                                acc = others
                            }
                        }
                    }
                }
            }
            if (acc.size > 0) {
                if (currentCircuitPos == 0) {
                    result.add(Pair(currentCircuit, acc))
                } else {
                    // The unfinished round is dropped from the count; its items cnd join acc when
                    // one round remains, otherwise they form their own one-round group.
                    currentCircuit--
                    val cnd = acc.subList(0, currentCircuitPos)
                    if (currentCircuit == 1) {
                        acc.addAll(cnd)
                        result.add(Pair(1, acc))
                    } else {
                        result.add(Pair(currentCircuit, acc))
                        result.add(Pair(1, cnd))
                    }
                }
            }
            return result
        }
    }
}
