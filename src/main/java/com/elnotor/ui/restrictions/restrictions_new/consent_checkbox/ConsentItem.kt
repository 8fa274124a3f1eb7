/*
 * Draws one consent row: a checkbox whose look follows a given state, next to a styled title.
 * ConsentItem lays out the row and passes its state to ConsentCheckBox. ConsentCheckBox crossfades
 * between one checkbox composable per state, and all three share a semantics modifier. A click
 * travels from the checkbox up through ConsentItem to the caller's callback. The row keeps no
 * state of its own, so nothing on screen changes until the caller passes a new state.
 */
package com.elnotor.ui.restrictions.restrictions_new.consent_checkbox

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.CheckBoxNotSelected
import com.elnotor.ui.base.compose.CheckBoxSelected
import com.elnotor.ui.base.compose.CheckBoxWarning
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun ConsentCheckBox(
    state: ConsentCheckboxState,
    onCheckboxClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by whichever variant is shown; Selected is the only state reported as selected, so
    // both Warning and NotSelected read as not selected to accessibility services.
    val checkBoxModifier = Modifier.semantics(mergeDescendants = false) {
        selected = (state == ConsentCheckboxState.Selected)
    }

    // The content lambda switches on checkboxState, the value being faded, not on state, so the
    // outgoing variant keeps drawing its old look during the transition.
    Crossfade(targetState = state, modifier, label = "CheckBoxSquare") { checkboxState ->
        when (checkboxState) {
            ConsentCheckboxState.Selected -> CheckBoxSelected(
                onClick = onCheckboxClick,
                modifier = checkBoxModifier
            )

            ConsentCheckboxState.NotSelected -> CheckBoxNotSelected(
                onClick = onCheckboxClick,
                modifier = checkBoxModifier
            )

            ConsentCheckboxState.Warning -> CheckBoxWarning(
                onClick = onCheckboxClick,
                modifier = checkBoxModifier
            )
        }
    }
}

@Composable
fun ConsentItem(
    title: AnnotatedString,
    checkboxState: ConsentCheckboxState,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier goes only to the row, and the wrapper lambda drops the Boolean the
        // checkbox reports, calling the no-argument callback instead.
        ConsentCheckBox(
            state = checkboxState,
            onCheckboxClick = { onCheckboxClick() }
        )

        // The app theme provides its own extra typography and colors through these locals
        val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
        // Both casts throw ClassCastException if the enclosing theme supplies other types.
        val extraColors = LocalExtraColors.current as ExtraColorsMb

        Text(
            text = title,
            modifier = Modifier.padding(start = 12.dp),
            color = extraColors.textPrimary,
            style = extraTypography.bodyRegular
        )
    }
}
