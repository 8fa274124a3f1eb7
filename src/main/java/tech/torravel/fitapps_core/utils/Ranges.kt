package tech.torravel.fitapps_core.utils

import android.util.Range

/** Ranges shared by callers that clamp values with [Range.clamp]. */
object Ranges {

    /** 0f..1f, the bounds of a progress or fraction. */
    val zeroToOne: Range<Float> = Range.create(0f, 1f)
}
