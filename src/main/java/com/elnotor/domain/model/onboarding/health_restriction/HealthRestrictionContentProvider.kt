/*
 * Supplies HealthRestriction option resources and picks between two image variants by a flag fixed
 * at construction.
 */
package com.elnotor.domain.model.onboarding.health_restriction

import com.elnotor.domain.model.onboarding.ObOptionUiContentProvider

class HealthRestrictionContentProvider(
    private val female: Boolean
) : ObOptionUiContentProvider<HealthRestriction> {

    /**
     * When female is true, imageResFemale is returned, otherwise imageRes.
     */
    override fun getImageRes(item: HealthRestriction): Int? {
        return if (female) item.imageResFemale else item.imageRes
    }

    /**
     * The title is the same whatever the flag.
     */
    override fun getTitleRes(item: HealthRestriction): Int {
        return item.titleRes
    }
}
