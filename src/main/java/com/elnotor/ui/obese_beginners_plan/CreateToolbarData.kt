/*
 * Builds toolbar state from an optional streak result; a null or failed result becomes null streak
 * info, and the loading flag is passed negated.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class CreateToolbarData {

    suspend operator fun invoke(
        streakResult: Result<StreakInfo>?,
        loading: Boolean,
        showStreakBadge: Boolean,
    ): ToolbarData {
        val streakInfo = streakResult?.getOrNull()
        val showLoading = !loading
        return ToolbarData(streakInfo, showStreakBadge, showLoading)
    }

}
