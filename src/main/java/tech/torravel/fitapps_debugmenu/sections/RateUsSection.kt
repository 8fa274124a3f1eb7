/*
 * Builds the "rate_us" debug-menu section: two live info rows backed by Flows from RateUsActions,
 * plus reset and test-present buttons. A switch is added only when a RateUsAlwaysShowAction is
 * supplied. The section keeps no state, and all reads and clicks go to the injected interfaces.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

@StabilityInferred(parameters = 0)
class RateUsSection(
    private val rateUsActions: RateUsActions,
    private val alwaysShowAction: RateUsAlwaysShowAction? = null,
) : Section(key = "rate_us", title = "Rate Us") {

    override suspend fun setUp(builder: SectionBuilder, context: Context): Unit = with(builder) {
        addFlowInfo("Times presented", rateUsActions.getTimesPresented())
        addFlowInfo(
            title = "User did answer positive",
            value = rateUsActions.getUserAnsweredPositive().map { it.toString() }
        )
        addButton(text = "Reset to default") { rateUsActions.resetToDefault() }
        addButton(text = "Test present") { rateUsActions.testPresent() }
        // With the default null action, no switch is added. isAlwaysShow is read once per setUp
        // call as the starting state. The toggle callback ignores the new value and only calls
        // onAlwaysShowToggled.
        alwaysShowAction?.let { action ->
            addSwitch("Always show when triggered", action.isAlwaysShow()) {
                action.onAlwaysShowToggled()
            }
        }
    }

    interface RateUsActions {
        fun getTimesPresented(): Flow<Int>
        fun getUserAnsweredPositive(): Flow<Boolean>
        fun resetToDefault()
        fun testPresent()
    }

    interface RateUsAlwaysShowAction {
        fun isAlwaysShow(): Boolean
        fun onAlwaysShowToggled()
    }
}
