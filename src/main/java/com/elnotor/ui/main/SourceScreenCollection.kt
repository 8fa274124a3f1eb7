/*
 * Collects source-screen values with SourceScreenCollector, stopping after the first value when
 * limited is true, otherwise until completion.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class SourceScreenCollection(
    private val flow: Flow<SourceScreen?>,
    private val limited: Boolean,
    private val activity: MainActivity
){
    suspend operator fun invoke() {
        val flow = if (limited) flow.take(1) else flow
        flow.collect(SourceScreenCollector(activity))
    }
}
