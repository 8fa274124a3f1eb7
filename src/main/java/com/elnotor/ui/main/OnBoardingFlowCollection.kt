/*
 * Collects a TestaniaFlow stream into an OnBoardingFlowCollector bound to the given activity,
 * optionally stopping after the first value; invoke suspends until the stream completes or its
 * coroutine is cancelled.
 */
package com.elnotor.ui.main

import com.elnotor.domain.testania.TestaniaFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class OnBoardingFlowCollection(
    private val flow: Flow<TestaniaFlow>,
    private val onlyFirst: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // onlyFirst limits collection to the first emitted value
        (if (onlyFirst) flow.take(1)
        else flow)
            .collect(OnBoardingFlowCollector(
                activity)
            )
    }
}
