package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class EmitNoStreaksInfoResult {

    suspend operator fun invoke(collector: FlowCollector<Result<StreakInfo>?>) {
        // Emits null, which CreateToolbarData treats the same as a failed streak result.
        collector.emit(null)
    }

}
