/*
 * Provides a debug-menu element that writes and reads remote config values by key. Writing goes
 * through perform or through the element's own view, and reading goes through readData. Both
 * writing paths end in onUpdateAction, while reads go through the suspend readValue. createView
 * builds a vertical layout holding a header, a row of key and value inputs sharing weighted width,
 * and a full-width update button.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.resolveColorAttr
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

/**
 * Updates and reads remote config values by key.
 *
 * Note: you can update embedded values using `.` as key-delimiter. For example to update `text`
 * in the following json
 * ```
 * {"body": {"text": "some_text"}}
 * ```
 * you should pass `body.text` as key
 */
class UpdateConfigValueElement(
    internal val onUpdateAction: (key: String, newValue: String) -> Unit,
    private val readValue: suspend (key: String) -> Any?
) : SectionElement {

    /**
     * Fixed identifier, also quoted in perform's error message.
     */
    override val id = "update_remote_config_value"

    /**
     * Expects exactly two arguments, key then value. For example, perform("body.text", "hi") calls
     * onUpdateAction("body.text", "hi"). Any other count, including zero, throws
     * IllegalArgumentException before the callback runs.
     */
    override fun perform(vararg args: String) {
        if (args.size != 2) {
            throw IllegalArgumentException(
                """Caused by element update_remote_config_value: You must provide 2 arguments: first is key, second is a new value for update remote config value. Note: you can update embedded values using `.` as key-delimiter. For example to update `text` in the following json
                    |{
                    |    "body": {
                    |        "text": "some_text"
                    |    }
                    |}
                    |you should pass `body.text` as key""".trimMargin()
            )
        }
        val key = args[0]
        val value = args[1]
        onUpdateAction(key, value)
    }

    /**
     * Requires exactly one key; the value readValue returns comes back as text, or null.
     */
    override suspend fun readData(keys: Array<out String>): String? {
        if (keys.size != 1) {
            throw IllegalArgumentException("You must specify the key of the field you want to read")
        }
        val key = keys[0]
        // A null from readValue stays null, and any other value becomes text via toString, so 42
        // returns "42".
        return readValue(key)?.toString()
    }

    override fun createView(context: Context, scope: CoroutineScope): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            val headerTextView = TextView(context).apply {
                // Text color comes from the theme's primary text attribute. If that resolves to
                // null, the TextView keeps its default color.
                context.resolveColorAttr(android.R.attr.textColorPrimary)?.let { setTextColor(it) }
                text = "Updating remote config value"
            }

            // A single LayoutParams object with weight 1 is used for both inputs, so they split
            // the row's spare width equally.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            val keyEditText = EditText(context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // Keeps each field at least 56 dp wide even when empty, converted to pixels for
                // the view.
                minWidth = dpToPx(56f).toInt()
                hint = "key"
            }
            val valueEditText = EditText(context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                minWidth = dpToPx(56f).toInt()
                hint = "value"
            }
            val editTextsContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setVerticalGravity(Gravity.CENTER_VERTICAL)
                addView(keyEditText, layoutParams)
                addView(valueEditText, layoutParams)
                // Runs after the value field is attached and gives it an 8 dp start margin,
                // separating it from the key field.
                valueEditText.setMargins(start = dpToPx(8f).toInt())
            }
            val updateButton = Button(context).apply {
                text = "update value"
                // Click handling is delegated to UpdateConfigClickListener, which receives this
                // element and both input fields.
                setOnClickListener(UpdateConfigClickListener(this@UpdateConfigValueElement, keyEditText, valueEditText))
            }

            addView(headerTextView)
            addView(editTextsContainer)
            // Only the button gets explicit MATCH_PARENT width. The header and input row are added
            // with addView's default parameters.
            addView(updateButton, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
}
