/*
 * Builds a debug menu row that pairs a title with an editable text field and passes each change to
 * onNewValue. perform feeds the same callback from string arguments. readData reports only the
 * defaultText given at construction, never a later edit.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.resolveColorAttr

class EditTextSectionElement(
        private val title: String,
        private val defaultText: String?,
        private val maxLength: Int,
        private val onNewValue: (String) -> Unit,
        private val elementId: String,
): SectionElement {
    override val id: String
        get() = elementId

    override fun perform(vararg args: String) {
        val value = args.firstOrNull()
                ?: throw IllegalStateException("element $elementId required one text argument")
        onNewValue(value)
    }

    override suspend fun readData(args: Array<out String>): String? {
        // Returns the constructor value, so text typed into the field or set through perform is
        // not reflected here.
        return defaultText
    }

    override fun createView(context: Context, scope: CoroutineScope): View? {
        val eView = LinearLayout(context).apply {
            setVerticalGravity(Gravity.CENTER_VERTICAL)
            orientation = LinearLayout.HORIZONTAL

            val layoutPara = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Weight 1 lets the title fill the spare width and keeps the field at the row's end.
            layoutPara.weight = 1f
            addView(TextView(context).apply {
                context.resolveColorAttr(android.R.attr.textColorPrimary)?.let { setTextColor(it) }
                text = "$title:"
            }, layoutPara)

            // add field
            addView(EditText(context).apply {
                // Adds to the field's existing filters instead of replacing them, so input past
                // maxLength characters is cut off.
                filters += InputFilter.LengthFilter(maxLength)
                gravity = Gravity.CENTER_HORIZONTAL
                // The field's width stays between 56 and 200 dp, converted to pixels.
                minWidth = dpToPx(56).toInt()
                maxWidth = dpToPx(200).toInt()
                // A null, empty or whitespace-only default leaves the field empty and shows an N/A
                // hint instead.
                if (!defaultText.isNullOrBlank()) {
                    setText(defaultText)
                } else {
                    hint = "N/A"
                }
                // The listener is added after setText, so the default text does not trigger
                // onNewValue, but each later edit does; a null editable is passed on as an empty
                // string.
                doAfterTextChanged { onNewValue(it?.toString().orEmpty()) }
            })

        }
        return eView
    }
}
