/*
 * Gives the recap pages as a fixed, ordered list.
 */
package com.elnotor.ui.progress_section.weekly_recap

import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages.CALENDAR
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages.EXERCISES
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages.FINISH
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages.INTRO
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages.MINUTES
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapPages.TARGET_AREAS

/**
 * Lists every enum constant in declaration order, so a new constant must also be added here or it
 * will be left out.
 */
val allPages = listOf(
    INTRO, CALENDAR, MINUTES, TARGET_AREAS, EXERCISES, FINISH,
)
