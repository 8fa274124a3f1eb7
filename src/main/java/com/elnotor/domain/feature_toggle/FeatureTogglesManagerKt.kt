/*
 * Blocking wrappers that run the suspending toggle calls and hold the calling thread until they
 * finish.
 */
package com.elnotor.domain.feature_toggle

import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * runBlocking parks the current thread until isEnabled returns its result.
 */
fun FeatureTogglesManager.isEnabledBlocking(ft: FeatureToggle): Boolean = runBlocking(EmptyCoroutineContext) {
    isEnabled(ft)
}

fun FeatureTogglesManager.updateBlocking(
    ft: FeatureToggle,
    enabled: Boolean,
) = runBlocking { update(ft, enabled) }
