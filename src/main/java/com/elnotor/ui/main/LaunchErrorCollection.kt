/*
 * Collects launch errors with a LaunchErrorCollector, stopping after the first error when limited
 * is true, otherwise until the flow completes.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class LaunchErrorCollection(
    private val flow: Flow<Throwable>,
    private val limited: Boolean,
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        val flow = if (limited) flow.take(1) else flow
        flow.collect(LaunchErrorCollector(activity))
    }
}
