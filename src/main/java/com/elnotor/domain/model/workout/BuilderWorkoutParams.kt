package com.elnotor.domain.model.workout

// Holds no values; every instance is equal and prints the same empty parameter set.
class BuilderWorkoutParams {
    /**
     * Only the type check decides equality. All instances share one hashCode, so they can be kept
     * in hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BuilderWorkoutParams
    }

    // Every instance is equal, so every instance gets the same hash.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "BuilderWorkoutParams(time=0, equipmentKeys=null, targetAreas=null, difficulty=null, isWarmUpChecked=false, isCoolDownChecked=false, isDebugMode=false, workoutMethod=null, workoutType=null, workoutDate=null, isMainWorkout=false, localFemaleNameIdToSave=null)"
}
