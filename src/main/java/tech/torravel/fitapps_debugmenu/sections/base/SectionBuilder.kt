/*
 * Collects a section's UI elements, in call order, into a mutable list that buildElements later
 * returns. Each add method wraps its arguments in exactly one element type and derives the
 * element's id from its text or title through toElementKey.
 */
package tech.torravel.fitapps_debugmenu.sections.base

import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.elements.ButtonSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.EditTextSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.InfoSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SwitchSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.toElementKey

@StabilityInferred(parameters = 1)
public class SectionBuilder {

    /**
     * Internal so only this module reads it; buildElements returns this same list instance rather
     * than a copy.
     */
    internal val elements: MutableList<SectionElement> = mutableListOf()

    /**
     * The optional flow emits lambdas that ButtonSectionElement applies to the created Button,
     * letting callers change it after creation; with null the button is never updated.
     */
    public fun addButton(
        text: String,
        flow: Flow<(Button) -> Unit>? = null,
        onClick: () -> Unit
    ): Unit = elements.plusAssign(
        element = ButtonSectionElement(
            text = text,
            onClick = onClick,
            id = text.toElementKey(),
            flow = flow,
        )
    )

    public fun addEditText(
        title: String,
        defaultText: String? = null,
        maxLen: Int,
        onNewValue: (String) -> Unit
    ): Unit = elements.plusAssign(
        element = EditTextSectionElement(
            title = title,
            defaultText = defaultText,
            maxLength = maxLen,
            elementId = title.toElementKey(),
            onNewValue = onNewValue
        )
    )

    /**
     * Wraps the fixed value in a one-item flow so static and changing info go through the same
     * flow-based InfoSectionElement.
     */
    public fun addTextInfo(title: String, value: CharSequence?): Unit = elements.plusAssign(
        element = InfoSectionElement(
            title = title,
            valueFlow = flowOf(value),
            popupWindow = null,
            elementId = title.toElementKey(),
        )
    )

    /**
     * Each emitted value is shown through toString, while a null emission stays null instead of
     * becoming the text "null".
     */
    public fun addFlowInfo(title: String, value: Flow<*>): Unit = elements.plusAssign(
        element = InfoSectionElement(
            title = title,
            valueFlow = value.map { it?.toString() },
            popupWindow = null,
            elementId = title.toElementKey(),
        )
    )

    public fun addSwitch(
        text: String,
        checked: Boolean,
        onChecked: (Boolean) -> Unit,
    ): Unit = elements.plusAssign(
        element = SwitchSectionElement(
            text = text,
            id = text.toElementKey(),
            checked = checked,
            onChecked = onChecked,
        )
    )
}
