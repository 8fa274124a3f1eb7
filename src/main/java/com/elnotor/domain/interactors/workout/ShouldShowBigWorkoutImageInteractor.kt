/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.elnotor.domain.interactors.workout

class ShouldShowBigWorkoutImageInteractor
