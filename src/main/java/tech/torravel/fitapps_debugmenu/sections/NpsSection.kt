/*
 * A debug-menu section keyed "nps" shows a live count of times presented, read from a Flow, and
 * adds two buttons for reset and test present. It holds no state of its own, and every value and
 * every click is passed to the injected NpsActions.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

@StabilityInferred(parameters = 0)
class NpsSection(
    private val npsActions: NpsActions,
) : Section(key = "nps", title = "NPS") {

    override suspend fun setUp(builder: SectionBuilder, context: Context) = with(builder) {
        addFlowInfo("Times presented", npsActions.getTimesPresented())
        addButton(text = "Reset to default") { npsActions.resetToDefault() }
        addButton(text = "Test present") { npsActions.testPresent() }
    }

    /**
     * The host app implements this interface to supply the count stream and carry out both button
     * actions.
     */
    interface NpsActions {
        fun getTimesPresented(): Flow<Int>
        fun resetToDefault()
        fun testPresent()
    }

}
