/*
 * Decides whether to show the AI-generated tag. It returns true only when the MAIN_WORKOUT_TAG
 * flag is on and a user exists whose platform is WEB, whose gender is MALE and whose W2A branch
 * contains "calisthenics".
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.Platform

class ShouldShowAiGeneratedTagInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getUserInteractor: GetUserInteractor,
) {
    suspend operator fun invoke(): Boolean {
        if (!remoteConfig.isFeatureEnabled(FeatureFlag.MAIN_WORKOUT_TAG)) {
            return false
        }

        val user = getUserInteractor() ?: return false
        // A null branch makes the third check null != true, which returns false.
        if (user.platform != Platform.WEB ||
            user.gender != Gender.MALE ||
            user.getW2aBranch()?.contains("calisthenics") != true
        ) {
            return false
        }

        return true
    }
}
