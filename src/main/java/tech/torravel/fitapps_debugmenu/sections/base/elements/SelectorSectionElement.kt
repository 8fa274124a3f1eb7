/*
 * Builds a debug-menu row that shows a title and a value taken from a Flow, and opens a drop-down
 * of fixed string choices when tapped. A pick from the list goes through
 * SelectorItemClickListener, which updates the label and calls onItemSelected. perform lets the
 * same callback be driven by string arguments, and readData returns the flow's first value. A
 * coroutine in the caller's scope keeps the label in step with later emissions.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.resolveColor

typealias StringSelectListener = (String) -> Unit

class SelectorSectionElement(
    private val title: String,
    private val value: Flow<String?>,
    internal val values: List<String>,
    internal val onItemSelected: StringSelectListener,
    override val id: String
) : SectionElement {

    override suspend fun readData(args: Array<out String>): String? {
        // Suspends until the flow emits once; a null emission is returned as null.
        return value.first()
    }

    override fun perform(vararg args: String) {
        // Only the first argument is checked, and it must match an entry exactly. For example,
        // with values [a, b], perform("b", "x") selects b, while perform("c") selects nothing.
        val selectedItem = args.firstOrNull()?.takeIf { values.contains(it) }

        // Throws IllegalStateException when there are no arguments or the first one is not in
        // values, so onItemSelected never receives an unknown string.
        checkNotNull(selectedItem) {
            "element $id require one text argument. Available arguments: $values, " +
                "found argument: `${args.firstOrNull()}`"
        }

        onItemSelected.invoke(selectedItem)
    }

    override fun createView(context: Context, cs: CoroutineScope): View {
        val rootLayout = LinearLayout(context).apply {
            setVerticalGravity(Gravity.CENTER_VERTICAL)
            orientation = LinearLayout.HORIZONTAL
            minimumHeight = dpToPx(56).toInt()
        }

        val titleTextView = TextView(context).apply {
            text = title
        }

        rootLayout.addView(
            titleTextView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 gives the title all leftover width, which pushes the value label to the
                // right edge.
                weight = 1f
            }
        )

        val valueView = TextView(context)

        rootLayout.addView(
            valueView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        val dropDownMenu = ListPopupWindow(context).apply {
            setAdapter(
                ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    values
                )
            )
            setOnItemClickListener(SelectorItemClickListener(this@SelectorSectionElement, valueView, this))
            anchorView = rootLayout
        }

        rootLayout.setOnClickListener {
            dropDownMenu.show()
        }

        // The colour is set only if the theme attribute resolves; otherwise both views keep their
        // default colour.
        context.resolveColor(android.R.attr.textColorPrimary)?.let {
            titleTextView.setTextColor(it)
            valueView.setTextColor(it)
        }

        // Collection lasts until cs is cancelled. ensureActive stops any further writes to the
        // view once cancellation has begun.
        cs.launch {
            value.collect {
                currentCoroutineContext().ensureActive()

                valueView.text = it
            }
        }

        return rootLayout
    }
}
