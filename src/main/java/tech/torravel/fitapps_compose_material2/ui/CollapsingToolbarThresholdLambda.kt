/*
 * Gives a swipe threshold with a fraction of zero for every pair of collapsing states, whichever
 * states are passed.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold

@OptIn(ExperimentalMaterialApi::class)
private val ThresholdsLambda: (from: CollapsingState, to: CollapsingState) -> FractionalThreshold =
    { _: CollapsingState, _: CollapsingState -> FractionalThreshold(0f) }
