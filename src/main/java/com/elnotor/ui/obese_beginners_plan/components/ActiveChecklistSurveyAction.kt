/*
 * A click handler with an empty body, so invoking it has no effect.
 */
package com.elnotor.ui.obese_beginners_plan.components

internal val ActiveChecklistSurveyAction: () -> Unit = { }
