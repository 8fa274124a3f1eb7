/*
 * Serializable holder of a workout id and date, so it can go into an Android Bundle.
 */
package com.elnotor.ui.progress_section.workout_details

import java.io.Serializable
import java.time.LocalDate

public class WorkoutDetailsArguments(public val workoutId: Int, public val date: LocalDate) :
    Serializable
