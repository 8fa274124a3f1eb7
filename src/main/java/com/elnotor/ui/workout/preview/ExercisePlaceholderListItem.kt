package com.elnotor.ui.workout.preview

/**
 * A skeleton exercise row shown while the workout loads.
 */
class ExercisePlaceholderListItem
