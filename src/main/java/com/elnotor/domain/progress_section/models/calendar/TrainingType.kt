package com.elnotor.domain.progress_section.models.calendar

import com.elnotor.domain.progress_section.models.WorkoutHistory

/**
 * A training completed on a calendar day: the history entry of that workout.
 */
typealias TrainingType = WorkoutHistory
