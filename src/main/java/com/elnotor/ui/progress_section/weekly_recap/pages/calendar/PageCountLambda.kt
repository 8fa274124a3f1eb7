/*
 * Always returns 5; the calendar preview passes it to PagerStateKt.a.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.calendar

import kotlin.jvm.functions.Function0

object PageCountLambda : Function0<Int> {
    override fun invoke(): Int = 5
}
