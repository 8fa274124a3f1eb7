/*
 * Draws a consent row: a checkbox whose look follows a three-state value, next to a styled title.
 * ConsentItem lays out the row and passes the state and click callback to ConsentCheckBox.
 * ConsentCheckBox picks one of three square buttons and crossfades between them when the state
 * changes. The new state is not decided here; each button reports clicks through onCheckboxClick,
 * and the caller must pass back an updated state.
 */
package com.elnotor.ui.restrictions.consent_checkbox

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
import com.elnotor.ui.base.compose.BtnSquareNotSelected2
import com.elnotor.ui.base.compose.BtnSquareSelected2
import com.elnotor.ui.base.compose.BtnSquareWarningNotSelected2
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun ConsentCheckBox(
    state: ConsentCheckboxState,
    onCheckboxClick: (isSelected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // selected is true only for Selected, so accessibility reports Warning as not selected, the
    // same as NotSelected.
    val checkBoxModifier = Modifier.semantics(mergeDescendants = false) {
        selected = state.isConsentGiven
    }
    // The content uses checkboxState rather than state, so the outgoing button keeps its old look
    // while the fade runs.
    Crossfade(
        targetState = state,
        modifier = modifier,
        label = "CheckBoxSquare"
    ) { checkboxState ->
        when (checkboxState) {
            ConsentCheckboxState.Selected -> BtnSquareSelected2(
                modifier = checkBoxModifier,
                onUpdateParam = onCheckboxClick,
            )

            ConsentCheckboxState.NotSelected -> BtnSquareNotSelected2(
                modifier = checkBoxModifier,
                onUpdateParam = onCheckboxClick,
            )

            ConsentCheckboxState.Warning -> BtnSquareWarningNotSelected2(
                modifier = checkBoxModifier,
                onUpdateParam = onCheckboxClick,
            )
        }
    }
}

@Composable
fun ConsentItem(
    title: AnnotatedString,
    checkboxState: ConsentCheckboxState,
    onCheckboxClick: (isSelected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the checkbox level with the first line when the title wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ConsentCheckBox(checkboxState, onCheckboxClick)

        // The current extra typography and colours must be the app's Mb types, or these casts
        // throw.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = title,
            style = (LocalExtraTypography.current as ExtraTypographyMb).titleStyle,
            color = (LocalExtraColors.current as ExtraColorsMb).titleColor
        )
    }
}
