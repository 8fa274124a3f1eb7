/*
 * Wraps the chosen diets, and DEFAULT holds every Diet value in declaration order.
 */
package com.elnotor.domain.testania

import com.elnotor.domain.model.onboarding.diet.Diet
import java.io.Serializable

data class DietConfig(
    val diets: List<Diet>
) : Serializable {
    companion object {
        val DEFAULT = DietConfig(Diet.values().toList())
    }
}
