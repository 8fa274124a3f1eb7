/*
 * Renders contentOld with one fixed UiState.ContentOld and a no-op event handler, so any event the
 * screen raises is dropped. Every field is a constant. The head text and all four weeks use the
 * first variant of their title and text strings. Gesture and voiceover button flags are on, voice
 * recording is off, the canvas is neither loading nor ready, and quests are marked unshown with no
 * navigation.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * As a top-level val, this lambda is a single shared instance. ThemedSurfaceContent passes it as
 * Surface content, so it draws over the theme's extra colors.
 */
internal val PreviewScreenContent: @Composable () -> Unit = {
    contentOld(
        uiState = UiState.ContentOld(
            goalId = R.drawable.img_warmwelcome_gym_musclegain_49,
            goal = UserGoal.WEIGHT_LOSS,
            weight = 70,
            idealWeight = 50,
            units =Units.METRIC,
            fitnessLevel = FitnessLevel.BEGINNER,
            locations = listOf(TrainingLocation.GYM),
            problemZones = listOf(ProblemZone.ARMS, ProblemZone.BACK, ProblemZone.BELLY, ProblemZone.LEGS),
            showGesture = true,
            showVoiceoverBtn = true,
            voiceRecord = false,
            isLoadingCanvas = false,
            isReadyCanvas = false,
            headTextId = R.string.warm_welcome_plan_overview_text1,
            week1Title = R.string.warm_welcome_week1_title1,
            week1Text = R.string.warm_welcome_week1_text1,
            week2Title = R.string.warm_welcome_week2_title1,
            week2Text = R.string.warm_welcome_week2_text1,
            week3Title = R.string.warm_welcome_week3_title1,
            week3Text = R.string.warm_welcome_week3_text1,
            week4Tile = R.string.warm_welcome_week4_title1,
            week4Text = R.string.warm_welcome_week4_text1,
            questsTabWasShown = false,
            navigateToQuests = false,
        ),
        onEvent = {}
    )
}
