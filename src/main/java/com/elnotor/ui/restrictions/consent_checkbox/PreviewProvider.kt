/*
 * Supplies every checkbox state, in declaration order, as a preview parameter.
 */
package com.elnotor.ui.restrictions.consent_checkbox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewProvider : PreviewParameterProvider<ConsentCheckboxState> {
    override val values = ConsentCheckboxState.entries.asSequence()
}
