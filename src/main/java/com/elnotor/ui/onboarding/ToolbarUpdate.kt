package com.elnotor.ui.onboarding

import androidx.appcompat.widget.Toolbar

/**
 * Shows the screen's title in the onboarding toolbar. The title is set only when it changed, so a
 * screen that repeats its title does not make the toolbar lay out again.
 */
internal fun Toolbar.update(title: CharSequence?) {
    if (this.title?.toString() != title?.toString()) {
        this.title = title
    }
}
