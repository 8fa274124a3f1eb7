/*
 * Wraps a click callback and runs it when invoked.
 */
package com.elnotor.ui.progress_section

private class NoHistoryClickAction(private val onClick: () -> Unit) {
    operator fun invoke() {
        onClick()
    }
}
