/*
 * Declares a converter class that holds only an empty companion object.
 */
package com.elnotor.data.local.db.converter

class RelatedExercisesConverter {
    companion object
}
