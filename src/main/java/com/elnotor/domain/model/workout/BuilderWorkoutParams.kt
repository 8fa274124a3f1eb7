package com.elnotor.domain.model.workout

// Holds no values; every instance is equal and prints the same empty parameter set.
class BuilderWorkoutParams {
    /**
     * Only the type check decides equality. Putting instances in hashed collections reaches the
     * throwing hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BuilderWorkoutParams
    }

    // The unset parameters cannot be hashed.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "BuilderWorkoutParams(time=0, equipmentKeys=null, targetAreas=null, difficulty=null, isWarmUpChecked=false, isCoolDownChecked=false, isDebugMode=false, workoutMethod=null, workoutType=null, workoutDate=null, isMainWorkout=false, localFemaleNameIdToSave=null)"
}
