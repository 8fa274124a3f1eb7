/*
 * Adapts BaseGetTestaniaFlowInteractor to the domain TestaniaFlow: a flow's key is its name, and
 * asking for the flow itself throws NullPointerException instead of returning a value.
 */
package com.elnotor.domain.interactors.testania

import androidx.compose.runtime.internal.StabilityInferred

import com.elnotor.domain.testania.TestaniaFlow

import tech.torravel.fitapps_debugmenu.interactor.BaseGetTestaniaFlowInteractor

@StabilityInferred(parameters = 0)
class ResolveOnBoardingFlowInteractor : BaseGetTestaniaFlowInteractor<TestaniaFlow>() {

    override fun getTestaniaFlow(): TestaniaFlow? {
        throw NullPointerException()
    }

    override fun buildFlowKey(testaniaFlow: TestaniaFlow): String? {
        return testaniaFlow.name
    }
}
