/*
 * Extensions that give a TextStyle a bold or semi-bold font weight.
 */
package com.elnotor.util.extention.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

fun TextStyle.withBold(): TextStyle {
    // Copies only when the weight differs, so an already matching style comes back as the same
    // instance.
    return if (this.fontWeight != FontWeight.Bold) {
        this.copy(fontWeight = FontWeight.Bold)
    } else {
        this
    }
}

fun TextStyle.withSemiBold(): TextStyle {
    return if (this.fontWeight != FontWeight.SemiBold) {
        this.copy(fontWeight = FontWeight.SemiBold)
    } else {
        this
    }
}
