/*
 * Holds a built AnnotatedString together with the source ranges of its annotations, so that a
 * character offset can be mapped back to the annotation under it. getValue lets an instance act as
 * a property delegate that yields the text. Equality and the hash code compare both fields.
 */
package com.elnotor.util.text

import android.text.Annotation
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.KProperty

@Immutable
class ResolvedAnnotatedString(
    val text: AnnotatedString,
    val annotationsRanges: Map<IntRange, Annotation>,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): AnnotatedString = text

    fun findAnnotation(index: Int): Annotation? {
        // Scans the ranges in map order and returns the annotation of the first range containing
        // index, or null if no range does.
        val first = annotationsRanges.keys.firstOrNull { index in it }
        return first?.let { annotationsRanges[it] }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvedAnnotatedString) return false

        if (text != other.text) return false
        if (annotationsRanges != other.annotationsRanges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + annotationsRanges.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResolvedAnnotatedString(text=$text, annotationsRanges=$annotationsRanges)"
    }
}
