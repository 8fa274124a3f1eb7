/*
 * Sets only the PDF MIME type on an intent, for the send intent.
 */
package com.elnotor.ui.settings.guides.reader

import android.content.Intent

internal class SetMimeTypeAction : (Intent) -> Unit {
    private val mimeType = "application/pdf"

    override fun invoke(intent: Intent) {
        intent.type = mimeType
    }

}
