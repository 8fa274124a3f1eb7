/*
 * Shows a read-only labelled value in the debug menu as a single TextView kept current from a Flow
 * of nullable text. createView first renders with no value, which hides the view, then rebuilds
 * the text on each emission through updateText. An optional ListPopupWindow is anchored to the
 * view and shown when it is tapped. readData returns the flow's first value as a string, and
 * perform always throws.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.resolveColorAttr

class InfoSectionElement constructor(
        val title: String,
        private val valueFlow: Flow<CharSequence?>,
        private val popupWindow: ListPopupWindow?,
        private val elementId: String
) : SectionElement {
    override val id: String
        get() = elementId

    override fun perform(vararg args: String) {
        // The element is read-only, so any call fails whatever the arguments.
        throw IllegalStateException("element $elementId can't perform an action")
    }

    override suspend fun readData(args: Array<out String>): String? {
        // Suspends for the first emission; a null value gives a null result.
        val value = valueFlow.first()
        return value?.toString()
    }

    override fun createView(context: Context, scope: CoroutineScope): View? {
        val tView = TextView(context).apply {
            context.resolveColorAttr(android.R.attr.textColorPrimary)?.let {
                setTextColor(it)
            }
        }
        // Rendering with null first keeps the view hidden until the flow supplies a value.
        updateText(tView, this, context, null)
        val popupView = popupWindow
        if (popupView != null) {
            // The same popup is re-anchored to the newest view each time createView runs.
            popupView.anchorView = tView
            tView.setOnClickListener {
                popupWindow?.show()
            }
        }
        scope.launch {
            valueFlow.collect {
                ensureActive()
                // Each emission rebuilds the whole text, and an emitted null hides the view again.
                updateText(tView, this@InfoSectionElement, context, it)
            }
        }
        return tView
    }

    companion object {
        /**
         * Shows the element title with the current value; the view is hidden while there is no value.
         */
        fun updateText(textView: TextView, element: InfoSectionElement, context: Context, currentValue: CharSequence?) {
            // compile text
            val text = SpannableStringBuilder().let {
                // The title is bold and followed by ": " and the value; for example, title "Build"
                // and value "42" give "Build: 42" with only "Build" in bold.
                it.append(element.title, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.append(": ")
                if (currentValue != null) {
                    // A plain String gets the secondary text colour, or black if that attribute
                    // cannot be resolved. Other CharSequences, such as spanned text, are appended
                    // as they are and keep their own styling.
                    if (currentValue is String) {
                        val colorCode = context.resolveColorAttr(android.R.attr.textColorSecondary) ?:
                        android.graphics.Color.BLACK
                        it.append(currentValue, ForegroundColorSpan(colorCode), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        it.append(currentValue)
                    }
                }
                it
            }
            textView.text = text

            textView.visibility = if (currentValue == null) View.GONE else View.VISIBLE
        }
    }
}
