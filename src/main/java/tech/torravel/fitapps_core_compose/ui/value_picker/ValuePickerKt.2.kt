package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only a ValuePickerStateImpl may be passed as state. Any other ValuePickerState fails the cast
 * below with ClassCastException.
 */
@Composable
public fun ValuePicker(
    modifier: Modifier = Modifier,
    state: ValuePickerState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = 16.sp,
    spacing: Float = 0.15f,
    postfix: ValuePickerPostfix? = null,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    itemContent: ((item: Int, isSelected: Boolean, itemSize: Dp) -> Unit)? = null,
    selectedItemContent: ((
        item: Int,
        isSelected: Boolean,
        itemSize: DpSize
    ) -> Unit)? = null,
) {
    val localContentColor = LocalContentColor.current

    // A style with no color takes the surrounding LocalContentColor, so the text matches the
    // content it sits in.
    val textStyle = remember(textStyle) {
        if (textStyle.color != Color.Unspecified) {
            textStyle
        } else {
            textStyle.copy(color = localContentColor)
        }
    }
    // A null postfix stays null. Otherwise its style gets the same content-color fallback as the
    // main text.
    val postfix = remember(postfix) {
        if (postfix == null) return@remember null
        if (postfix.textStyle.color != Color.Unspecified) {
            postfix
        } else {
            postfix.copy(textStyle = postfix.textStyle.copy(color = localContentColor))
        }
    }
    // An explicit textColor wins over the color resolved into textStyle.
    val textColor = if (textColor != Color.Unspecified) textColor else textStyle.color

    val stateImpl = remember(state) {
        state as ValuePickerStateImpl
    }

    BoxWithConstraints(modifier) {
        ValuePickerContent(
            state = stateImpl,
            textStyle = textStyle,
            textColor = textColor,
            textSize = textSize,
            spacing = spacing,
            postfix = postfix,
            alignment = alignment,
            contentPadding = contentPadding,
            itemContent = itemContent,
            selectedItemContent = selectedItemContent,
            stateExternal = state,
        )
    }
}
