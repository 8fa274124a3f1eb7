/*
 * Shows ChallengesScreen in the IDE preview with a fixed Loaded state built from two sample
 * challenges. One sample is active and needs no feature. The other is inactive and requires a
 * feature.
 */
package com.elnotor.ui.challenges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.user.UserFeature
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.ChallengesInfo

@Preview
@Composable
fun ChallengesScreenPreview() {
    // Both samples share id 1. They differ only in counts, progress, isActive, weekDaysCount and
    // requiredFeature.
    val challenges = listOf(
        Challenge(
            id = 1,
            name = "name",
            description = "description",
            requiredFitnessLevels = listOf(FitnessLevel.BEGINNER, FitnessLevel.ADVANCED),
            imageLink = "https://image.shutterstock.com/image-vector/grunge-red-preview-word-square-260nw-773175091.jpg",
            previewVideoUrl = "workout_preview",
            daysCount = 7,
            progress = 6,
            isActive = true,
            weekDaysCount = 2,
            requiredFeature = null
        ),
        Challenge(
            id = 1,
            name = "name",
            description = "description",
            requiredFitnessLevels = listOf(FitnessLevel.BEGINNER, FitnessLevel.ADVANCED),
            imageLink = "https://image.shutterstock.com/image-vector/grunge-red-preview-word-square-260nw-773175091.jpg",
            previewVideoUrl = "workout_preview",
            daysCount = 1,
            progress = 2,
            isActive = false,
            weekDaysCount = 0,
            requiredFeature = UserFeature.CHALLENGE_6_PACKS
        )
    )
    // remember keeps one Loaded instance across recompositions, so the preview state is not
    // rebuilt.
    val state = remember {
        // The first sample becomes the active challenge. The !isActive filter leaves only the
        // second sample as available.
        ChallengesState.Loaded(
            ChallengesInfo(
                activeChallenge = challenges.first(),
                availableChallenges = challenges.filter { !it.isActive }
            )
        )
    }
    // The three empty lambdas let the preview render without any handler wiring.
    ChallengesScreen(state, {}, {}, {})
}
