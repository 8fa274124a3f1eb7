/*
 * Lazy list item content that renders SectionDescription with the new-plan setup description
 * string resource.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import elnotor.workout.home.gym.abs.loseweight.R

internal val PlanSetupDescription: @Composable (LazyItemScope.() -> Unit) =
    { SectionDescription(R.string.warm_welcome_new_plan_setup_descr) }
