/*
 * Returns the given count plus one, e.g. 4 becomes 5.
 */
package com.elnotor.ui.workout.preview.v3

private fun incrementCount(count: Int, isLoaded: Boolean): Int = count + 1
