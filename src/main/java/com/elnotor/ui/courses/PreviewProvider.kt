/*
 * Supplies the course screen previews with each content state, so one preview shows the loaded,
 * loading and failed layouts.
 */
package com.elnotor.ui.courses

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.courses.Course
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class PreviewProvider : PreviewParameterProvider<ContentState<Course>> {
    /**
     * The error case carries a RuntimeException with no message.
     */
    override val values: Sequence<ContentState<Course>>
        get() = sequenceOf(
            ContentState.Success(Course.SAMPLE_COURSE),
            ContentState.InProgress,
            ContentState.Error(RuntimeException())
        )
}
