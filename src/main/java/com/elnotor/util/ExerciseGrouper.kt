/*
 * Declares the ExerciseGrouper class, whose body declares no fields or methods.
 */
package com.elnotor.util

class ExerciseGrouper {
}
