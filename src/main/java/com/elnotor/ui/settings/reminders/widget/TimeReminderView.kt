/*
 * A ConstraintLayout whose child views come from the time-reminder layout, reachable through a
 * binding created during construction.
 */
package com.elnotor.ui.settings.reminders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewTimeReminderBinding

class TimeReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Finds the static two-argument inflate by reflection and calls it with a null receiver and
     * this view as parent; reflection or cast failures throw while the view is being constructed.
     */
    val binding = ViewTimeReminderBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this)
        as ViewTimeReminderBinding
}
