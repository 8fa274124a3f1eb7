/*
 * Supplies the male and female Gender values to Compose previews, so a parameterized preview
 * renders once per gender.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.domain.model.enums.Gender
import kotlin.sequences.Sequence

private class GenderPreviewProvider : PreviewParameterProvider<Gender> {
    override val values: Sequence<Gender>
        get() = sequenceOf(Gender.MALE, Gender.FEMALE)
}
