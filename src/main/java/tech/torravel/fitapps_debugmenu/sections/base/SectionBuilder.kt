package tech.torravel.fitapps_debugmenu.sections.base

import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import tech.torravel.fitapps_debugmenu.sections.base.elements.ButtonSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.EditTextSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.InfoSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SwitchSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.toElementId

@StabilityInferred(parameters = 1)
public class SectionBuilder {

    /**
     * Elements keep the order of the add calls, which is the order they are returned for display.
     */
    internal val elements: MutableList<SectionElement> = mutableListOf()

    /**
     * Each element id comes from its text or title through toElementId, so elements with equal
     * text get equal ids.
     */
    public fun addButton(
        text: String,
        flow: Flow<(Button) -> Unit>? = null,
        onClick: () -> Unit
    ): Unit = elements.add(
        element = ButtonSectionElement(
            text = text,
            onClick = onClick,
            id = text.toElementId(),
            flow = flow,
        )
    )

    public fun addEditText(
        title: String,
        defaultText: String? = null,
        maxLen: Int,
        onNewValue: (String) -> Unit
    ): Unit = elements.add(
        element = EditTextSectionElement(
            title = title,
            defaultText = defaultText,
            maxLen = maxLen,
            id = title.toElementId(),
            onNewValue = onNewValue
        )
    )

    /**
     * Wrapping the fixed value in a one-value flow lets it use the same element type as
     * addFlowInfo.
     */
    public fun addTextInfo(title: String, value: CharSequence): Unit = elements.add(
        element = InfoSectionElement(
            title = title,
            id = title.toElementId(),
            flow = flowOf(value)
        )
    )

    /**
     * Any value type is accepted.
     */
    public fun addFlowInfo(title: String, value: Flow<*>): Unit = elements.add(
        element = InfoSectionElement(
            title = title,
            id = title.toElementId(),
            flow = value,
        )
    )

    public fun addSwitch(
        text: String,
        checked: Boolean,
        onChecked: (Boolean) -> Unit,
    ): Unit = elements.add(
        element = SwitchSectionElement(
            text = text,
            id = text.toElementId(),
            checked = checked,
            onChecked = onChecked,
        )
    )
}
