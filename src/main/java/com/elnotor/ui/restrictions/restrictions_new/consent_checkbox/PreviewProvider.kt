/*
 * Feeds each ConsentCheckboxState value, in declaration order, to Compose previews as a parameter.
 */
package com.elnotor.ui.restrictions.restrictions_new.consent_checkbox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewProvider : PreviewParameterProvider<ConsentCheckboxState> {
    override val values: Sequence<ConsentCheckboxState>
        get() = ConsentCheckboxState.entries.asSequence()
}
