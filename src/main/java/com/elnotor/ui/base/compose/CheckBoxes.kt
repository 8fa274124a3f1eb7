/*
 * Wraps the Material check box, radio button and switch in the app palette, and draws its own
 * square and circle marks through the private Mark. Every wrapper takes the state to show and
 * reports the state a click asks for, never changing anything itself, so the caller must hold the
 * state and pass it back in. Mark is a fixed-size box with a fill, a 2dp border in the same shape
 * and an optional white check. It is clickable only when it gets a click lambda. The Btn* marks
 * always show one fixed state, so each reports the opposite of what it shows.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.MbColors

// The app's selection controls. Checked ones are filled with the primary colour, unchecked ones
// are outlined, and a warning (a required box left unchecked) is outlined in the error colour.
// The Btn* ones are the bare square and circle marks that screens place over cards.

private val SquareShape = RoundedCornerShape(6.dp)
/**
 * The side of every mark drawn by Mark. It is applied after the caller's modifier, so it sets the
 * size the mark asks for.
 */
private val MarkSize = 24.dp

/**
 * A Material check box in the shared colours. A null onCheckedChange leaves it display-only.
 */
@Composable
fun CheckBoxSquare(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = checkboxColors(),
    )
}

/**
 * The same check box as CheckBoxSquare, with no enabled flag, so it is always enabled.
 */
@Composable
fun CheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = checkboxColors(),
    )
}

/**
 * Transparent while unchecked, so the card under it shows through.
 */
@Composable
fun CheckBoxSquareTransparent(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // A click reports the flipped state: a checked box reports false, an unchecked one true. A
    // null callback gives Mark no click handler at all.
    Mark(
        shape = SquareShape,
        fill = if (checked) MbColors.Primary else Color.Transparent,
        border = if (checked) MbColors.Primary else MbColors.White,
        showCheck = checked,
        modifier = modifier,
        onClick = onCheckedChange?.let { { it(!checked) } },
    )
}

@Composable
fun CheckBoxCircle(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
) {
    // RadioButton only reports that it was clicked, so the wrapper turns the click into the
    // toggled value. For example, checked = true makes a click report false.
    RadioButton(
        selected = checked,
        onClick = onCheckedChange?.let { { it(!checked) } },
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = MbColors.Primary,
            unselectedColor = MbColors.Border,
            disabledColor = MbColors.Disabled,
        ),
    )
}

/**
 * onCheckedChange has no default and may be null. Null makes the switch display-only.
 */
@Composable
fun SwitchMb(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = MbColors.Primary,
            checkedTrackColor = MbColors.PrimaryLight,
            uncheckedThumbColor = MbColors.White,
            uncheckedTrackColor = MbColors.Border,
        ),
    )
}

@Composable
fun BtnSquareSelected(modifier: Modifier = Modifier, onCheckedChange: ((Boolean) -> Unit)? = null) {
    // The selected square asks to be cleared, so a click reports false.
    Mark(SquareShape, MbColors.Primary, MbColors.Primary, true, modifier, onCheckedChange?.let { { it(false) } })
}

@Composable
fun BtnSquareNotSelected(modifier: Modifier = Modifier, onCheckedChange: ((Boolean) -> Unit)? = null) {
    // The unselected square asks to be set, so a click reports true.
    Mark(SquareShape, MbColors.White, MbColors.Border, false, modifier, onCheckedChange?.let { { it(true) } })
}

@Composable
fun BtnCircleSelected(modifier: Modifier = Modifier) {
    // Circles get a null click lambda, so they are purely visual and the tap must be handled by
    // whatever contains them.
    Mark(CircleShape, MbColors.Primary, MbColors.Primary, true, modifier, null)
}

@Composable
fun BtnCircleNotSelected(modifier: Modifier = Modifier) {
    Mark(CircleShape, MbColors.White, MbColors.Border, false, modifier, null)
}

/**
 * [onUpdateParam] gets the state a click asks for: false from the selected box, true from the
 * others.
 */
@Composable
fun BtnSquareSelected2(modifier: Modifier = Modifier, onUpdateParam: (Boolean) -> Unit = {}) {
    // The {} default still hands Mark a lambda, so these *2 marks are always clickable, even when
    // the caller passes no handler.
    Mark(SquareShape, MbColors.Primary, MbColors.Primary, true, modifier) { onUpdateParam(false) }
}

@Composable
fun BtnSquareNotSelected2(modifier: Modifier = Modifier, onUpdateParam: (Boolean) -> Unit = {}) {
    Mark(SquareShape, MbColors.White, MbColors.Border, false, modifier) { onUpdateParam(true) }
}

@Composable
fun BtnSquareWarningNotSelected2(modifier: Modifier = Modifier, onUpdateParam: (Boolean) -> Unit = {}) {
    // The same as BtnSquareNotSelected2 except for the error-coloured border; a click still
    // reports true.
    Mark(SquareShape, MbColors.White, MbColors.Error, false, modifier) { onUpdateParam(true) }
}

/** The same switch, for the callers that name its state isChecked. */
@Composable
fun SwitchMb(
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) = SwitchMb(checked = isChecked, onCheckedChange = onCheckedChange, modifier = modifier)

// The consent boxes: the square marks above, with [onClick] getting the state a click asks for.
@Composable
fun CheckBoxSelected(onClick: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    BtnSquareSelected2(modifier, onClick)

/**
 * Forwards modifier and onClick in the positional order that BtnSquareNotSelected2 expects.
 */
@Composable
fun CheckBoxNotSelected(onClick: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    BtnSquareNotSelected2(modifier, onClick)

/**
 * The warning look is chosen by the caller, which shows this instead of CheckBoxNotSelected while
 * a required box is unchecked.
 */
@Composable
fun CheckBoxWarning(onClick: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    BtnSquareWarningNotSelected2(modifier, onClick)

/** A check box drawn as an emoji: [emojiResId] is the string resource holding it. */
@Composable
fun MbCheckBoxContent(emojiResId: Int, modifier: Modifier = Modifier) {
    // The resource is resolved during composition, so it follows the current configuration.
    Text(text = stringResource(emojiResId), modifier = modifier)
}

/**
 * The colours shared by CheckBoxSquare and CheckBox.
 */
@Composable
private fun checkboxColors() = CheckboxDefaults.colors(
    checkedColor = MbColors.Primary,
    uncheckedColor = MbColors.Border,
    checkmarkColor = MbColors.White,
    disabledColor = MbColors.Disabled,
)

/**
 * The shared drawing of the custom marks. The shape, fill and border come from the caller; only
 * the check's colour and inset are fixed here.
 */
@Composable
private fun Mark(
    shape: Shape,
    fill: Color,
    border: Color,
    showCheck: Boolean,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    // The background is drawn first and the border over it, both in the same shape. The clickable
    // modifier is added only for a non-null onClick, so display-only marks get no touch handling.
    Box(
        modifier = modifier
            .size(MarkSize)
            .background(fill, shape)
            .border(2.dp, border, shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        if (showCheck) {
            // The check is tinted white to stand out on the primary fill. Its 3dp padding keeps it
            // clear of the 2dp border.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = MbColors.White,
                modifier = Modifier.padding(3.dp),
            )
        }
    }
}
