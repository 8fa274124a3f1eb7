/*
 * Builds the "Testania" debug-menu section from injected action interfaces. It adds a default-flow
 * switch, optional controls for saving the payment screen and loading a named flow, two live
 * flow-name readouts and a button that clears the cached flow. setUp adds elements to the builder
 * in a fixed sequence. Each optional control is added only when its action object is non-null.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import android.view.View
import android.widget.Button
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

@Suppress("FunctionName")
class TestaniaSection(
    abTestVm: TestaniaActions,
    firebaseVm: ExactFlowAction?,
) :
    Section("testania", "Testania") {
    private val actions: TestaniaActions = abTestVm
    private val savePaymentScreenAction: SavePaymentScreenAction? = null
    /**
     * When this is null, setUp skips the "Load flow with name" field entirely.
     */
    private val exactFlowAction: ExactFlowAction? = firebaseVm

    override suspend fun setUp(
        builder: SectionBuilder,
        context: Context
    ) {
        // The switch's initial state is read synchronously from actions once, at setup time.
        builder.addSwitch(
            text = "Use default flow",
            checked = actions.isUseDefaultFlow(),
            onChecked = { enabled: Boolean ->
                actions.setUseDefaultFlow(enabled)
            }
        )
        savePaymentScreenAction?.let { action ->
            builder.addSwitch(
                text = "Save payment screen in flow",
                checked = action.isSavePaymentScreenEnabled(),
                onChecked = {action.savePaymentScreen()}
            )
        }
        // fetchFlowName is a suspend call, which is one reason setUp must be suspend. Blank input
        // is stored as null, so "   " calls setFlowName(null).
        exactFlowAction?.let { action ->
            builder.addEditText(
                title = "Load flow with name",
                defaultText = action.fetchFlowName(),
                maxLen = 100,
                onNewValue = { newName: String ->
                    action.setFlowName(newName.ifBlank { null })
                }
            )
        }
        builder.addFlowInfo(
            title = "Actual flow name",
            actions.getActualFlowName()
        )
        builder.addFlowInfo(
            title = "Cached flow name",
            actions.getCachedFlowName()
        )
        // getCachedFlowName is called a second time here, feeding this button as well as the
        // readout above. Each emitted name becomes a view updater: null hides the button with
        // GONE, and any name such as "flow_a" makes it VISIBLE.
        builder.addButton(
            text = "Clear cached flow",
            flow = actions.getCachedFlowName()
                .map { cachedFlow ->
                    { view: Button ->
                        view.visibility = when (cachedFlow) {
                            null -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
                },
            onClick = { actions.clearCachedFlow() }
        )
    }

    /**
     * Host-supplied operations. The two Flow getters may emit null, which the section treats as
     * "no flow".
     */
    interface TestaniaActions {
        fun setUseDefaultFlow(isUseDefaultFlow: Boolean)
        fun getActualFlowName(): Flow<String?>
        fun getCachedFlowName(): Flow<String?>
        fun isUseDefaultFlow(): Boolean
        fun clearCachedFlow()
    }

    interface SavePaymentScreenAction {
        fun savePaymentScreen()
        fun isSavePaymentScreenEnabled(): Boolean
    }

    /**
     * setFlowName accepts null, which is what the section passes for blank input.
     */
    interface ExactFlowAction {
        fun setFlowName(value: String?)
        suspend fun fetchFlowName(): String?
    }
}
