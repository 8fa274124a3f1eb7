/*
 * Gives an angle correction of zero, leaving InsetArcDraw angles unshifted.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Size

internal val NoAngleCorrection: (Size) -> Float = { 0f }
