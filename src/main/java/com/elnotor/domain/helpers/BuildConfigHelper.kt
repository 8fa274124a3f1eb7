package com.elnotor.domain.helpers

import elnotor.workout.home.gym.abs.loseweight.BuildConfig

/**
 * The build's constants, read in one place so that domain code does not depend on the app's
 * BuildConfig package.
 */
object BuildConfigHelper {
    const val DEBUG: Boolean = BuildConfig.DEBUG
    val isDebug: Boolean get() = DEBUG

    const val APPLICATION_ID: String = BuildConfig.APPLICATION_ID
    const val PACKAGE_NAME: String = BuildConfig.APPLICATION_ID

    const val APP_VERSION_CODE: Int = BuildConfig.VERSION_CODE
    const val APP_VERSION_NAME: String = BuildConfig.VERSION_NAME
    val versionCode: Int get() = APP_VERSION_CODE
    val appVersion: String get() = APP_VERSION_NAME

    /**
     * True when the app talks to the stage backend, whose ids (challenges, Reteno fields) differ
     * from production.
     */
    val isStage: Boolean get() = BuildConfig.BASE_URL.contains("stage")

    /**
     * Remote config keys end with the backend they belong to: "legal_popup_prod".
     */
    val remoteConfigSuffix: String get() = if (isStage) "stage" else "prod"
}
