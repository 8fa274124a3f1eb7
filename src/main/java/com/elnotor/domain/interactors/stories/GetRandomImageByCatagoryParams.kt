/*
 * Bundles a stories image category with the new-summary-screen flag as one value.
 */
package com.elnotor.domain.interactors.stories

import com.elnotor.domain.model.enums.StoriesImageCategory

data class GetRandomImageByCatagoryParams(
    val category: StoriesImageCategory,
    val isNewSummaryScreen: Boolean,
)
