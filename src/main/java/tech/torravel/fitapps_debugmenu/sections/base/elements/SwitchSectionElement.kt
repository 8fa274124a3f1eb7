/*
 * Builds a debug-menu row with a switch. Toggling the switch and calling perform both go to the
 * onChecked callback. The switch's initial state and readData both use the checked value fixed at
 * construction, not later toggles.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.extention.resolveColor

class SwitchSectionElement(
    private val text: String,
    private val checked: Boolean,
    private val onChecked: (Boolean) -> Unit,
    override val id: String
) : SectionElement {

    override suspend fun readData(args: Array<out String>): String {
        return checked.toString()
    }

    override fun perform(vararg args: String) {
        // Only the exact strings "true" and "false" pass. "True", "1" or no argument give null,
        // which makes checkNotNull throw.
        val argument = args.firstOrNull()
            ?.takeIf { it == "true" || it == "false" }
            ?.toBoolean()

        checkNotNull(argument) { "element $id require one argument with value true or false" }

        onChecked.invoke(argument)
    }

    override fun createView(context: Context, cs: CoroutineScope): View {
        return SwitchCompat(context, null).apply {
            this.text = this@SwitchSectionElement.text
            isChecked = checked
            context.resolveColor(android.R.attr.textColorPrimary)
                ?.let(::setTextColor)

            setOnCheckedChangeListener { _, isChecked -> onChecked.invoke(isChecked) }
        }
    }
}
