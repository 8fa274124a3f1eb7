/*
 * A debug-menu element that lets a fixed list of strings be picked as a subset, either by command
 * through perform or by ticking checkboxes in a Compose view, and passes each new selection to
 * selectedElementChanged. perform checks its arguments against allElements before reporting them.
 * readData answers with the full list or with the list passed in at construction. The view keeps
 * its own state list, seeded from selectedElements, and pushes a copy of it to the callback after
 * each composition.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.CheckBoxSquare
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.composeView
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

internal class UserFeaturesSectionElement(
    private val allElements: List<String>,
    private val selectedElements: List<String>,
    private val selectedElementChanged: (List<String>) -> Unit,
) : SectionElement {

    override val id: String = "user_features"

    override fun perform(vararg args: String) {
        // Collects the arguments that are not in allElements; for example, args ("a", "x") with
        // allElements [a, b] gives [x], so require throws IllegalArgumentException and the
        // callback is never reached.
        val notAllowed = args.filterNot { it in allElements }
        require(notAllowed.isEmpty()) {
            "[$notAllowed] - is not allowed. Allowed: $allElements"
        }
        // Duplicates pass through as given; no arguments reports an empty selection.
        selectedElementChanged(args.toList())
    }

    override suspend fun readData(arg: Array<out String>): String {
        // A first argument of "-all" lists every element; any other or no argument lists
        // selectedElements, joined with ", " as joinToString does by default.
        return if (arg.firstOrNull() == "-all") allElements.joinToString() else selectedElements.joinToString()
    }

    override fun createView(context: Context, scope: CoroutineScope): View {
        return context.composeView {
            MbTheme {
                // remember seeds this list only once, so it survives recomposition; because it is
                // snapshot state, each add or remove triggers a recomposition, which runs the
                // SideEffect.
                val selected = remember { mutableStateListOf<String>().apply { addAll(selectedElements) } }
                // Reports the current selection after every composition
                SideEffect {
                    // This also runs on the first composition, so the seeded selection is reported
                    // once before any tap; toList passes a plain copy instead of the live state
                    // list.
                    selectedElementChanged(selected.toList())
                }
                Column {
                    allElements.forEach { element ->
                        SelectableElement(
                            element, selected.contains(element), { 
                                // The contains check above means add runs only for an unticked
                                // element, so the list does not normally gain duplicates.
                                if (it) selected.add(element)
                                else selected.remove(element)
                            },
                            modifier = Modifier.fillMaxWidth(1f)
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one row with the label on the left and the checkbox on the right; tapping either the
     * row or the checkbox toggles the element.
     */
    @Composable
    private fun SelectableElement(
        label: String,
        selected: Boolean,
        onSelectedChange: (Boolean) -> Unit,
        modifier: Modifier,
    ) {
        Row(
            modifier
                .clickableNoRipple { onSelectedChange(!selected) }
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = (LocalExtraColors.current as ExtraColorsMb).textColor
            )
            CheckBoxSquare(checked = selected, onCheckedChange = onSelectedChange)
        }
    }
}
