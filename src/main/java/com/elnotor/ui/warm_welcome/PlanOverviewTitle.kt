/*
 * Lazy list item content that renders SectionHeadline with the new-plan overview title string
 * resource.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import elnotor.workout.home.gym.abs.loseweight.R

internal val PlanOverviewTitle: @Composable (LazyItemScope.() -> Unit) =
    { SectionHeadline(R.string.warm_welcome_new_plan_overview) }
