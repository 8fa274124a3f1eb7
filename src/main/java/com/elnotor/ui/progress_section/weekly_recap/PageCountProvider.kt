/*
 * A callback that returns the current number of entries in state.pages.
 */
package com.elnotor.ui.progress_section.weekly_recap

class PageCountProvider(val state: WeeklyRecapState) : () -> Int {
        override fun invoke(): Int = state.pages.size
    }
