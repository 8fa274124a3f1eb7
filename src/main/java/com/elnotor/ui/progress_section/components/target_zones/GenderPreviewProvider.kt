/*
 * Supplies male and then female as parameters, so a Compose preview using this provider renders
 * once for each gender.
 */
package com.elnotor.ui.progress_section.components.target_zones

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.domain.model.enums.Gender

private class GenderPreviewProvider : PreviewParameterProvider<Gender> {
    override val values: Sequence<Gender>
        get() = sequenceOf(Gender.MALE, Gender.FEMALE)
}
