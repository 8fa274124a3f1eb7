package com.elnotor.data.db.entity

import com.elnotor.domain.model.user.UserFeature
import com.elnotor.domain.model.workout.Challenge

/**
 * The domain challenge of this row; a missing description becomes empty and a feature key that no
 * UserFeature has becomes null.
 */
fun ChallengeEntity.toChallenge() = Challenge(
    id = id,
    name = name,
    description = description.orEmpty(),
    fitnessLevels = fitnessLevels,
    preview = preview,
    workoutPreview = workoutPreview,
    duration = duration,
    completed = completed,
    isActive = isActive,
    position = position,
    feature = UserFeature.entries.find { it.key == feature },
)
