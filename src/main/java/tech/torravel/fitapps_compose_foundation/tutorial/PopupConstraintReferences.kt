/*
 * Bundles an optional popup value with the ConstraintLayout references for the popup and its
 * anchor.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.Immutable
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Immutable
data class PopupConstraintReferences<P : Any>(
    val popup: P?,
    val popupRef: ConstrainedLayoutReference,
    val anchorRef: ConstrainedLayoutReference,
)
