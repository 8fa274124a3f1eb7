/*
 * Declares an empty converter class with no conversion methods.
 */
package com.elnotor.data.local.db.converter

class WorkoutTypeConverter
