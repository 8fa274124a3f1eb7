/*
 * Holds a preview column that shows each check box and switch style in both states, plus a wrapper
 * that places the column on a Surface. Each row begins with a numbered Text label and then shows
 * the selected variant before the unselected one, and every change callback is empty.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object CheckBoxComposables {

    /**
     * Each Row pairs a true instance with a false instance of the same control, so both looks can
     * be compared side by side.
     */
    val checkBoxColumnContent = @Composable {
        Column {
            Row {
                Text("1")
                SwitchMb(
                    selected = true,
                    onCheckedChange = { }
                )
                SwitchMb(
                    selected = false,
                    onCheckedChange = { }
                )
            }
            Row {
                Text("2")
                CheckBoxCircle(
                    checked = true,
                    onCheckedChange = { }
                )
                CheckBoxCircle(
                    checked = false,
                    onCheckedChange = { }
                )
            }
            Row {
                Text("3")
                // CheckBox gets no callback here, so only its checked and unchecked looks are
                // shown.
                CheckBox(
                    checked = true
                )
                CheckBox(
                    checked = false
                )
            }
            // These variants take no arguments, so whether they look selected is fixed by which
            // one is called.
            Row {
                Text("4")
                BtnSquareSelected()
                BtnSquareNotSelected()
            }
            Row {
                Text("5")
                BtnCircleSelected()
                BtnCircleNotSelected()
            }
            Row {
                Text("6")
                CheckBoxSquareTransparent(
                    selected = true,
                    onAction = { }
                )
                CheckBoxSquareTransparent(
                    selected = false,
                    onAction = { }
                )
            }
            Row {
                Text("7")
                CheckBoxSquare(
                    selected = true,
                    onAction = { }
                )
                CheckBoxSquare(
                    selected = false,
                    onAction = { }
                )
                // Row 7 also shows BtnSquareNotSelected2 with proOnly = false and the warning
                // variant, even though they are not CheckBoxSquare instances.
                BtnSquareNotSelected2(
                    proOnly = false
                )
                BtnSquareWarningNotSelected2()
            }
        }
    }

    /**
     * The column lambda is passed by reference, so it must keep the () -> Unit signature that
     * Surface's content slot expects.
     */
    val checkBoxPreviewContent: @Composable () -> Unit = {
        Surface(
            color = Color.c,
            content = checkBoxColumnContent
        )
    }
}
