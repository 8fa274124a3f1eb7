/*
 * Button element that runs onClick both on tap and through perform, ignoring perform's args, and
 * reports no readable data. When a flow is given, createView collects it in the lifecycle scope
 * and applies each emitted lambda to the newly created Button.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.View
import android.widget.Button
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

public class ButtonSectionElement(
    private val text: String,
    private val onClick: () -> Unit,
    override val id: String,
    private val flow: Flow<(Button) -> Unit>?,
) : SectionElement {

    override fun perform(vararg args: String) {
        onClick()
    }

    override suspend fun readData(args: Array<out String>): String? = null

    override fun createView(context: Context, lifecycleScope: CoroutineScope): View = Button(context).apply {
        this.text = this@ButtonSectionElement.text
        setOnClickListener { perform() }
        flow?.let { newValues ->
            lifecycleScope.launch(EmptyCoroutineContext) {
                newValues.collect {
                    // Throws CancellationException once the collecting coroutine is cancelled, so
                    // no update is applied after the scope ends.
                    currentCoroutineContext().ensureActive()
                    it(this@apply)
                }
            }
        }
    }
}
