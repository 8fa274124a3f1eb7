/*
 * Names the six weekly recap pages in the same order that allPages lists them.
 */
package com.elnotor.ui.progress_section.weekly_recap

enum class WeeklyRecapPages {
    INTRO, CALENDAR, MINUTES, TARGET_AREAS, EXERCISES, FINISH
}
