package com.elnotor.ui.progress_section.weekly_recap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

// When take is set, only the first effect is handled.
suspend fun collectWeeklyRecapEffects(
    flow: Flow<WeeklyRecapEffect>,
    take: Boolean,
    onMoveBack: () -> Unit,
) {
    // take(1) ends collection after the first effect of any type. If that effect is not MoveBack,
    // nothing runs.
    val source = if (take) {
        flow.take(1)
    } else {
        flow
    }

    source.collect(WeeklyRecapEffectCollector { onMoveBack() })
}
