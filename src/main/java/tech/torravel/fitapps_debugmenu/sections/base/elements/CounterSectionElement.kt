/*
 * Shows an integer value as a debug menu row: a fixed label next to a CounterView, driven by a
 * Flow<Int> and reporting changes through onChanged. Writes can come from perform or from the
 * view's change listener, and both end in the same callback. Reads take the flow's first value.
 * The view shows each value the flow emits for as long as the given scope is active.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.resolveColorAttr
import tech.torravel.fitapps_debugmenu.widget.CounterView

class CounterSectionElement(
    private val valueFlow: Flow<Int>,
    private val onChanged: (Int) -> Unit,
    private val elementId: String,
): SectionElement {
    override val id: String
        get() = elementId

    override fun perform(vararg args: String) {
        // Only the first argument is used. A missing or non-integer one, such as "abc", throws
        // before onChanged runs, and extra arguments are ignored.
        val value = args.firstOrNull()?.toIntOrNull()
                ?: throw IllegalStateException("element $elementId require one integer argument")
        onChanged(value)
    }

    override suspend fun readData(args: Array<out String>): String? {
        // Suspends until the flow emits once and returns that value as text, so a flow that never
        // emits keeps the caller waiting; args are ignored.
        return valueFlow.first().toString()
    }

    /**
     * The same label is used for every instance, whatever elementId is given.
     */
    private val title = "Total active days"

    override fun createView(context: Context, scope: CoroutineScope): View? {
        val eView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setVerticalGravity(Gravity.CENTER_VERTICAL)

            // add title
            addView(TextView(context).apply {
                text = title
                context.resolveColorAttr(android.R.attr.textColorPrimary)?.let {
                    setTextColor(it)
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // Weight 1 gives the title the leftover width, which pushes the counter to the end
                // of the row.
                it.weight = 1f
            })

            val counterView = CounterView(context).apply {
                setOnChangeCounterValue { onChanged(it) }
            }

            addView(counterView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))

            // The collection is tied to scope, not to the view, so only cancelling the scope stops
            // the updates.
            scope.launch {
                valueFlow.collect {
                    // Checks for cancellation before each emitted value reaches the view.
                    ensureActive()
                    counterView.setCount(it)
                }
            }

        }
        return eView
    }
}
