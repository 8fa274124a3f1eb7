/*
 * Pairs the plan with the checklist, plan first, giving the pair type that the Success-wrapping
 * collector for this content stream expects.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.workout.ObChecklist

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class ObeseBeginnersPlanViewModelCombinePlanWithChecklistFlowLambda1 {

    suspend operator fun invoke(plan: ObeseBeginnersPlan, checklist: ObChecklist)
            : Pair<ObeseBeginnersPlan, ObChecklist> {
        return plan to checklist
    }

}
